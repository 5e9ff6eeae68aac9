/*
 * Captures two strings and a DeliveryEtaDao_Impl so that a position search or a shortage query can
 * run once a SQLiteConnection reaches invoke.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeliveryEtaRangeFunction implements Function1 {
    public final String arg1;
    public final String arg2;
    public final DeliveryEtaDao_Impl arg3;
    // Chooses which DAO call invoke() runs.
    public final int mode;

    public DeliveryEtaRangeFunction(String arg1, String arg2, DeliveryEtaDao_Impl arg3, int arg4) {
        this.mode = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Both strings are passed in constructor order. Mode 0 searches positions by id or phrase,
        // and any other value queries shortage positions.
        switch (this.mode) {
            case 0:
                return DeliveryEtaDao_Impl.queryPositionsByIdOrPhrase(this.arg1, this.arg2, this.arg3, (SQLiteConnection)_connection);
            default:
                return DeliveryEtaDao_Impl.queryShortagePositions(this.arg1, this.arg2, this.arg3, (SQLiteConnection)_connection);
        }
    }
}
