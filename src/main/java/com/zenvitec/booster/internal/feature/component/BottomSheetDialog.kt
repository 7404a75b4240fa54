/*
 * The campaign pages' bottom-sheet dialog, as far as its injector names it: the image loader and the
 * activity navigator that BottomSheetDialog_MembersInjector writes. No page opens it yet.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class BottomSheetDialog(context: Context) : Dialog(context) {
    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var activityNavigator: ActivityNavigator
}
