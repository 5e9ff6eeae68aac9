/*
 * Pairs a ComplaintsDao_Impl with a List of rows so that one of four insert statements can run on
 * a SQLiteConnection passed in later. The list reference is stored as given and handed straight to
 * the DAO call.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComplaintsListFunction implements Function1 {
    public final ComplaintsDao_Impl arg1;
    public final List arg2;
    // Chooses which DAO call invoke() runs.
    public final int insertMode;

    public ComplaintsListFunction(ComplaintsDao_Impl arg1, List arg2, int arg3) {
        this.insertMode = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Modes 0 to 2 insert complaint ids, boxes and complaints; any other value inserts
        // documents. No check on the list's element type happens here.
        switch (this.insertMode) {
            case 0:
                return ComplaintsDao_Impl.execInsertComplaintIds(this.arg1, this.arg2, (SQLiteConnection)_connection);
            case 1:
                return ComplaintsDao_Impl.execInsertComplaintBoxes(this.arg1, this.arg2, (SQLiteConnection)_connection);
            case 2:
                return ComplaintsDao_Impl.execInsertComplaints(this.arg1, this.arg2, (SQLiteConnection)_connection);
            default:
                return ComplaintsDao_Impl.execInsertDocuments(this.arg1, this.arg2, (SQLiteConnection)_connection);
        }
    }
}
