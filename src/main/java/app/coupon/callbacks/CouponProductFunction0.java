package app.coupon.callbacks;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.coupon.MainProduct;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.coupons.components.CouponProductDetailsKt;

/**
 * Deferred navigation for one coupon product; the navigator and product are bound at construction.
 */
public final class CouponProductFunction0 implements Function0 {
    public final int variant;
    public final HurtNavigator navigator;
    public final MainProduct product;

    public CouponProductFunction0(HurtNavigator hurtNavigator, MainProduct mainProduct, int i) {
        this.variant = i;
        this.navigator = hurtNavigator;
        this.product = mainProduct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 uses the primary navigation; any other value uses the secondary one.
        switch (this.variant) {
            case 0:
                return CouponProductDetailsKt.navigateForProduct(this.navigator, this.product);
            default:
                return CouponProductDetailsKt.navigateForProductSecondary(this.navigator, this.product);
        }
    }
}
