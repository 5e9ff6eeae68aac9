/*
 * Runs one of ten alert queries on a SQLite connection supplied at invoke time, together with the
 * AlertDao_Impl captured at construction. The connection is the only per-call input. One instance
 * can therefore be handed to whatever code holds a connection, and it runs the same query each
 * time.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which alert query runs on the connection.
public final class AlertDaoDispatcher implements Function1 {
    /**
     * Selector numbers do not match the suffixes of the lambdas they call (selector 5 runs
     * queryAllUnreadDelivery$lambda$0). Reordering this table changes which query every existing
     * selector value runs.
     */
    public final int selector;
    public final AlertDao_Impl dao;

    public AlertDaoDispatcher(AlertDao_Impl dao, int selector) {
        this.selector = selector;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The argument must be a SQLiteConnection, or the cast fails. Selectors outside 0 to 8 run
        // queryAllInBell.
        switch (this.selector) {
            case 0:
                return AlertDao_Impl.queryAll$lambda$6(this.dao, (SQLiteConnection) arg);
            case 1:
                return AlertDao_Impl.querySeenToBeSentNextTime$lambda$9(this.dao, (SQLiteConnection) arg);
            case 2:
                return AlertDao_Impl.queryReadToBeSentNextTime$lambda$10(this.dao, (SQLiteConnection) arg);
            case 3:
                return AlertDao_Impl.queryAllUnseenDelivery$lambda$1(this.dao, (SQLiteConnection) arg);
            case 4:
                return AlertDao_Impl.queryAllInBellHall$lambda$2(this.dao, (SQLiteConnection) arg);
            case 5:
                return AlertDao_Impl.queryAllUnreadDelivery$lambda$0(this.dao, (SQLiteConnection) arg);
            case 6:
                return AlertDao_Impl.queryAllInBellDelivery$lambda$3(this.dao, (SQLiteConnection) arg);
            case 7:
                return AlertDao_Impl.queryAllUnseenHall$lambda$5(this.dao, (SQLiteConnection) arg);
            case 8:
                return AlertDao_Impl.queryAllUnreadHall$lambda$7(this.dao, (SQLiteConnection) arg);
            default:
                return AlertDao_Impl.queryAllInBell$lambda$4(this.dao, (SQLiteConnection) arg);
        }
    }
}
