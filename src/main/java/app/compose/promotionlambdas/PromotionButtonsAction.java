package app.compose.promotionlambdas;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsAddOrDeleteButtonsKt;

/**
 * Deferred action passing the captured tooltip option and callback to
 * PromotionDetailsAddOrDeleteButtonsKt; the variant selects the function.
 */
public final class PromotionButtonsAction implements Function0 {

    public final int variant;
    public final pl.lanrator.ui.components.HurtTooltipOption option;
    public final Function0 onClick;

    /**
     * The option and callback are stored as passed; null handling is left to the called function.
     */
    public PromotionButtonsAction(pl.lanrator.ui.components.HurtTooltipOption option, Function0 onClick, int variant) {
        this.variant = variant;
        this.option = option;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        // Variant 0 runs the first function; every other value runs the second, both with the same
        // option and callback.
        switch (variant) {
            case 0: return PromotionDetailsAddOrDeleteButtonsKt.renewShownIdAndInvokeFirst(option, onClick);
            default: return PromotionDetailsAddOrDeleteButtonsKt.renewShownIdAndInvokeSecond(option, onClick);
        }
    }
}
