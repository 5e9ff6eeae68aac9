package pl.lanrator.ui.screens.promotions.components.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No state is captured; the variant alone picks which dialog's dismiss action runs
 * (CouldNotRegisterForActionDialog's or PromotionDetailsInactiveDialog's); both do nothing.
 */
public final class PromotionDetailsDialogLambda implements Function0 {
    public final int variant;

    public PromotionDetailsDialogLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
