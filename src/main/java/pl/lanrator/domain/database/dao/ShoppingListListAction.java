/*
 * Captures a ShoppingListDao_Impl and a List. On invoke it passes them, with the SQLiteConnection
 * input, to insertProductsBatch or insertAllShoppingLists.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShoppingListListAction implements Function1 {
    /**
     * 0 selects insertProductsBatch, and 1 or any other value selects insertAllShoppingLists.
     * Either way the same raw List field is passed.
     */
    public final int actionId;
    public final ShoppingListDao_Impl dao;
    public final List list;

    public ShoppingListListAction(ShoppingListDao_Impl shoppingListDao, List list, int actionId) {
        this.actionId = actionId;
        this.dao = shoppingListDao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        List list = this.list;
        ShoppingListDao_Impl shoppingListDao = this.dao;
        switch (id) {
            case 0:
                return ShoppingListDao_Impl.insertProductsBatch(shoppingListDao, list, (SQLiteConnection) input);
            default:
                return ShoppingListDao_Impl.insertAllShoppingLists(shoppingListDao, list, (SQLiteConnection) input);
        }
    }
}
