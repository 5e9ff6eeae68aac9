/*
 * Packs a BasketDao_Impl, a SQLiteConnection and a branch number into one Kotlin Function1, so a
 * caller that passes only a key map still reaches the right fetch helper. invoke switches on
 * branch: 0, 1 and 2 pick the item, product and offer map fetches, and any other value picks the
 * price map fetch.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the relation fetch chosen by branch for the given key map.
public final class BasketMapDispatchFunction implements Function1 {
    /**
     * Captured at construction and reused on every invoke, so all map fetches run on this
     * connection, not on anything passed to invoke.
     */
    public final SQLiteConnection connection;
    public final BasketDao_Impl dao;
    public final int branch;

    public BasketMapDispatchFunction(BasketDao_Impl dao, SQLiteConnection connection, int branch) {
        this.branch = branch;
        this.dao = dao;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                return BasketDao_Impl.fetchBasketItemMap(this.dao, this.connection, (ArrayMap) obj);
            case 1:
                return BasketDao_Impl.fetchBasketProductMap(this.dao, this.connection, (ArrayMap) obj);
            case 2:
                return BasketDao_Impl.fetchBasketOfferMap(this.dao, this.connection, (ArrayMap) obj);
            default:
                // Branch 3 and every out-of-range value, negative ones included, land here.
                return BasketDao_Impl.fetchBasketPriceMap(this.dao, this.connection, (ArrayMap) obj);
        }
    }
}
