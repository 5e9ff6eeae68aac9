/*
 * Routes a no-argument callback by id over a single Object capture. Id 0 toggles a boolean
 * MutableState, ids 1 and 2 set one to false, and any other id pops the HurtNavigator.
 */
package pl.lanrator.ui.screens.velviLio.details.storeDetails;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

// Shared lambda class; id selects which body runs.
public final class StoreDetailsIndexedLambda implements Function0 {
    public final int id;
    /**
     * Its runtime type must match the id: a MutableState of Boolean for ids 0 to 2, a
     * HurtNavigator otherwise. A mismatch throws ClassCastException inside invoke.
     */
    public final Object captured;

    public StoreDetailsIndexedLambda(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
            {
                // The info icon's click flips the popup.
                MutableState showPopup = (MutableState) this.captured;
                // The current value is read first, so false becomes true and true becomes false. A
                // null value would throw when it is unboxed.
                showPopup.setValue(Boolean.valueOf(!((Boolean) showPopup.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 1:
                // The no-internet dialog's button hides it.
                ((MutableState) this.captured).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.captured).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((HurtNavigator) this.captured).pop();
                return Unit.INSTANCE;
        }
    }
}
