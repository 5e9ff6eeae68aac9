/*
 * Captures a String and a long for one of two static OrderHistoryDao_Impl calls, neither of which
 * takes a DAO instance, run on the SQLiteConnection passed to invoke.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class OrderHistoryCodeFunction implements Function1 {
    public final String arg1;
    public final long arg2;
    // Chooses which DAO call invoke() runs.
    public final int codeMode;

    public OrderHistoryCodeFunction(String arg1, long arg2, int arg3) {
        this.codeMode = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Mode 0 calls fillOrderProductMedianTemp2 and every other value calls
        // getCommodityPriceHistory, both with the String first.
        switch (this.codeMode) {
            case 0:
                return OrderHistoryDao_Impl.fillOrderProductMedianTemp2(this.arg1, this.arg2, (SQLiteConnection)_connection);
            default:
                return OrderHistoryDao_Impl.getCommodityPriceHistory(this.arg1, this.arg2, (SQLiteConnection)_connection);
        }
    }
}
