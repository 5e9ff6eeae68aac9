/*
 * Captures a text and a double so that a later call with a SQLiteConnection forwards both, value
 * first, to AllPromotionsDao_Impl.runQueryWithValue and returns its result.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class AllPromotionsRateAction implements Function1 {
    public final String text;
    public final double value;

    public AllPromotionsRateAction(String text, double value) {
        this.value = value;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AllPromotionsDao_Impl.runQueryWithValue(this.value, this.text, (SQLiteConnection) obj);
    }
}
