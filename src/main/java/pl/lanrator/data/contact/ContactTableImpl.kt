/*
 * Maps the Contact entity to the Contact table, with the replacement fields held as a nested
 * embed. Typed getters read entries back from mapping, allProperties gathers them, and withPrefix
 * returns a copy whose mapping has been prefixed.
 */
package pl.lanrator.data.contact

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Values are typed Any because the replacement entry holds a whole ContactReplacementEmbedImpl
 * beside ten DatabaseProperty entries; it is a separate instance from the shared
 * ContactReplacementEmbed.
 */
data class ContactTableImpl(
  override val mapping: Map<String, Any> = mapOf(
    "id" to DatabaseProperty("id"),
    "name" to DatabaseProperty("name"),
    "type" to DatabaseProperty("type"),
    "typeName" to DatabaseProperty("typeName"),
    "profession" to DatabaseProperty("profession"),
    "phoneNumber" to DatabaseProperty("phoneNumber"),
    "email" to DatabaseProperty("email"),
    "tradingPostId" to DatabaseProperty("tradingPostId"),
    "salesChannelId" to DatabaseProperty("salesChannelId"),
    "mainSalesRepresentative" to DatabaseProperty("mainSalesRepresentative"),
    "replacement" to ContactReplacementEmbedImpl()
  )
) : DatabaseTable<Contact>(Contact::class.java) {
  /**
   * A fixed name here, whereas the tableName of the embedded replacement always throws.
   */
  override val tableName: String = "Contact"

  /**
   * The replacement embed itself is passed as the last item, after the ten plain properties.
   */
  override val allProperties = mapProperties(
    id,
    name,
    type,
    typeName,
    profession,
    phoneNumber,
    email,
    tradingPostId,
    salesChannelId,
    mainSalesRepresentative,
    replacement
  )

  /**
   * Concatenates prefix and separator before prefixing the mapping.
   */
  override fun withPrefix(prefix: String, separator: String): ContactTableImpl {
    return copy(mapping = mapping.withPrefix(prefix + separator))
  }

  val id: DatabaseProperty get() = get("id") as DatabaseProperty
  val name: DatabaseProperty get() = get("name") as DatabaseProperty
  val type: DatabaseProperty get() = get("type") as DatabaseProperty
  val typeName: DatabaseProperty get() = get("typeName") as DatabaseProperty
  val profession: DatabaseProperty get() = get("profession") as DatabaseProperty
  val phoneNumber: DatabaseProperty get() = get("phoneNumber") as DatabaseProperty
  val email: DatabaseProperty get() = get("email") as DatabaseProperty
  val tradingPostId: DatabaseProperty get() = get("tradingPostId") as DatabaseProperty
  val salesChannelId: DatabaseProperty get() = get("salesChannelId") as DatabaseProperty
  val mainSalesRepresentative: DatabaseProperty get() = get("mainSalesRepresentative") as DatabaseProperty
  /**
   * Casts to the embed type, so storing a DatabaseProperty under this key would make this getter
   * throw.
   */
  val replacement: ContactReplacementEmbedImpl get() = get("replacement") as ContactReplacementEmbedImpl
}
