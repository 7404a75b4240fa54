/*
 * One day of a campaign calendar: the day number, a mark for days the user attended (brand primary)
 * or that stand out otherwise (brand secondary), the highlight icon on attended days when the
 * calendar has one, today in bold, and the text of a special reward day under the number. Days
 * outside the month are dimmed.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemCalendarCellBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class CalendarCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = BstItemCalendarCellBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var imageLoader: ImageLoader

    fun renderView(date: CalendarDate, calendar: Calendar, brandColorTheme: BrandColorTheme) {
        BuzzBooster.buzzBoosterComponent.inject(this)
        binding.dayTextView.text = date.day.toString()
        binding.dayTextView.typeface = if (date == calendar.today) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        alpha = if (date.month == calendar.month) 1f else 0.3f
        val attended = date in calendar.firstHighlightedDate
        val marked = date in calendar.secondHighlightedDate
        binding.cellLayout.setCardBackgroundColor(
            when {
                attended -> brandColorTheme.getPrimaryColor(context)
                marked -> brandColorTheme.getSecondaryColor(context)
                else -> Color.TRANSPARENT
            },
        )
        binding.dayTextView.setTextColor(
            ContextCompat.getColor(context, if (attended) R.color.bst_text_overlay else R.color.bst_text_default),
        )
        val iconUrl = calendar.highlightIconUrl
        if (attended && iconUrl != null) {
            binding.highlightIconImageView.visibility = View.VISIBLE
            imageLoader.loadImage(binding.highlightIconImageView, iconUrl)
        } else {
            binding.highlightIconImageView.visibility = View.GONE
        }
        val special = calendar.specialRewardDates?.firstOrNull { it.date == date }
        binding.bottomTextView.text = special?.text.orEmpty()
    }
}
