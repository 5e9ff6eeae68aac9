/*
 * Loads all deals from the connection passed to invoke, using the DAO bound at construction. The
 * selector picks the flow variant at 0 and the plain query for any other value.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which deals query runs on the connection.
public final class DealsDaoDispatcher implements Function1 {
    public final int selector;
    public final DealsDao_Impl dao;

    public DealsDaoDispatcher(DealsDao_Impl dao, int selector) {
        this.selector = selector;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 0:
                return DealsDao_Impl.queryAllDealsFlow$lambda$1(this.dao, (SQLiteConnection) arg);
            default:
                return DealsDao_Impl.queryAllDeals$lambda$0(this.dao, (SQLiteConnection) arg);
        }
    }
}
