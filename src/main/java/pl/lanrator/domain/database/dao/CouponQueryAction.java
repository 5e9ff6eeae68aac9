/*
 * Holds a text, an int and a long and, by variant, passes them with the SQLiteConnection given to
 * invoke to one of two DAO helpers, 0 for the dashboard one and any other value for the list one.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class CouponQueryAction implements Function1 {
    public final int variant;
    public final String text;
    public final int number;
    public final long value;

    /**
     * Constructor order is number, variant, value, text, while invoke passes them on as text,
     * number, value.
     */
    public CouponQueryAction(int number, int variant, long value, String text) {
        this.variant = variant;
        this.value = value;
        this.number = number;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (this.variant) {
            case 0:
                return CouponDashboardDao_Impl.runQueryWithArgs(this.text, this.number, this.value, sQLiteConnection);
            default:
                return CouponListDao_Impl.runQueryWithArgs(this.text, this.number, this.value, sQLiteConnection);
        }
    }
}
