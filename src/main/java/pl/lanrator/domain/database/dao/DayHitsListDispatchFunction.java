/*
 * Pairs a DayHitsDao_Impl with a list. At invoke time it hands both, plus the given
 * SQLiteConnection, to RunResult, runInsertDayHitsList or runDeleteDayHitsList according to
 * branch.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class DayHitsListDispatchFunction implements Function1 {
    public final DayHitsDao_Impl dao;
    public final int branch;
    /**
     * Only the reference is stored, so changes the caller makes to the list before invoke runs are
     * seen by the helper.
     */
    public final List items;

    public DayHitsListDispatchFunction(DayHitsDao_Impl dao, List list, int branch) {
        this.branch = branch;
        this.dao = dao;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                return DayHitsDao_Impl.RunResult(this.dao, this.items, (SQLiteConnection) obj);
            case 1:
                return DayHitsDao_Impl.runInsertDayHitsList(this.dao, this.items, (SQLiteConnection) obj);
            // Branch 2, and any other value outside 0 and 1, reaches the delete helper.
            default:
                return DayHitsDao_Impl.runDeleteDayHitsList(this.dao, this.items, (SQLiteConnection) obj);
        }
    }
}
