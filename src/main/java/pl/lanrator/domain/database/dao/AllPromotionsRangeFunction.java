/*
 * Captures two strings and an AllPromotionsDao_Impl so that a phrase search over promotion
 * positions or conditions can run once a SQLiteConnection is supplied; rangeMode chooses between
 * the two searches.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class AllPromotionsRangeFunction implements Function1 {
    public final String arg1;
    public final String arg2;
    public final AllPromotionsDao_Impl arg3;
    // Chooses which DAO call invoke() runs.
    public final int rangeMode;

    public AllPromotionsRangeFunction(String arg1, String arg2, AllPromotionsDao_Impl arg3, int arg4) {
        this.rangeMode = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Both strings are passed in constructor order, arg1 then arg2, ahead of the DAO. Mode 0
        // searches positions and any other value searches conditions.
        switch (this.rangeMode) {
            case 0:
                return AllPromotionsDao_Impl.queryPromotionPositionsByPhrase(this.arg1, this.arg2, this.arg3, (SQLiteConnection)_connection);
            default:
                return AllPromotionsDao_Impl.queryPromotionConditionsByPhrase(this.arg1, this.arg2, this.arg3, (SQLiteConnection)_connection);
        }
    }
}
