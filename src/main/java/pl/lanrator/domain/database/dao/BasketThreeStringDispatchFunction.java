/*
 * Holds three strings and a BasketDao_Impl. When invoked with a SQLiteConnection, it forwards them
 * in constructor order to the delete, update or insert helper that branch picks. The strings are
 * passed by position, so the constructor argument order must match the parameter order each helper
 * expects.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class BasketThreeStringDispatchFunction implements Function1 {
    public final BasketDao_Impl dao;
    public final int branch;
    public final String first;
    public final String second;
    public final String third;

    public BasketThreeStringDispatchFunction(String first, String second, String third, BasketDao_Impl dao, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 deletes, 1 updates, and every other value inserts. Because branch is final, copying it
        // to a local does not change which helper runs.
        int branch = this.branch;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (branch) {
            case 0:
                return BasketDao_Impl.deleteBasketItemOnConnection(this.first, this.second, this.third, this.dao, connection);
            case 1:
                return BasketDao_Impl.updateBasketItemOnConnection(this.first, this.second, this.third, this.dao, connection);
            default:
                return BasketDao_Impl.insertBasketItemOnConnection(this.first, this.second, this.third, this.dao, connection);
        }
    }
}
