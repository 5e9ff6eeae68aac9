/*
 * Captures an int and a long for one of three static calls, two delivery day schedule reads and
 * one regulations update, each run against the SQLiteConnection passed to invoke. None of the
 * three calls takes a DAO instance.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DaySelectorFunction implements Function1 {
    public final int arg1;
    public final long arg2;
    // Chooses which DAO call invoke() runs.
    public final int daySelector;

    public DaySelectorFunction(int arg1, int daySelector, long arg2) {
        this.daySelector = daySelector;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * This constructor always sets daySelector to 2, which invoke routes to the regulations
     * update. Its parameters come long first, then int.
     */
    public DaySelectorFunction(long arg2, int arg1) {
        this.daySelector = 2;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.daySelector) {
            case 0:
                return DeliveryDayScheduleDao_Impl.runGetById(this.arg1, this.arg2, (SQLiteConnection)_connection);
            case 1:
                return DeliveryDayScheduleDao_Impl.runGetNextDeliveryByAssortmentIdAndDeliveryTo(this.arg1, this.arg2, (SQLiteConnection)_connection);
            default:
                return RegulationsDao_Impl.updateRegulationsAcceptDate(this.arg1, this.arg2, (SQLiteConnection)_connection);
        }
    }
}
