/*
 * Wraps one of two AllPromotionsDao_Impl read queries as a Kotlin Function1, so the query can be
 * handed a SQLiteConnection later; queryMode, fixed at construction, picks the query.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class AllPromotionsFunction implements Function1 {
    public final AllPromotionsDao_Impl arg1;
    // Chooses which DAO call invoke() runs.
    public final int queryMode;

    public AllPromotionsFunction(AllPromotionsDao_Impl arg1, int arg2) {
        this.queryMode = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Mode 0 selects the filtered query. Every other value, including negatives, falls through
        // to the offline query.
        switch (this.queryMode) {
            case 0:
                return AllPromotionsDao_Impl.queryFilteredPromotions(this.arg1, (SQLiteConnection)_connection);
            default:
                return AllPromotionsDao_Impl.queryOfflinePromotions(this.arg1, (SQLiteConnection)_connection);
        }
    }
}
