package pl.lanrator.ui.screens.promotions;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.promotions.components.PromotionFilterService;

/**
 * Navigation callback shared by three promotion screens. It receives the navigation context as its
 * single argument.
 */
public final class PromotionScreenLambda implements Function1 {
    // Tells which screen's callback this is (0 kuc, 1 packet, other price); all do the same.
    public final int kind;
    public final PromotionFilterService service;
    public PromotionScreenLambda(PromotionFilterService service, int kind) {
        this.kind = kind;
        this.service = service;
    }
    @Override
    public final Object invoke(Object obj) {
        // Each screen's ForwardHandler { filterService.clearSearchAndFilters(); true }; the
        // navigation context goes unused.
        service.clearSearchAndFilters();
        return Boolean.TRUE;
    }

}
