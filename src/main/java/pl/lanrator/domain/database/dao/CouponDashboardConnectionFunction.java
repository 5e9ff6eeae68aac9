/*
 * Binds a CouponDashboardDao_Impl to one of its two coupon-box queries, so the pair can be run
 * later as a Function1 whose argument must be a SQLiteConnection.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class CouponDashboardConnectionFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final CouponDashboardDao_Impl dao;

    public CouponDashboardConnectionFunction(CouponDashboardDao_Impl couponDashboardDao_Impl, int index) {
        this.index = index;
        this.dao = couponDashboardDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 calls queryAllCouponBox; every other index calls queryAllCouponBoxFlow.
        switch (this.index) {
            case 0:
                return CouponDashboardDao_Impl.queryAllCouponBox(this.dao, (SQLiteConnection) obj);
            default:
                return CouponDashboardDao_Impl.queryAllCouponBoxFlow(this.dao, (SQLiteConnection) obj);
        }
    }
}
