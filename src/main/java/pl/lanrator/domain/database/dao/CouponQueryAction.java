package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Captures the arguments for a coupon query run later on a connection.
 */
public final class CouponQueryAction implements Function1 {
    public final int variant;
    public final String text;
    public final int number;
    public final long value;

    /**
     * The variant is the second parameter, not the first; the int before it becomes number.
     */
    public CouponQueryAction(int i, int i2, long j, String str) {
        this.variant = i2;
        this.value = j;
        this.number = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        int i = this.variant;
        String str = this.text;
        int i2 = this.number;
        long j = this.value;
        // 0 targets the dashboard DAO and any other value the list DAO. Both get identical text,
        // number and value.
        switch (i) {
            case 0:
                return CouponDashboardDao_Impl.runQueryWithArgs(str, i2, j, sQLiteConnection);
            default:
                return CouponListDao_Impl.runQueryWithArgs(str, i2, j, sQLiteConnection);
        }
    }
}
