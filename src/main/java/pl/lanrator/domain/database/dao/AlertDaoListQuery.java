/*
 * Applies a read or seen flag update to a list of alert ids on a connection given at invoke time.
 * The table name, the boolean to write and the id list are captured up front. No DAO instance is
 * held, because both update lambdas take only those values and the connection.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which alert flag update runs on the connection.
public final class AlertDaoListQuery implements Function1 {
    public final int selector;
    public final String tableName;
    public final boolean value;
    /**
     * The list reference is stored as given, so changes the creator makes to it later are visible
     * when invoke runs.
     */
    public final List ids;

    public AlertDaoListQuery(String tableName, boolean value, List ids, int selector) {
        this.selector = selector;
        this.tableName = tableName;
        this.value = value;
        this.ids = ids;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Selector 0 sets the read flag; every other value sets the seen flag.
        switch (this.selector) {
            case 0:
                {
                    List ids = this.ids;
                    return AlertDao_Impl.executeSetReadToBeSentNextTime$lambda$2(this.tableName, this.value, ids, (SQLiteConnection) arg);
                }
            default:
                {
                    List ids = this.ids;
                    return AlertDao_Impl.executeSetSeenToBeSentNextTime$lambda$1(this.tableName, this.value, ids, (SQLiteConnection) arg);
                }
        }
    }
}
