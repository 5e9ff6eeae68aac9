/*
 * Runs one of two ConcessionsDao_Impl reads against the SQLiteConnection given to invoke, with the
 * choice fixed by queryMode when the object is built.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ConcessionsFunction implements Function1 {
    public final ConcessionsDao_Impl arg1;
    // Chooses which DAO call invoke() runs.
    public final int queryMode;

    public ConcessionsFunction(ConcessionsDao_Impl arg1, int arg2) {
        this.queryMode = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Only 0 gives queryList; every other value, including unexpected ones, gives queryAll.
        switch (this.queryMode) {
            case 0:
                return ConcessionsDao_Impl.queryList(this.arg1, (SQLiteConnection)_connection);
            default:
                return ConcessionsDao_Impl.queryAll(this.arg1, (SQLiteConnection)_connection);
        }
    }
}
