/*
 * A plain value holder whose equals, hashCode and copy() come from the data class and use all six
 * fields.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import pl.lanrator.data.shoppingLists.ShoppingListType

data class ShoppingListHeaderDetails(
    val text: String,
    val listType: ShoppingListType?,
    val number: Int,
    val selectedSize: Int,
    val productsSize: Int,
    val editMode: Boolean
)
