/*
 * Captures two MutableState objects as a no-argument Kotlin function; invoke forwards both, first
 * then second, to one of two BannerPopupKt$BannerPopup$8$1 helpers and returns the result.
 */
package pl.lanrator.ui.components.popup.banner;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BannerPopupStateLambda implements Function0 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * Unlike the sibling wrappers, this constructor takes variant first; 0 selects c and any other
     * value selects b.
     */
    public BannerPopupStateLambda(int variant, MutableState firstState, MutableState secondState) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BannerPopupKt$BannerPopup$8$1.c(this.firstState, this.secondState);
            default:
                return BannerPopupKt$BannerPopup$8$1.b(this.firstState, this.secondState);
        }
    }
}
