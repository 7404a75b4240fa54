/*
 * The product of a shopping (CPS) ad: its price before and after the discount, the discount in
 * percent, and the page that compares its price elsewhere.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

class Product(
    @SerializedName("original_price") val originalPrice: Int = 0,
    @SerializedName("discounted_price") val discountedPrice: Int = 0,
    @SerializedName("discount_percentage") val discountPercentage: Int = 0,
    @SerializedName("price_check_url") val priceCheckUrl: String? = null,
)
