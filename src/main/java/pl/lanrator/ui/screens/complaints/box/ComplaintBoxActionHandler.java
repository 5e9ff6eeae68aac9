/*
 * Function0 over one untyped target. Variants 0 and 1 cast it to a MutableState and store
 * Boolean.FALSE. Any other variant casts it to a HurtNavigator and pushes a new
 * ComplaintsListScreen. Each variant returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.complaints.box;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.complaints.list.ComplaintsListScreen;

public final class ComplaintBoxActionHandler implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * A MutableState for variants 0 and 1 and a HurtNavigator for the rest; the mismatch surfaces
     * only as a ClassCastException when invoke runs.
     */
    public final Object target;

    public ComplaintBoxActionHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 run identical bodies, so after either one the state holds false.
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Each call builds a new ComplaintsListScreen and passes it to push, so two invokes
            // push two separate instances.
            default:
                ((HurtNavigator) this.target).push(new ComplaintsListScreen());
                return Unit.INSTANCE;
        }
    }
}
