/*
 * Describes the ShoppingListProduct table for DatabaseTable, mapping each of its five property
 * names to an identically named column. Each property getter reads its entry from the mapping
 * through get, and withPrefix returns a copy whose mapping is rebuilt from the prefix joined to
 * the separator, so prefix p with separator . passes p. on.
 */
package pl.lanrator.data.shoppingLists

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class ShoppingListProductTableImpl(

    override val mapping: Map<String, Any> = mapOf(
        //@formatter:off
        "shoppingListId" to "shoppingListId",

        "wareId"         to "wareId",

        "count"          to "count",

        "order"          to "order",

        "createdDate"    to "createdDate"
        //@formatter:on
    )

) : DatabaseTable<ShoppingListProduct>(clazz = ShoppingListProduct::class.java) {

    override val tableName = "ShoppingListProduct"
    /**
     * The five getters run here during construction and read the mapping passed in, so each of
     * their keys must stay in the default or supplied mapping.
     */
    override val allProperties = mapProperties(*arrayOf(shoppingListId, wareId, count, order, createdDate))

    val shoppingListId: DatabaseProperty
        get() = get("shoppingListId") as DatabaseProperty

    val wareId: DatabaseProperty
        get() = get("wareId") as DatabaseProperty

    val count: DatabaseProperty
        get() = get("count") as DatabaseProperty

    val order: DatabaseProperty
        get() = get("order") as DatabaseProperty

    val createdDate: DatabaseProperty
        get() = get("createdDate") as DatabaseProperty

    override fun withPrefix(prefix: String, separator: String): ShoppingListProductTableImpl =
        copy(mapping = mapping.withPrefix(prefix.plus(separator)))

}
