package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.coupon.CouponOfflineActivate;

/**
 * Function1 that writes one captured CouponOfflineActivate row through the DAO's blocking
 * updateCoupon or insertCoupon (the connection given is not used); index 0 updates it, any other
 * value inserts it.
 */
public final class CouponOfflineActivateFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final CouponOfflineDao_Impl dao;

    public final CouponOfflineActivate activate;

    public CouponOfflineActivateFunction(CouponOfflineDao_Impl couponOfflineDao_Impl, CouponOfflineActivate couponOfflineActivate, int index) {
        this.index = index;
        this.dao = couponOfflineDao_Impl;
        this.activate = couponOfflineActivate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The non-zero branch inserts, so an unexpected index adds a new row rather than updating
        // an existing one.
        switch (this.index) {
            case 0:
                this.dao.updateCoupon(this.activate);
                return Unit.INSTANCE;
            default:
                this.dao.insertCoupon(this.activate);
                return Unit.INSTANCE;
        }
    }
}
