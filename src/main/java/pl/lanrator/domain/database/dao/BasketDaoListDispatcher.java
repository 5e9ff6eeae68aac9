/*
 * Performs one of three basket list writes on a connection supplied at invoke time: an upsert of
 * removed items, a plain upsert, or a search insert. Each uses the DAO and item list captured at
 * construction.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which basket list write runs on the connection.
public final class BasketDaoListDispatcher implements Function1 {
    public final int selector;
    public final BasketDao_Impl dao;
    /**
     * Held by reference and not copied here, so the write uses whatever the list contains at
     * invoke time.
     */
    public final List items;

    public BasketDaoListDispatcher(BasketDao_Impl dao, List items, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Selector 0 upserts into the removed set and 1 upserts the list; any other value runs the
        // search insert.
        switch (this.selector) {
            case 0:
                {
                    List items = this.items;
                    return BasketDao_Impl.runUpsertRemovedList$lambda$9(this.dao, items, (SQLiteConnection) arg);
                }
            case 1:
                {
                    List items = this.items;
                    return BasketDao_Impl.runUpsertList$lambda$8(this.dao, items, (SQLiteConnection) arg);
                }
            default:
                {
                    List items = this.items;
                    return BasketDao_Impl.runInsertAllSearch$lambda$7(this.dao, items, (SQLiteConnection) arg);
                }
        }
    }
}
