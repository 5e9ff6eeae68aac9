/*
 * Describes the Deal database table by mapping each Deal property name to a column name, or to a
 * DealStatusEmbedImpl whose columns carry the "status_" prefix. Each typed accessor looks up its
 * entry through get, and allProperties gathers all of them in one list. withPrefix returns a copy
 * whose mapping is prefixed, so the same table can be reused under another column namespace.
 */
package pl.lanrator.data.deals

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * mapping is a constructor parameter, so copy can swap it while the column accessors below keep
 * reading from it.
 */
data class DealTableImpl(
  // property name -> column name (or embedded table)
  override val mapping: Map<String, Any> = mapOf(
    "promotionId" to "promotionId",
    "name" to "name",
    "description" to "description",
    "status" to DealStatusEmbedImpl().withPrefix("status_", ""),
    "validFrom" to "validFrom",
    "validTo" to "validTo",
    "dateFrom" to "dateFrom",
    "dateTo" to "dateTo",
    "kind" to "kind",
    "type" to "type",
    "dateRead" to "dateRead",
    "declarationDate" to "declarationDate",
    "userId" to "userId",
    "userName" to "userName",
    "edition" to "edition",
    "fresh" to "fresh",
    "packageType" to "packageType",
    "dateSent" to "dateSent",
    "icon" to "icon",
    "bonusProductId" to "bonusProductId",
    "productsIds" to "productsIds",
    "isInactive" to "isInactive"
  )
) : DatabaseTable<Deal>(Deal::class.java) {

  /**
   * Constant on every copy, including prefixed ones; only the mapping changes.
   */
  override val tableName: String = "Deal"

  val promotionId: DatabaseProperty
    get() = get("promotionId")

  val name: DatabaseProperty
    get() = get("name")

  val description: DatabaseProperty
    get() = get("description")

  /**
   * Typed as the embed rather than DatabaseProperty because its mapping entry is a
   * DealStatusEmbedImpl, not a column name.
   */
  val status: DealStatusEmbedImpl
    get() = get("status")

  val validFrom: DatabaseProperty
    get() = get("validFrom")

  val validTo: DatabaseProperty
    get() = get("validTo")

  val dateFrom: DatabaseProperty
    get() = get("dateFrom")

  val dateTo: DatabaseProperty
    get() = get("dateTo")

  val kind: DatabaseProperty
    get() = get("kind")

  val type: DatabaseProperty
    get() = get("type")

  val dateRead: DatabaseProperty
    get() = get("dateRead")

  val declarationDate: DatabaseProperty
    get() = get("declarationDate")

  val userId: DatabaseProperty
    get() = get("userId")

  val userName: DatabaseProperty
    get() = get("userName")

  val edition: DatabaseProperty
    get() = get("edition")

  val fresh: DatabaseProperty
    get() = get("fresh")

  val packageType: DatabaseProperty
    get() = get("packageType")

  val dateSent: DatabaseProperty
    get() = get("dateSent")

  val icon: DatabaseProperty
    get() = get("icon")

  val bonusProductId: DatabaseProperty
    get() = get("bonusProductId")

  val productsIds: DatabaseProperty
    get() = get("productsIds")

  val isInactive: DatabaseProperty
    get() = get("isInactive")

  /**
   * Built once per instance from the accessors above, so a copy made by withPrefix gets a list
   * that reflects its prefixed mapping.
   */
  override val allProperties: List<DatabaseProperty> =
    mapProperties(promotionId, name, description, status, validFrom, validTo, dateFrom, dateTo, kind, type,
      dateRead, declarationDate, userId, userName, edition, fresh, packageType, dateSent, icon, bonusProductId,
      productsIds, isInactive)

  override fun withPrefix(prefix: String, separator: String): DealTableImpl {
    // Prefix and separator are joined before being passed on; for example, prefix "deal" and
    // separator "_" pass "deal_".
    return copy(mapping = mapping.withPrefix(prefix + separator))
  }
}
