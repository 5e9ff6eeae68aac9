/*
 * Wraps one of three FavoriteDao_Impl relation fetches as a Function1 of an ArrayMap. The DAO and
 * connection are fixed at construction, and the map comes from each invoke. One instance can
 * therefore fill several maps over the same connection.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class FavoriteMapFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final FavoriteDao_Impl dao;

    public final SQLiteConnection connection;

    public FavoriteMapFunction(FavoriteDao_Impl favoriteDao_Impl, SQLiteConnection connection, int index) {
        this.index = index;
        this.dao = favoriteDao_Impl;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 fetches the offer-delivery relation, 1 the offer relation, and any other value the
        // offer-hall relation; all three cast the argument to ArrayMap.
        switch (this.index) {
            case 0:
                return FavoriteDao_Impl.fetchOfferDeliveryRelation(this.dao, this.connection, (ArrayMap) obj);
            case 1:
                return FavoriteDao_Impl.fetchOfferRelation(this.dao, this.connection, (ArrayMap) obj);
            default:
                return FavoriteDao_Impl.fetchOfferHallRelation(this.dao, this.connection, (ArrayMap) obj);
        }
    }
}
