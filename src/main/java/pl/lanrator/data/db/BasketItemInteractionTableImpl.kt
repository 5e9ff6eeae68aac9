/*
 * Describes how BasketItemInteraction is stored in the BasketItemInteraction table by pairing each
 * property with a column name. Typed accessors look columns up by property name, and withPrefix
 * returns a copy whose names carry a prefix.
 */
package pl.lanrator.data.db

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * productId is paired with the column "wareId", while the other properties keep their own names.
 */
data class BasketItemInteractionTableImpl(
  override val mapping: Map<String, Any> = mapOf(
    BasketItemInteraction::ownerId.pairWithDatabaseProperty("ownerId"),
    BasketItemInteraction::productId.pairWithDatabaseProperty("wareId"),
    BasketItemInteraction::type.pairWithDatabaseProperty("type"),
    BasketItemInteraction::basketSource.pairWithDatabaseProperty("basketSource"),
  )
) : DatabaseTable<BasketItemInteraction>(BasketItemInteraction::class.java) {
  override val tableName = "BasketItemInteraction"
  override val allProperties = mapProperties(
    ownerId,
    productId,
    type,
    basketSource,
  )
  val ownerId: DatabaseProperty
    get() = get("ownerId") as DatabaseProperty
  val productId: DatabaseProperty
    get() = get("productId") as DatabaseProperty
  val type: DatabaseProperty
    get() = get("type") as DatabaseProperty
  val basketSource: DatabaseProperty
    get() = get("basketSource") as DatabaseProperty
  /**
   * Joins prefix and separator, so "b" and "." give "b.", passes that to mapping.withPrefix, and
   * returns a new copy rather than changing this one.
   */
  override fun withPrefix(prefix: String, separator: String): BasketItemInteractionTableImpl =
    copy(mapping.withPrefix("$prefix$separator"))
}
