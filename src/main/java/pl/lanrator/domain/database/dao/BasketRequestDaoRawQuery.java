/*
 * Executes a captured RoomRawQuery through BasketRequestDao_Impl on a connection given at invoke
 * time, in one of two forms chosen by the selector. The table name and query are bound once, so
 * each instance replays the same raw query.
 */
package pl.lanrator.domain.database.dao;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which raw basket request query runs on the connection.
public final class BasketRequestDaoRawQuery implements Function1 {
    public final int selector;
    public final String tableName;
    public final RoomRawQuery query;
    public final BasketRequestDao_Impl dao;

    public BasketRequestDaoRawQuery(String tableName, RoomRawQuery query, BasketRequestDao_Impl dao, int selector) {
        this.selector = selector;
        this.tableName = tableName;
        this.query = query;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Selector 0 runs the flow variant and every other value runs the plain rows variant. Both
        // receive the table name, query, DAO and connection in that order.
        switch (this.selector) {
            case 0:
                return BasketRequestDao_Impl.queryFlowRows$lambda$2(this.tableName, this.query, this.dao, (SQLiteConnection) arg);
            default:
                return BasketRequestDao_Impl.queryRows$lambda$1(this.tableName, this.query, this.dao, (SQLiteConnection) arg);
        }
    }
}
