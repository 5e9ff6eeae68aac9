/*
 * Wraps a DayHitsDao_Impl in a Function1 that takes a SQLiteConnection and runs one of two select
 * helpers on it, chosen by branch.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class DayHitsConnectionDispatchFunction implements Function1 {
    public final DayHitsDao_Impl dao;
    public final int branch;

    public DayHitsConnectionDispatchFunction(DayHitsDao_Impl dao, int branch) {
        this.branch = branch;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                return DayHitsDao_Impl.runSelectDayHitsLists(this.dao, (SQLiteConnection) obj);
            // Every branch other than 0, not only 1, runs runSelectAllDayHits.
            default:
                return DayHitsDao_Impl.runSelectAllDayHits(this.dao, (SQLiteConnection) obj);
        }
    }
}
