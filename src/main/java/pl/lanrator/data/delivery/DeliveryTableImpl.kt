/*
 * Describes the Delivery table to the DatabaseTable base, tied to the Delivery class. A map from
 * property names to column keys drives everything. Each typed accessor looks its key up through
 * get and casts the result to DatabaseProperty. allProperties gathers all twenty-four accessors,
 * and withPrefix builds a copy whose mapping the base helper rewrites with a prefix. Equality and
 * hashing consider mapping only.
 */
package pl.lanrator.data.delivery

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * These keys are the ones the accessors below pass to get, and each starts mapped to its own name.
 * A new column needs an entry here, an accessor below and a place in the allProperties call.
 */
public data class DeliveryTableImpl(
  public override val mapping: Map<String, Any> = mapOf(
	"autoIncrement" to "autoIncrement", 
	"deliveryId" to "deliveryId", 
	"trasnoprtId" to "trasnoprtId", 
	"assortmentId" to "assortmentId", 
	"cutOffDate" to "cutOffDate", 
	"cutOffDateChangedFrom" to "cutOffDateChangedFrom", 
	"deliveryFrom" to "deliveryFrom", 
	"deliveryTo" to "deliveryTo", 
	"deliveryFromChangedFrom" to "deliveryFromChangedFrom", 
	"deliveryToChangedFrom" to "deliveryToChangedFrom", 
	"postponedFromDate" to "postponedFromDate", 
	"postponedToDate" to "postponedToDate", 
	"logisticMinumumMet" to "logisticMinumumMet", 
	"logisticMinimum" to "logisticMinimum", 
	"orderedNetValue" to "orderedNetValue", 
	"isNearestDelivery" to "isNearestDelivery", 
	"futureDateSuggestion" to "futureDateSuggestion", 
	"dayOff" to "dayOff", 
	"branchReal" to "branchReal", 
	"dayScheduleDateTs" to "dayScheduleDateTs", 
	"changed" to "changed", 
	"exclamationIcon" to "exclamationIcon", 
	"isFromPast" to "isFromPast", 
	"isFromPastOrToday" to "isFromPastOrToday"),
) : DatabaseTable<Delivery>(clazz = Delivery::class.java) {
  /**
   * Constant name; copies made by withPrefix keep it, because only mapping is rebuilt.
   */
  public override val tableName: String
    get() = "Delivery"

  /**
   * Evaluated once, after mapping is assigned, by calling every accessor. If any lookup fails to
   * yield a DatabaseProperty, construction itself throws.
   */
  public override val allProperties: List<DatabaseProperty> =
      mapProperties(autoIncrement, deliveryId, trasnoprtId, assortmentId, cutOffDate,
        cutOffDateChangedFrom, deliveryFrom, deliveryTo, deliveryFromChangedFrom,
        deliveryToChangedFrom, postponedFromDate, postponedToDate, logisticMinumumMet,
        logisticMinimum, orderedNetValue, isNearestDelivery, futureDateSuggestion, dayOff,
        branchReal, dayScheduleDateTs, changed, exclamationIcon, isFromPast, isFromPastOrToday)

  /**
   * Prefix and separator are concatenated before the base helper sees them: prefix "delivery" with
   * separator "_" passes "delivery_". The result is a new DeliveryTableImpl built from the
   * returned mapping, so its allProperties is computed again from the prefixed keys.
   */
  public override fun withPrefix(prefix: String, separator: String): DeliveryTableImpl =
      DeliveryTableImpl(mapping = withPrefix(mapping = mapping, prefix = "$prefix$separator"))

  /**
   * Checks are applied in order: same reference, then same type, then equal mapping. So two
   * default-constructed instances compare equal even though they are separate objects.
   */
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DeliveryTableImpl) {
      return false
    }
    if (mapping != other.mapping) {
      return false
    }
    return true
  }

  /**
   * Every accessor calls get on each read instead of caching, so it always reflects this
   * instance's mapping. The as cast throws if get returns anything other than a DatabaseProperty.
   */
  public val assortmentId: DatabaseProperty
    get() = get(key = "assortmentId") as DatabaseProperty

  public val autoIncrement: DatabaseProperty
    get() = get(key = "autoIncrement") as DatabaseProperty

  public val branchReal: DatabaseProperty
    get() = get(key = "branchReal") as DatabaseProperty

  public val changed: DatabaseProperty
    get() = get(key = "changed") as DatabaseProperty

  public val cutOffDate: DatabaseProperty
    get() = get(key = "cutOffDate") as DatabaseProperty

  public val cutOffDateChangedFrom: DatabaseProperty
    get() = get(key = "cutOffDateChangedFrom") as DatabaseProperty

  public val dayOff: DatabaseProperty
    get() = get(key = "dayOff") as DatabaseProperty

  public val dayScheduleDateTs: DatabaseProperty
    get() = get(key = "dayScheduleDateTs") as DatabaseProperty

  public val deliveryFrom: DatabaseProperty
    get() = get(key = "deliveryFrom") as DatabaseProperty

  public val deliveryFromChangedFrom: DatabaseProperty
    get() = get(key = "deliveryFromChangedFrom") as DatabaseProperty

  public val deliveryId: DatabaseProperty
    get() = get(key = "deliveryId") as DatabaseProperty

  public val deliveryTo: DatabaseProperty
    get() = get(key = "deliveryTo") as DatabaseProperty

  public val deliveryToChangedFrom: DatabaseProperty
    get() = get(key = "deliveryToChangedFrom") as DatabaseProperty

  public val exclamationIcon: DatabaseProperty
    get() = get(key = "exclamationIcon") as DatabaseProperty

  public val futureDateSuggestion: DatabaseProperty
    get() = get(key = "futureDateSuggestion") as DatabaseProperty

  public val logisticMinimum: DatabaseProperty
    get() = get(key = "logisticMinimum") as DatabaseProperty

  public val logisticMinumumMet: DatabaseProperty
    get() = get(key = "logisticMinumumMet") as DatabaseProperty

  public val orderedNetValue: DatabaseProperty
    get() = get(key = "orderedNetValue") as DatabaseProperty

  public val postponedFromDate: DatabaseProperty
    get() = get(key = "postponedFromDate") as DatabaseProperty

  public val postponedToDate: DatabaseProperty
    get() = get(key = "postponedToDate") as DatabaseProperty

  public val trasnoprtId: DatabaseProperty
    get() = get(key = "trasnoprtId") as DatabaseProperty

  public val isFromPast: DatabaseProperty
    get() = get(key = "isFromPast") as DatabaseProperty

  public val isFromPastOrToday: DatabaseProperty
    get() = get(key = "isFromPastOrToday") as DatabaseProperty

  public val isNearestDelivery: DatabaseProperty
    get() = get(key = "isNearestDelivery") as DatabaseProperty

  /**
   * Hashes mapping alone, matching equals, so equal instances share a hash code.
   */
  public override fun hashCode(): Int = mapping.hashCode()

  /**
   * Prints the whole mapping, which for this table holds twenty-four entries.
   */
  public override fun toString(): String = "DeliveryTableImpl(mapping=$mapping)"
}
