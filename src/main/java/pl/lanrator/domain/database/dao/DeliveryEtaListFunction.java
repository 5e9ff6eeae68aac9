/*
 * Binds a DeliveryEtaDao_Impl and a List so that one of three insert statements can run on a
 * SQLiteConnection supplied later to invoke; insertMode picks the statement.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeliveryEtaListFunction implements Function1 {
    public final DeliveryEtaDao_Impl arg1;
    public final List arg2;
    // Chooses which DAO call invoke() runs.
    public final int insertMode;

    public DeliveryEtaListFunction(DeliveryEtaDao_Impl arg1, List arg2, int arg3) {
        this.insertMode = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object _connection) {
        // 0 inserts products and 1 inserts responses; any other value inserts documents. The
        // list's element type is not checked here.
        switch (this.insertMode) {
            case 0:
                return DeliveryEtaDao_Impl.execInsertProducts(this.arg1, this.arg2, (SQLiteConnection)_connection);
            case 1:
                return DeliveryEtaDao_Impl.execInsertResponses(this.arg1, this.arg2, (SQLiteConnection)_connection);
            default:
                return DeliveryEtaDao_Impl.execInsertDocuments(this.arg1, this.arg2, (SQLiteConnection)_connection);
        }
    }
}
