package pl.lanrator.ui.screens.mock;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Seven callbacks act on one captured MutableState. Selector 0 dismisses the exposed menu through
 * onDismissRequest. Selectors 1, 2, 4 and 5 run onClick on different tooltip screen holders, and 3
 * runs onDismiss on the $1$1$3$1$2 holder. Any other value runs onClick on the $1$1$3$1$4 holder.
 */
public final class MockTooltipActionInvoker implements Function0 {
    public final MutableState state;
    public final int selector;

    public MockTooltipActionInvoker(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$MockExposedMenuScreenKt$lambda$857202751$1$2.onDismissRequest(this.state);
            case 1:
                return MockTooltipScreen$Content$1$1$3$1$1$1$4.onClick(this.state);
            case 2:
                return MockTooltipScreen$Content$1$1$3$1$2.onClick(this.state);
            // Selectors 2 and 3 share a holder: 2 is its click and 3 its dismiss, and both get the
            // same state.
            case 3:
                return MockTooltipScreen$Content$1$1$3$1$2.onDismiss(this.state);
            case 4:
                return MockTooltipScreen$Content$1$1$3$1$3.onClick(this.state);
            case 5:
                return MockTooltipScreen$Content$1$1$3$1$3$1$3.onClick(this.state);
            default:
                return MockTooltipScreen$Content$1$1$3$1$4.onClick(this.state);
        }
    }
}
