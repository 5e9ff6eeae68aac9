/*
 * Fixes an OfferDao_Impl and a SQLiteConnection up front. Invoking with an ArrayMap of keys then
 * runs fetchOfferItemMap for branch 0, or fetchOfferDetailMap for any other branch, on that stored
 * connection.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the relation fetch chosen by branch for the given key map.
public final class OfferMapDispatchFunction implements Function1 {
    public final SQLiteConnection connection;
    public final OfferDao_Impl dao;
    public final int branch;

    /**
     * The parameter order here is branch, connection, dao, unlike BasketMapDispatchFunction, which
     * takes dao, connection, branch; callers must not swap them.
     */
    public OfferMapDispatchFunction(int branch, SQLiteConnection connection, OfferDao_Impl dao) {
        this.branch = branch;
        this.dao = dao;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                return OfferDao_Impl.fetchOfferItemMap(this.dao, this.connection, (ArrayMap) obj);
            default:
                return OfferDao_Impl.fetchOfferDetailMap(this.dao, this.connection, (ArrayMap) obj);
        }
    }
}
