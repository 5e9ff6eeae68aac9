/*
 * Links an owner, product and basket type to a basket source, which may be null.
 */
package pl.lanrator.data.db

import pl.lanrator.data.basket.BasketSource

data class BasketItemInteraction(
  val ownerId: String,
  val productId: String,
  val type: String,
  val basketSource: BasketSource?
)
