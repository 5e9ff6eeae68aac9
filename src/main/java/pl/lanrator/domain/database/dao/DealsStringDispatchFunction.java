/*
 * Captures a key and a DealsDao_Impl so that a later call with just a SQLiteConnection runs
 * ParseAsset for branch 0 or AddCborToTree for any other branch.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class DealsStringDispatchFunction implements Function1 {
    public final DealsDao_Impl dao;
    public final int branch;
    public final String key;

    public DealsStringDispatchFunction(String key, DealsDao_Impl dao, int branch) {
        this.branch = branch;
        this.key = key;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a wrong argument type fails even when the default
        // branch would run.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.branch) {
            case 0:
                return DealsDao_Impl.ParseAsset(this.key, this.dao, connection);
            default:
                return DealsDao_Impl.AddCborToTree(this.key, this.dao, connection);
        }
    }
}
