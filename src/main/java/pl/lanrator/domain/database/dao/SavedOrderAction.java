/*
 * Pairs a SavedOrderDao_Impl with one SavedOrder so a later invoke with a SQLiteConnection runs
 * the insert (variant 0), update (variant 1) or delete helper on that order.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.order.saved.SavedOrder;

public final class SavedOrderAction implements Function1 {
    public final int variant;
    public final SavedOrderDao_Impl dao;
    public final SavedOrder order;

    public SavedOrderAction(SavedOrderDao_Impl savedOrderDao_Impl, SavedOrder savedOrder, int i) {
        this.variant = i;
        this.dao = savedOrderDao_Impl;
        this.order = savedOrder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SavedOrderDao_Impl.insertSavedOrder(this.dao, this.order, (SQLiteConnection) obj);
            case 1:
                return SavedOrderDao_Impl.updateSavedOrder(this.dao, this.order, (SQLiteConnection) obj);
            // Variant 2 and any other value outside 0 and 1 delete the stored order.
            default:
                return SavedOrderDao_Impl.deleteSavedOrder(this.dao, this.order, (SQLiteConnection) obj);
        }
    }
}
