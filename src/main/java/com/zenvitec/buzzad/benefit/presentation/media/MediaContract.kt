/*
 * Contract between the media view of a native ad and its presenter: the view shows the ad's image,
 * and the presenter binds the ad and handles a click on it.
 */
package com.zenvitec.buzzad.benefit.presentation.media

interface MediaContract {
    interface View {
        fun showImage(imageUrl: String?)
    }

    interface Presenter {
        fun onBind()

        fun onClick()
    }
}
