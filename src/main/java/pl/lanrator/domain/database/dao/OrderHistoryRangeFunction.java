/*
 * Captures two strings and an OrderHistoryDao_Impl for one of three header lookups run against the
 * SQLiteConnection passed to invoke; rangeMode picks the lookup.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class OrderHistoryRangeFunction implements Function1 {
    public final String arg1;
    public final OrderHistoryDao_Impl arg2;
    public final String arg3;
    // Chooses which DAO call invoke() runs.
    public final int rangeMode;

    /**
     * The second String is stored in arg3 and the DAO in arg2, and invoke passes arg1, arg3, arg2.
     * So new OrderHistoryRangeFunction("a", "b", dao, 1) calls
     * getHeaderWithPositionsByHeaderId2("a", "b", dao, conn).
     */
    public OrderHistoryRangeFunction(String arg1, String arg2, OrderHistoryDao_Impl arg3, int arg4) {
        this.rangeMode = arg4;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.rangeMode) {
            case 0:
                return OrderHistoryDao_Impl.findHeaderWithPositionsByIdx(this.arg1, this.arg3, this.arg2, (SQLiteConnection)_connection);
            case 1:
                return OrderHistoryDao_Impl.getHeaderWithPositionsByHeaderId2(this.arg1, this.arg3, this.arg2, (SQLiteConnection)_connection);
            default:
                return OrderHistoryDao_Impl.queryByKeyPair(this.arg1, this.arg3, this.arg2, (SQLiteConnection)_connection);
        }
    }
}
