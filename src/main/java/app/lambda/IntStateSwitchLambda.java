package app.lambda;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.popup.banner.BannerPopupKt;
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationBannersKt;

/**
 * Shared Function0 for readers of a MutableIntState. Kind 0 selects the confirmation-banner
 * reader, and every other value selects the popup reader.
 */
public final class IntStateSwitchLambda implements Function0 {
    public final int kind;
    public final MutableIntState state;

    /**
     * The state comes first and the kind second, the same order as in StateSwitchLambda.
     */
    public IntStateSwitchLambda(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return BasketConfirmationBannersKt.readIntState(this.state);
            default: return BannerPopupKt.readIntState(this.state);
        }
    }
}
