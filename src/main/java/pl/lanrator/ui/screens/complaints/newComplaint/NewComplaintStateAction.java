/*
 * No-argument action that sets its stored MutableState to false and returns Unit. Both kind
 * branches make the same write.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

public final class NewComplaintStateAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public NewComplaintStateAction(androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE); // hides the no-internet dialog
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind other than 0, including negative values, lands here and also stores
                // false.
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
