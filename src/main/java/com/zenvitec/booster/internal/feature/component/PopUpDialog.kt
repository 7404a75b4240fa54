/*
 * A pop-up over a campaign page: the component's image, label and title, and a button that closes
 * it. Showing it records a page visit under the page name set with setPageName, when there is one.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.zenvitec.booster.databinding.BstPopUpDialogBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

class PopUpDialog(context: Context) : Dialog(context) {
    @Inject
    lateinit var imageLoader: ImageLoader

    private var pageName: String? = null

    fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    fun show(popUpComponent: PopUpComponent) {
        BuzzBooster.buzzBoosterComponent.inject(this)
        val binding = BstPopUpDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.label.text = popUpComponent.label
        binding.title.text = popUpComponent.title
        binding.confirmButton.text = popUpComponent.buttonText
        binding.confirmButton.setOnClickListener { dismiss() }
        imageLoader.loadImage(binding.imageView, popUpComponent.imageUrl)
        show()
        window?.attributes = window?.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        pageName?.let {
            UserEventTracker.track(UserEventType.PAGE_VISIT, mapOf(UserEventValueKey.PAGE_NAME to it))
        }
    }
}
