/*
 * Wraps a caller-supplied Function0 and, on invoke, hands it to helper e for variant 0 or to
 * helper a for any other variant, returning that helper's result.
 */
package pl.lanrator.ui.components.popup.banner;

import kotlin.jvm.functions.Function0;

public final class BannerPopupActionLambda implements Function0 {
    public final int variant;
    public final Function0 action;

    public BannerPopupActionLambda(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BannerPopupKt$BannerPopup$8$1.e(this.action);
            default:
                return BannerPopupKt$BannerPopup$8$1.a(this.action);
        }
    }
}
