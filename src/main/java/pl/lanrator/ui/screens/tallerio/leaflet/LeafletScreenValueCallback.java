package pl.lanrator.ui.screens.tallerio.leaflet;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/**
 * The field is typed State, yet selector 1 and up casts it to MutableState, so those callers must
 * pass a mutable one.
 */
public final class LeafletScreenValueCallback implements Function1 {
    public final State state;
    public final int selector;

    public LeafletScreenValueCallback(State state, int i) {
        this.selector = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // A null page index throws NullPointerException on unboxing.
                return LeafletScreen$Content$5.onPageChange(this.state, ((Integer) obj).intValue());
            default:
                return LeafletScreen$Content$5.onValueChange((MutableState) this.state, (TextFieldValue) obj);
        }
    }
}
