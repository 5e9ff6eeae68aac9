/*
 * Row holding a token, product key and position. autoIncrement is mutable and defaults to 0.
 */
package pl.lanrator.data.basket

import androidx.annotation.Keep

@Keep
data class BasketSearch(
    var autoIncrement: Int = 0,
    val token: String = "",
    val productKey: String = "",
    val position: Int = 0,
)
