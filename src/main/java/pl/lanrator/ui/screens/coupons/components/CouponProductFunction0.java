/*
 * Provides a click action that pushes an OfferDetailsScreen for a coupon's main product onto the
 * HurtNavigator and returns Unit; the variant is stored, but both branches perform the same push.
 */
package pl.lanrator.ui.screens.coupons.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.data.coupon.MainProduct;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.coupons.components.CouponProductDetailsKt;

public final class CouponProductFunction0 implements Function0 {
    public final int variant;
    public final HurtNavigator navigator;
    public final MainProduct product;

    /**
     * The navigator and the product are captured at construction, but the id is read only when the
     * action runs, so it reflects the product at click time.
     */
    public CouponProductFunction0(HurtNavigator hurtNavigator, MainProduct mainProduct, int i) {
        this.variant = i;
        this.navigator = hurtNavigator;
        this.product = mainProduct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants open the product's details (clicked on its image or on its name).
        switch (this.variant) {
            case 0:
                // A null product id is replaced with an empty string, so the screen is still
                // pushed instead of the null reaching OfferDetailsScreen.
                this.navigator.push(new OfferDetailsScreen(this.product.getId() != null ? this.product.getId() : ""));
                return Unit.INSTANCE;
            default:
                // For example, a product whose getId returns null still opens an
                // OfferDetailsScreen, built with "" as its id.
                this.navigator.push(new OfferDetailsScreen(this.product.getId() != null ? this.product.getId() : ""));
                return Unit.INSTANCE;
        }
    }
}
