/*
 * One recommended Coupang product as the shopping lists show it: image, name, price in won and
 * whether it ships by Rocket delivery.
 */
package kr.pelnolia.domain.model.api

data class CoupangItem(
    val productName: String,
    val productImage: String,
    val productPrice: Int,
    val isRocket: Boolean,
)
