/*
 * Binds a string key, a RoomRawQuery and a BasketDao_Impl into a Function1 whose only argument is
 * the SQLiteConnection to run on. invoke casts that argument and passes all four values to one of
 * three static BasketDao_Impl helpers, chosen by branch.
 */
package pl.lanrator.domain.database.dao;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class BasketRawQueryDispatchFunction implements Function1 {
    public final BasketDao_Impl dao;
    public final int branch;
    public final String key;
    public final RoomRawQuery query;

    public BasketRawQueryDispatchFunction(String key, RoomRawQuery query, BasketDao_Impl dao, int branch) {
        this.branch = branch;
        this.key = key;
        this.query = query;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // This cast throws ClassCastException if invoke gets anything other than a
        // SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.branch) {
            case 0:
                return BasketDao_Impl.runRawBasketQuery(this.key, this.query, this.dao, connection);
            case 1:
                return BasketDao_Impl.runRawBasketItemsQuery(this.key, this.query, this.dao, connection);
            // Branch 2, and any value other than 0 or 1, runs the count query.
            default:
                return BasketDao_Impl.runRawBasketCountQuery(this.key, this.query, this.dao, connection);
        }
    }
}
