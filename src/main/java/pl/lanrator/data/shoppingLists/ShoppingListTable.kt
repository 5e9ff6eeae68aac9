package pl.lanrator.data.shoppingLists

/**
 * The default definition of the table
 */
val ShoppingListTable = ShoppingListTableImpl()
