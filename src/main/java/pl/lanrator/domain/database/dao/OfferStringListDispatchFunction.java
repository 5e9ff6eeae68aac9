/*
 * Combines a key, a list and an OfferDao_Impl into a Function1. Given a SQLiteConnection, it calls
 * ParsePresentationVolumeGroup for branch 0, fetchInfoList for branch 1 and fetchOfferListByKey
 * otherwise.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class OfferStringListDispatchFunction implements Function1 {
    public final OfferDao_Impl dao;
    public final int branch;
    public final List items;
    public final String key;

    /**
     * The values are later passed as key, items, dao, connection, the order every target here
     * takes. The constructor puts key before items, so the two must not be swapped at call sites.
     */
    public OfferStringListDispatchFunction(String key, List items, OfferDao_Impl dao, int branch) {
        this.branch = branch;
        this.key = key;
        this.items = items;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                return OfferDao_Impl.ParsePresentationVolumeGroup(this.key, this.items, this.dao, (SQLiteConnection) obj);
            case 1:
                return OfferDao_Impl.fetchInfoList(this.key, this.items, this.dao, (SQLiteConnection) obj);
            default:
                return OfferDao_Impl.fetchOfferListByKey(this.key, this.items, this.dao, (SQLiteConnection) obj);
        }
    }
}
