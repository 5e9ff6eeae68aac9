/*
 * Holds a key and a UserSettingsDao_Impl. When invoked with a SQLiteConnection, it calls
 * getSettingsOnConnection for branch 0 or updateSettingsOnConnection for any other branch.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class UserSettingsStringDispatchFunction implements Function1 {
    public final UserSettingsDao_Impl dao;
    public final int branch;
    public final String key;

    public UserSettingsStringDispatchFunction(String key, UserSettingsDao_Impl dao, int branch) {
        this.branch = branch;
        this.key = key;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-connection argument throws ClassCastException here, before either helper runs.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.branch) {
            case 0:
                return UserSettingsDao_Impl.getSettingsOnConnection(this.key, this.dao, connection);
            default:
                return UserSettingsDao_Impl.updateSettingsOnConnection(this.key, this.dao, connection);
        }
    }
}
