package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches an int-parameter query to one of several DAOs. The target holds the DAO for variants
 * 0–3 and a String for variant 4.
 */
public final class MultiDaoDispatcher implements Function1 {
    public final int variant;
    public final int number;
    public final Object target;

    /**
     * The number comes first and the variant second; swapping them selects a different DAO.
     */
    public MultiDaoDispatcher(int i, int i2, Object obj) {
        this.variant = i2;
        this.number = i;
        this.target = obj;
    }

    /**
     * Builds variant 4 only; the label is stored in target and read back as the String query
     * argument.
     */
    public MultiDaoDispatcher(String label, int type) {
        this.variant = 4;
        this.target = label;
        this.number = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        int i2 = this.number;
        Object obj2 = this.target;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return EstimatorFreshDao_Impl.runQueryWithInt(i2, (EstimatorFreshDao_Impl) obj2, sQLiteConnection);
            case 1:
                return FinanceDao_Impl.runQueryWithInt(i2, (FinanceDao_Impl) obj2, sQLiteConnection);
            case 2:
                return NewsDao_Impl.runQueryWithInt(i2, (NewsDao_Impl) obj2, sQLiteConnection);
            case 3:
                // OfferDao_Impl takes the connection before the DAO, unlike the other branches.
                return OfferDao_Impl.runQueryWithInt(i2, sQLiteConnection, (OfferDao_Impl) obj2);
            default:
                return ShoppingListDao_Impl.runQueryWithInt((String) obj2, i2, sQLiteConnection);
        }
    }
}
