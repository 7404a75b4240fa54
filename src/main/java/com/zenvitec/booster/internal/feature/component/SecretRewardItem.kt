/*
 * One hidden reward: its image, title and the button that opens it.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstSecretRewardItemBinding
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

class SecretRewardItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    val binding = BstSecretRewardItemBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var imageLoader: ImageLoader
}
