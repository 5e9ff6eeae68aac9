/*
 * Holds an int argument and a ShoppingListDao_Impl and dispatches them through invoke to one of
 * three ShoppingListDao_Impl query helpers chosen by actionId.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ShoppingListIntAction implements Function1 {
    /**
     * 0 calls queryShoppingListWith and 1 calls queryShoppingListProductsWith. 2 and all other
     * values use queryShoppingListFlowWith.
     */
    public final int actionId;
    public final int value;
    public final ShoppingListDao_Impl dao;

    public ShoppingListIntAction(int value, ShoppingListDao_Impl shoppingListDao, int actionId) {
        this.actionId = actionId;
        this.value = value;
        this.dao = shoppingListDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        int argument = this.value;
        ShoppingListDao_Impl shoppingListDao = this.dao;
        // These helpers take the connection second and the DAO last, unlike the argument order
        // used by the other actions here.
        switch (id) {
            case 0:
                return ShoppingListDao_Impl.queryShoppingListWith(argument, (SQLiteConnection) input, shoppingListDao);
            case 1:
                return ShoppingListDao_Impl.queryShoppingListProductsWith(argument, (SQLiteConnection) input, shoppingListDao);
            default:
                return ShoppingListDao_Impl.queryShoppingListFlowWith(argument, (SQLiteConnection) input, shoppingListDao);
        }
    }
}
