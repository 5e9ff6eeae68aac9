/*
 * Wraps one of two DailyOccasionsDao_Impl lookups keyed by an OccasionsType as a Function1 of a
 * SQLiteConnection. The DAO and type are fixed at construction, so the same instance can be run on
 * any connection passed to invoke.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.occasions.OccasionsType;

public final class DailyOccasionsTypeFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final DailyOccasionsDao_Impl dao;

    public final OccasionsType occasionsType;

    public DailyOccasionsTypeFunction(DailyOccasionsDao_Impl dailyOccasionsDao_Impl, OccasionsType occasionsType, int index) {
        this.index = index;
        this.dao = dailyOccasionsDao_Impl;
        this.occasionsType = occasionsType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.index;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Index 0 queries occasions for the type; any other value queries product ids for it, and
        // both receive the same DAO and type.
        switch (index) {
            case 0:
                return DailyOccasionsDao_Impl.queryOccasionsByType(this.dao, this.occasionsType, connection);
            default:
                return DailyOccasionsDao_Impl.queryProductsIdsByType(this.dao, this.occasionsType, connection);
        }
    }
}
