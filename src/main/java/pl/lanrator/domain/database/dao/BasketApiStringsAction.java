/*
 * Holds two strings and a BasketApiDao_Impl. When invoked with a SQLiteConnection, it forwards
 * them in the order first, second, dao, connection to one of four static BasketApiDao_Impl methods
 * chosen by actionId.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BasketApiStringsAction implements Function1 {
    /**
     * 0 selects queryPromotionStateFlow, 1 selects queryBasketItemsWith and 2 selects getAllItems.
     * 3 and every other value, negative ones included, reach getAllItemsFlow by default.
     */
    public final int actionId;
    /**
     * first and second keep their constructor order, so swapping them at the call site swaps the
     * arguments that each target receives.
     */
    public final String first;
    public final String second;
    public final BasketApiDao_Impl dao;

    public BasketApiStringsAction(String first, String second, BasketApiDao_Impl basketApiDao, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.dao = basketApiDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        String first = this.first;
        String second = this.second;
        BasketApiDao_Impl basketApiDao = this.dao;
        switch (id) {
            case 0:
                return BasketApiDao_Impl.queryPromotionStateFlow(first, second, basketApiDao, (SQLiteConnection) input);
            case 1:
                return BasketApiDao_Impl.queryBasketItemsWith(first, second, basketApiDao, (SQLiteConnection) input);
            case 2:
                return BasketApiDao_Impl.getAllItems(first, second, basketApiDao, (SQLiteConnection) input);
            default:
                return BasketApiDao_Impl.getAllItemsFlow(first, second, basketApiDao, (SQLiteConnection) input);
        }
    }
}
