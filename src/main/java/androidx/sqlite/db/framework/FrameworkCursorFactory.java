/*
 * Adapts the framework cursor factory callback to one of two static helpers in
 * FrameworkSQLiteDatabase, chosen by the kind fixed at construction. When the database asks for a
 * cursor, newCursor passes the database, driver, edit table and compiled query through unchanged,
 * along with the stored source.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    // 0: source is a SupportSQLiteQuery, otherwise a QueryCursorFactory
    public final int kind;
    public final Object source;

    public FrameworkCursorFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (this.kind) {
            case 0:
                return FrameworkSQLiteDatabase.c((SupportSQLiteQuery) this.source, database, driver, editTable, query);
            // Every kind other than 0, such as 1 or -1, takes this branch, so the source must then
            // be a QueryCursorFactory or the cast throws ClassCastException.
            default:
                return FrameworkSQLiteDatabase.b((QueryCursorFactory) this.source, database, driver, editTable, query);
        }
    }
}
