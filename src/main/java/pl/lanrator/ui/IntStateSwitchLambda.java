package pl.lanrator.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

/**
 * Shared Function0 for readers of a MutableIntState. Kind 0 is the confirmation banners' reader,
 * every other value the popup's; both read it alike.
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
        // Both are a pager's pageCount lambda, { pagerSize } in BasketConfirmationBanners and
        // { pagerVirtualSize } in BannerPopup: each reads the state's value.
        return Integer.valueOf(this.state.getIntValue());
    }
}
