/*
 * Reads weighted basket items of a captured type from a connection given at invoke time, returning
 * either all such items or the last scan. The table name, type and DAO are bound at construction.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which weighted item query runs on the connection.
public final class BasketItemWeightedDaoQuery implements Function1 {
    public final int selector;
    public final String tableName;
    public final String type;
    public final BasketItemWeightedDao_Impl dao;

    public BasketItemWeightedDaoQuery(String tableName, String type, BasketItemWeightedDao_Impl dao, int selector) {
        this.selector = selector;
        this.tableName = tableName;
        this.type = type;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Only selector 0 lists all items of the type; any other value returns the last scan.
        switch (this.selector) {
            case 0:
                return BasketItemWeightedDao_Impl.queryAllByType$lambda$0(this.tableName, this.type, this.dao, (SQLiteConnection) arg);
            default:
                return BasketItemWeightedDao_Impl.queryLastScan$lambda$1(this.tableName, this.type, this.dao, (SQLiteConnection) arg);
        }
    }
}
