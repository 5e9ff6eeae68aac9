/*
 * Binds an AllPromotionsDao_Impl and an already open SQLiteConnection, so that a relation fetch
 * can later run on whatever ArrayMap is passed to invoke. mapMode picks which of five related sets
 * is loaded.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class AllPromotionsMapFunction implements Function1 {
    public final AllPromotionsDao_Impl arg1;
    public final SQLiteConnection arg2;
    // Chooses which relation fetch invoke() runs.
    public final int mapMode;

    public AllPromotionsMapFunction(AllPromotionsDao_Impl arg1, SQLiteConnection arg2, int arg3) {
        this.mapMode = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object _map) {
        // Modes 0 to 3 load price, bundle conditions, conditions and units; any other value, not
        // only 4, loads positions. The argument must be an ArrayMap or the cast throws
        // ClassCastException.
        switch (this.mapMode) {
            case 0:
                return AllPromotionsDao_Impl.fetchPriceRelationship(this.arg1, this.arg2, (ArrayMap)_map);
            case 1:
                return AllPromotionsDao_Impl.fetchBundleConditionsRelationship(this.arg1, this.arg2, (ArrayMap)_map);
            case 2:
                return AllPromotionsDao_Impl.fetchConditionsRelationship(this.arg1, this.arg2, (ArrayMap)_map);
            case 3:
                return AllPromotionsDao_Impl.fetchUnitsRelationship(this.arg1, this.arg2, (ArrayMap)_map);
            default:
                return AllPromotionsDao_Impl.fetchPositionsRelationship(this.arg1, this.arg2, (ArrayMap)_map);
        }
    }
}
