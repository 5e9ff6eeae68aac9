package pl.lanrator.ui.screens.basket.summary.dialogs;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Filters comment text input, with the int state passed alongside the text state to the limiting
 * body.
 */
public final class AssortmentCommentsInputHandler implements Function1 {
    public final MutableIntState intState;
    public final MutableState state;

    public AssortmentCommentsInputHandler(MutableState mutableState, MutableIntState mutableIntState) {
        this.intState = mutableIntState;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutableIntState mutableIntState = this.intState;
        MutableState mutableState = this.state;
        String str = (String) obj;
        // The int state holds the length limit; text past it is cut.
        mutableState.setValue(str.length() > mutableIntState.getIntValue() ? str.substring(0, mutableIntState.getIntValue()) : str);
        return Unit.INSTANCE;
    }
}
