/*
 * A callback that writes a Boolean into a Compose MutableState: variants 0, 1 and 2 set it to
 * true, and any other variant toggles it.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductButtonsStateCallback implements Function0 {
    public final int variant;
    public final MutableState state;

    public ProductButtonsStateCallback(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The toggle unboxes the current value, so the state must already hold a non-null
                // Boolean; for example, false becomes true and true becomes false.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
        }
    }
}
