/*
 * Describes the Occasion database table as a mapping from each field name to its column name, with
 * a DatabaseProperty accessor per field, fetched by key, and a list of all properties. Prefixed
 * variants are separate copies with a rewritten mapping, so the default instance stays unchanged.
 */
package pl.lanrator.data.occasions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

@Suppress("unused")
data class OccasionTableImpl(override val mapping: Map<String, Any> = mapOf(
	"id" to "id",
	"name" to "name",
	"type" to "type",
	"discount" to "discount",
	"netPrice" to "netPrice",
	"grossPrice" to "grossPrice",
	"productsIds" to "productsIds"
)) : DatabaseTable<Occasion>(Occasion::class.java) {

	override val tableName = "Occasion"

	override fun withPrefix(prefix: String,
	                        separator: String): OccasionTableImpl {
		// copy reruns the constructor, so allProperties is rebuilt from the prefixed mapping
		// rather than shared with the original.
		return copy(mapping = mapping.withPrefix(prefix + separator))
	}

	/**
	 * Each getter resolves on every access against this instance's mapping, so a prefixed copy
	 * yields prefixed properties.
	 */
	val discount: DatabaseProperty get() = get("discount")
	
	val grossPrice: DatabaseProperty get() = get("grossPrice")
	
	val id: DatabaseProperty get() = get("id")
	
	val name: DatabaseProperty get() = get("name")
	
	val netPrice: DatabaseProperty get() = get("netPrice")
	
	val productsIds: DatabaseProperty get() = get("productsIds")
	
	val type: DatabaseProperty get() = get("type")
	
    override val allProperties: List<DatabaseProperty> = mapProperties(id, name, type, discount, netPrice, grossPrice, productsIds)
}
