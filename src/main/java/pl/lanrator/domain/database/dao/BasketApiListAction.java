/*
 * Captures a BasketApiDao_Impl and a List so that a later call with a SQLiteConnection can pass
 * them to insertItemsInConnection or upsertItemsInConnection. The actionId, fixed at construction,
 * picks which one.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BasketApiListAction implements Function1 {
    /**
     * 0 routes to insertItemsInConnection, and every other value routes to upsertItemsInConnection
     * through the default branch.
     */
    public final int actionId;
    public final BasketApiDao_Impl dao;
    /**
     * This is a raw List, so no element type is checked here and the receiving method gets
     * whatever the caller stored.
     */
    public final List list;

    public BasketApiListAction(BasketApiDao_Impl basketApiDao, List list, int actionId) {
        this.actionId = actionId;
        this.dao = basketApiDao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        List list = this.list;
        BasketApiDao_Impl basketApiDao = this.dao;
        switch (id) {
            case 0:
                return BasketApiDao_Impl.insertItemsInConnection(basketApiDao, list, (SQLiteConnection) input);
            default:
                return BasketApiDao_Impl.upsertItemsInConnection(basketApiDao, list, (SQLiteConnection) input);
        }
    }
}
