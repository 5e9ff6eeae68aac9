/*
 * Captures a String, a long and an OrderHistoryDao_Impl for one of three order history reads run
 * on the SQLiteConnection given to invoke; keyMode picks the read.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class OrderHistoryKeyFunction implements Function1 {
    public final long arg1;
    public final OrderHistoryDao_Impl arg2;
    public final String arg3;
    // Chooses which DAO call invoke() runs.
    public final int keyMode;

    /**
     * The three-argument form fixes keyMode at 0. In both constructors the String goes to arg3,
     * the long to arg1 and the DAO to arg2, so invoke can pass String, long, DAO whichever
     * constructor built the object.
     */
    public OrderHistoryKeyFunction(String arg1, long arg2, OrderHistoryDao_Impl arg3) {
        this.keyMode = 0;
        this.arg3 = arg1;
        this.arg1 = arg2;
        this.arg2 = arg3;
    }

    public OrderHistoryKeyFunction(long arg1, String arg2, OrderHistoryDao_Impl arg3, int arg4) {
        this.keyMode = arg4;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.keyMode) {
            case 0:
                return OrderHistoryDao_Impl.getAllHeadersWithPositions2(this.arg3, this.arg1, this.arg2, (SQLiteConnection)_connection);
            case 1:
                return OrderHistoryDao_Impl.findHeaderWithInvoicesById(this.arg3, this.arg1, this.arg2, (SQLiteConnection)_connection);
            default:
                return OrderHistoryDao_Impl.queryByKeyAndId(this.arg3, this.arg1, this.arg2, (SQLiteConnection)_connection);
        }
    }
}
