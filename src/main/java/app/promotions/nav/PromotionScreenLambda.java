package app.promotions.nav;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.promotions.components.PromotionFilterService;
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucScreen;
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen;
import pl.lanrator.ui.screens.promotions.price.PromotionPriceScreen;

/**
 * Navigation callback shared by three promotion screens. It receives the navigation context as its
 * single argument.
 */
public final class PromotionScreenLambda implements Function1 {
    // Selects which callback body this instance runs.
    public final int kind;
    public final PromotionFilterService service;
    public PromotionScreenLambda(PromotionFilterService service, int kind) {
        this.kind = kind;
        this.service = service;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast without a check, so passing anything but a
                // NavigationContext throws ClassCastException.
                return PromotionKucScreen.clearFiltersOnForward(service, (NavigationCallbackWatcher.NavigationContext) obj);
            case 1:
                return PromotionPacketScreen.clearSearchOnForward(service, (NavigationCallbackWatcher.NavigationContext) obj);
            // Kinds other than 0 and 1 use the price screen handler.
            default:
                return PromotionPriceScreen.clearFiltersOnForward(service, (NavigationCallbackWatcher.NavigationContext) obj);
        }
    }

}
