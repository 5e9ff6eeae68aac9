/*
 * A single Function1 whose id decides both how its loosely typed capture is read and which helper
 * gets the argument. Id 0 treats the capture as a Brush and the argument as a ContentDrawScope.
 * Any other id treats them as a CurrentContractorViewModel and a TextFieldValue, and downcasts the
 * state to MutableState.
 */
package pl.lanrator.ui.screens.userData.yourClients;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel;

// Shared lambda class; id selects which body runs.
public final class YourClientsBottomSheetMapper implements Function1 {
    public final int id;
    /**
     * Typed Object so that one class can hold either kind of capture. A capture or state that does
     * not match the id fails with ClassCastException, but only when invoke runs.
     */
    public final Object captured;
    public final State state;

    public YourClientsBottomSheetMapper(Object obj, State state, int i) {
        this.id = i;
        this.captured = obj;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return YourClientsBottomSheetKt$YourClientsBottomSheet$3.invoke$lambda$2$lambda$1((Brush) this.captured, this.state, (ContentDrawScope) obj);
            default:
                return YourClientsBottomSheetKt$YourClientsBottomSheet$3$1$1$1.Content$lambda$11$lambda$10$lambda$2$lambda$1((CurrentContractorViewModel) this.captured, (MutableState) this.state, (TextFieldValue) obj);
        }
    }
}
