/*
 * Defers one of three ComplaintsDao_Impl reads until a SQLiteConnection is given to invoke, with
 * queryMode set at construction choosing which read runs.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ComplaintsFunction implements Function1 {
    public final ComplaintsDao_Impl arg1;
    // Chooses which DAO call invoke() runs.
    public final int queryMode;

    public ComplaintsFunction(ComplaintsDao_Impl arg1, int arg2) {
        this.queryMode = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object _connection) {
        // 0 reads all complaints and 1 reads the joined ids; every other value, not only 2, reads
        // complaint boxes.
        switch (this.queryMode) {
            case 0:
                return ComplaintsDao_Impl.queryAllComplaints(this.arg1, (SQLiteConnection)_connection);
            case 1:
                return ComplaintsDao_Impl.queryComplaintsJoinedIds(this.arg1, (SQLiteConnection)_connection);
            default:
                return ComplaintsDao_Impl.queryComplaintBoxes(this.arg1, (SQLiteConnection)_connection);
        }
    }
}
