/*
 * Closes the gifticon activity passed at construction whenever the attached view is clicked,
 * whatever value kind holds.
 */
package app.dispatch

import android.view.View
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity

internal class FinishOnClickListener(
    val activity: GifticonActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
