/*
 * Wraps a SupportSQLiteQuery as a four-argument Kotlin function. invoke casts its untyped
 * arguments to database, cursor driver, edit table name and compiled query, in that order, then
 * hands them with the stored query to FrameworkSQLiteDatabase.e and returns that result.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class QueryCursorFactory implements Function4 {
    public final SupportSQLiteQuery query;

    public QueryCursorFactory(SupportSQLiteQuery supportSQLiteQuery) {
        this.query = supportSQLiteQuery;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object db, Object driver, Object editTable, Object sqliteQuery) {
        // Argument positions are fixed, so a caller that passes them in another order gets a
        // ClassCastException here or on the next line.
        SQLiteDatabase database = (SQLiteDatabase) db;
        return FrameworkSQLiteDatabase.e(this.query, database, (SQLiteCursorDriver) driver, (String) editTable, (SQLiteQuery) sqliteQuery);
    }
}
