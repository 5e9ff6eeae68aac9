/*
 * Holds a basket entry with owner, product, type id, product type and count, plus a composite key
 * in the same layout as BasketItem and a modification timestamp.
 */
package pl.lanrator.data.db

import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.ui.base.nowServerTimeEpoch

class BasketItemRemoved(
  val ownerId: String,
  val productId: String,
  val type: String,
  val productType: ProductType = ProductType.NORMAL_PRODUCT,
  var count: Double,
  var compositeKey: String = "$ownerId/$productId/$type/false/false/$productType"
  , var localUserModified: Long = nowServerTimeEpoch()
) {

  /**
   * Builds the entry from a key with count 0.0, and leaves the composite key and timestamp at
   * their defaults.
   */
  constructor(key: BasketKey) : this(
    key.ownerId,
    key.productId,
    key.type.id,
    key.productType,
    0.0,
  )

  /**
   * An unrecognised type id maps to BasketType.Base, the same as in BasketItem.
   */
  val basketKey: BasketKey
    get() =
    BasketKey(
      productId,
      BasketType.fromId(type) ?: BasketType.Base,
      productType,
      ownerId,
    )
}
