/*
 * Text-change callback that stores the incoming string in the MutableState, cut to at most the
 * count currently held in the MutableIntState. The limit is read again on every call, so changing
 * it affects the next keystroke.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssortmentCommentsInputHandler implements Function1 {
    public final MutableIntState intState;
    public final MutableState state;

    public AssortmentCommentsInputHandler(MutableState state, MutableIntState intState) {
        this.intState = intState;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For a limit of 5, "abcdefg" is stored as "abcde", while "abc" and "abcde" are stored
        // unchanged, because only text strictly longer than the limit is cut.
        String text = (String) obj;
        // The int state holds the length limit; text past it is cut.
        this.state.setValue(text.length() > this.intState.getIntValue() ? text.substring(0, this.intState.getIntValue()) : text);
        return Unit.INSTANCE;
    }
}
