/*
 * Describes the ShoppingList database table through a name-to-column mapping, exposing each of its
 * seven entries as a DatabaseProperty and listing them all in allProperties.
 */
package pl.lanrator.data.shoppingLists

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * By default every property name maps to an identical column name.
 */
data class ShoppingListTableImpl(override val mapping: Map<String, Any> = mapOf(
	"id" to "id",
	"name" to "name",
	"type" to "type",
	"dateFrom" to "dateFrom",
	"dateTo" to "dateTo",
	"addRelative" to "addRelative",
	"leftIcon" to "leftIcon",
)) : DatabaseTable<ShoppingList>(ShoppingList::class.java){

	override val tableName: String = "ShoppingList"

	/**
	 * Prefix and separator are joined first, so "s" and "." pass "s." to the base helper, and the
	 * map it returns becomes the new instance's mapping.
	 */
	override fun withPrefix(prefix: String, separator: String) = withPrefix(mapping, "$prefix${separator}").let (::ShoppingListTableImpl)

	override val allProperties: List<DatabaseProperty> =
		mapProperties(id, name, type, dateFrom, dateTo, addRelative, leftIcon)

	val id: DatabaseProperty; get() = get("id")

	val name: DatabaseProperty; get() = get("name")

	val type: DatabaseProperty; get() = get("type")

	val dateFrom: DatabaseProperty; get() = get("dateFrom")

	val dateTo: DatabaseProperty; get() = get("dateTo")

	val addRelative: DatabaseProperty; get() = get("addRelative")

	val leftIcon: DatabaseProperty; get() = get("leftIcon")
}
