package pl.lanrator.ui.screens.promotions.components.details;

import kotlin.jvm.functions.Function0;

/**
 * No state is captured; the variant alone picks which dialog's dismiss action runs.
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
                return ComposableSingletons$CannotJoinActionNowDialogKt$lambda$303530008$1.dismiss();
            default:
                return ComposableSingletons$PromotionDetailsInactiveDialogKt$lambda$1698147451$1.dismiss();
        }
    }
}
