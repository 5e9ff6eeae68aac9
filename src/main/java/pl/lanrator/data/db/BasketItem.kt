/*
 * Holds one locally stored basket entry: owner, product, basket type id and quantity, plus a
 * composite key string and two local timestamps. It can be built from a BasketKey and turned back
 * into one, and equality covers every stored field.
 */
package pl.lanrator.data.db

import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.ui.base.nowServerTimeEpoch

/**
 * compositeKey defaults to owner/product/type/false/false/productType, so owner "o1", product "p9"
 * and type "t" give "o1/p9/t/false/false/" followed by the product type. Both timestamps default
 * to nowServerTimeEpoch() at construction.
 */
class BasketItem(
  val ownerId: String,
  val productId: String,
  val type: String,
  var count: Double,
  val productType: ProductType = ProductType.NORMAL_PRODUCT
  , var compositeKey: String = "$ownerId/$productId/$type/false/false/$productType"
  , var localCreated: Long = nowServerTimeEpoch()
  , var localUserModified: Long = nowServerTimeEpoch()
) {

  /**
   * Takes the owner, product, type id and product type from the key, and leaves the composite key
   * and both timestamps at their defaults.
   */
  constructor(key: BasketKey, count: Double) : this(
    key.ownerId,
    key.productId,
    key.type.id,
    count,
    key.productType
  )

  /**
   * Rebuilt on each access. A type string that BasketType.fromId does not recognise becomes
   * BasketType.Base, so a round trip through this property can change the type.
   */
  val basketKey: BasketKey
    get() =
    BasketKey(
      productId,
      BasketType.fromId(type) ?: BasketType.Base,
      productType,
      ownerId,
    )

  /**
   * Compares all eight constructor fields, including count and both timestamps, so two items with
   * the same key differ once either value changes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (javaClass != other?.javaClass) {
      return false
    }

    other as BasketItem

    if (ownerId != other.ownerId) {
      return false
    }
    if (productId != other.productId) {
      return false
    }
    if (type != other.type) {
      return false
    }
    if (count != other.count) {
      return false
    }
    if (compositeKey != other.compositeKey) {
      return false
    }
    if (localCreated != other.localCreated) {
      return false
    }
    if (localUserModified != other.localUserModified) {
      return false
    }
    if (productType != other.productType) {
      return false
    }

    return true
  }

  /**
   * Combines the same fields as equals with the 31-multiplier scheme, so equal items always get
   * equal hashes.
   */
  override fun hashCode(): Int {
    var result = ownerId.hashCode()
    result = 31 * result + productId.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + count.hashCode()
    result = 31 * result + compositeKey.hashCode()
    result = 31 * result + localCreated.hashCode()
    result = 31 * result + localUserModified.hashCode()
    result = 31 * result + productType.hashCode()
    return result
  }

  /**
   * Prints only the derived key and the count, and leaves out the composite key and timestamps.
   */
  override fun toString(): String {
    return "BasketItem(basketKey=$basketKey,count=$count)"
  }
}
