/*
 * Wraps one of four ShoppingListDao_Impl relation fetches as a Function1. The DAO and connection
 * are fixed at construction. The invoke argument is the key map to fill, and its expected type
 * depends on the index.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ShoppingListMapFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final SQLiteConnection connection;

    public final ShoppingListDao_Impl dao;

    /**
     * Parameters come as index, connection, DAO, while the fields store the DAO before the
     * connection; callers must follow this parameter order.
     */
    public ShoppingListMapFunction(int index, SQLiteConnection connection, ShoppingListDao_Impl shoppingListDao_Impl) {
        this.index = index;
        this.dao = shoppingListDao_Impl;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indexes 0–2 cast the argument to ArrayMap for the offer-delivery, offer and offer-hall
        // relations; any other index casts it to LongSparseArray for the shopping-list product
        // relation.
        switch (this.index) {
            case 0:
                return ShoppingListDao_Impl.query_fetchOfferDeliveryRelation(this.dao, this.connection, (ArrayMap) obj);
            case 1:
                return ShoppingListDao_Impl.query_fetchOfferRelation(this.dao, this.connection, (ArrayMap) obj);
            case 2:
                return ShoppingListDao_Impl.query_fetchOfferHallRelation(this.dao, this.connection, (ArrayMap) obj);
            default:
                return ShoppingListDao_Impl.fetchShoppingListProductRelation(this.dao, this.connection, (LongSparseArray) obj);
        }
    }
}
