package pl.lanrator.data.shoppingLists

/**
 * Shopping List Product Table
 */
val ShoppingListProductTable = ShoppingListProductTableImpl()
