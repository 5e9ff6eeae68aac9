/*
 * Holds a RoomRawQuery with a String and a BasketSelectedDao_Impl, so that either a flow-backed or
 * a plain statement query can run on a SQLiteConnection supplied later.
 */
package pl.lanrator.domain.database.dao;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BasketSelectedRawQueryFunction implements Function1 {
    public final BasketSelectedDao_Impl arg1;
    public final String arg2;
    public final RoomRawQuery arg3;
    // Chooses which DAO call invoke() runs.
    public final int queryMode;

    /**
     * Fields are filled out of parameter order: the String lands in arg2, the query in arg3 and
     * the DAO in arg1. This matches the String, query, DAO order that invoke passes on to either
     * call.
     */
    public BasketSelectedRawQueryFunction(String arg1, RoomRawQuery arg2, BasketSelectedDao_Impl arg3, int arg4) {
        this.queryMode = arg4;
        this.arg2 = arg1;
        this.arg3 = arg2;
        this.arg1 = arg3;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (this.queryMode) {
            case 0:
                return BasketSelectedDao_Impl.queryFlowStatement(this.arg2, this.arg3, this.arg1, (SQLiteConnection)_connection);
            default:
                return BasketSelectedDao_Impl.queryStatement(this.arg2, this.arg3, this.arg1, (SQLiteConnection)_connection);
        }
    }
}
