/*
 * Captures an int and a target object and, by variant, passes them with the invoke argument, cast
 * to SQLiteConnection, to one of five static runQueryWithInt helpers.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class MultiDaoDispatcher implements Function1 {
    public final int variant;
    public final int number;
    public final Object target;

    public MultiDaoDispatcher(int number, int variant, Object target) {
        this.variant = variant;
        this.number = number;
        this.target = target;
    }

    /**
     * Shortcut for variant 4, whose branch reads target as a String; the first constructor used
     * with variant 4 or higher must therefore also get a String target.
     */
    public MultiDaoDispatcher(String label, int type) {
        this.variant = 4;
        this.target = label;
        this.number = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (this.variant) {
            case 0:
                return EstimatorFreshDao_Impl.runQueryWithInt(this.number, (EstimatorFreshDao_Impl) this.target, sQLiteConnection);
            case 1:
                return FinanceDao_Impl.runQueryWithInt(this.number, (FinanceDao_Impl) this.target, sQLiteConnection);
            case 2:
                return NewsDao_Impl.runQueryWithInt(this.number, (NewsDao_Impl) this.target, sQLiteConnection);
            case 3:
                // This helper takes the connection before the DAO, unlike the branches above.
                return OfferDao_Impl.runQueryWithInt(this.number, sQLiteConnection, (OfferDao_Impl) this.target);
            default:
                return ShoppingListDao_Impl.runQueryWithInt((String) this.target, this.number, sQLiteConnection);
        }
    }
}
