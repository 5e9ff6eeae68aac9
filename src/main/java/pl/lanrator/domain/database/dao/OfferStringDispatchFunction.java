/*
 * Binds a string key and an OfferDao_Impl so that each of eight single-key OfferDao_Impl helpers
 * can run later from a Function1 that receives only a SQLiteConnection. branch values 0 to 6
 * select AddJob through countOffersByKey in source order; 7 or any other value selects
 * updateOfferByKey.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class OfferStringDispatchFunction implements Function1 {
    public final OfferDao_Impl dao;
    public final int branch;
    public final String key;

    public OfferStringDispatchFunction(String key, OfferDao_Impl dao, int branch) {
        this.branch = branch;
        this.key = key;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All branches use this one cast connection. Because the key, dao and branch never change
        // after construction, one instance can be invoked again with different connections for the
        // same key and operation.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.branch) {
            case 0:
                return OfferDao_Impl.AddJob(this.key, this.dao, connection);
            case 1:
                return OfferDao_Impl.ParseAxes(this.key, this.dao, connection);
            case 2:
                return OfferDao_Impl.ParsePresentationVolume(this.key, this.dao, connection);
            case 3:
                return OfferDao_Impl.RegisterOfferWrite(this.key, this.dao, connection);
            case 4:
                return OfferDao_Impl.queryOfferByKey(this.key, this.dao, connection);
            case 5:
                return OfferDao_Impl.deleteOfferByKey(this.key, this.dao, connection);
            case 6:
                return OfferDao_Impl.countOffersByKey(this.key, this.dao, connection);
            default:
                return OfferDao_Impl.updateOfferByKey(this.key, this.dao, connection);
        }
    }
}
