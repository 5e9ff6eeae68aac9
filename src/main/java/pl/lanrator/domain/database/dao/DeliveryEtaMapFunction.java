/*
 * Holds a DeliveryEtaDao_Impl and an open SQLiteConnection so that a relation fetch can be applied
 * to each ArrayMap passed to invoke; mapMode picks documents or positions.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeliveryEtaMapFunction implements Function1 {
    public final DeliveryEtaDao_Impl arg1;
    public final SQLiteConnection arg2;
    // Chooses which relation fetch invoke() runs.
    public final int mapMode;

    public DeliveryEtaMapFunction(DeliveryEtaDao_Impl arg1, SQLiteConnection arg2, int arg3) {
        this.mapMode = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object _map) {
        // Only 0 loads documents; every other value loads positions. A non-ArrayMap argument makes
        // the cast throw.
        switch (this.mapMode) {
            case 0:
                return DeliveryEtaDao_Impl.fetchDocumentsRelation(this.arg1, this.arg2, (ArrayMap)_map);
            default:
                return DeliveryEtaDao_Impl.fetchPositionsRelation(this.arg1, this.arg2, (ArrayMap)_map);
        }
    }
}
