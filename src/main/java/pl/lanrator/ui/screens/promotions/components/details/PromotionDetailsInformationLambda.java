/*
 * Gives a captured one-argument callback three no-argument triggers. Variants 0 and 1 run a
 * package removal and a package addition action, and any other variant clears the search text,
 * each through a helper that receives the callback.
 */
package pl.lanrator.ui.screens.promotions.components.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromotionDetailsInformationLambda implements Function0 {
    public final int variant;
    public final Function1 callback;

    /**
     * Only the variant decides the action; the callback is passed unchanged to whichever helper
     * runs.
     */
    public PromotionDetailsInformationLambda(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PromotionDetailsInformationContentKt$PromotionDetailsInformationContent$2.removePackageAction(this.callback);
            case 1:
                return PromotionDetailsInformationContentKt$PromotionDetailsInformationContent$2.addPackageAction(this.callback);
            default:
                return PromotionDetailsSearchKt$PromotionDetailsSearch$3$2.clearSearchText(this.callback);
        }
    }
}
