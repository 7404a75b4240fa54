/*
 * The pair of hidden rewards (left and right) of the second attendance page.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstSecretRewardBinding

class SecretReward @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    val binding = BstSecretRewardBinding.inflate(LayoutInflater.from(context), this, true)
}
