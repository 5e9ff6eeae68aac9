/*
 * Wraps an insert, update or delete of a list of saved orders through SavedOrderDao_Impl as a
 * Function1 of a SQLiteConnection. The list is held by reference, not copied, so changes made to
 * it before invoke runs reach the DAO call.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SavedOrderListFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final SavedOrderDao_Impl dao;

    public final List items;

    public SavedOrderListFunction(SavedOrderDao_Impl savedOrderDao_Impl, List list, int index) {
        this.index = index;
        this.dao = savedOrderDao_Impl;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 inserts the items, 1 updates them, and every other value deletes them.
        switch (this.index) {
            case 0:
                return SavedOrderDao_Impl.insertSavedOrders(this.dao, this.items, (SQLiteConnection) obj);
            case 1:
                return SavedOrderDao_Impl.updateSavedOrders(this.dao, this.items, (SQLiteConnection) obj);
            default:
                return SavedOrderDao_Impl.deleteSavedOrders(this.dao, this.items, (SQLiteConnection) obj);
        }
    }
}
