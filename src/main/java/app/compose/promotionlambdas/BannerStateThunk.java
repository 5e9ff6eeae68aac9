package app.compose.promotionlambdas;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call passing a captured int to one of several screen functions;
 * the variant selects the function.
 */
public final class BannerStateThunk implements Function0 {

    public final int variant;
    public final int value;

    /**
     * The int is captured by value, so later changes at the call site do not affect what invoke
     * passes.
     */
    public BannerStateThunk(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Each variant hands the same captured int to a different function; any value beyond 3
        // goes to the highlighting bottom sheet function.
        switch (variant) {
            case 0: return pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderElementsKt.identityInt(value);
            case 1: return pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderElementsKt.passThroughIntValue(value);
            case 2: return pl.lanrator.ui.components.sync.SyncBannerKt.identityInt(value);
            case 3: return pl.lanrator.ui.screens.dashboard.box.DashboardBoxKt.passThroughInt(value);
            default: return pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentKt.identityInt(value);
        }
    }
}
