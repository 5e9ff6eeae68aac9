/*
 * No-argument action for the complaints list screen that passes its stored MutableState to one of
 * two helpers in ComplaintsListScreen$Content$5. Kind 0 selects the first, every other kind the
 * second, and the helper's result is returned.
 */
package pl.lanrator.ui.screens.complaints.list;

public final class ComplaintsListToggle implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public ComplaintsListToggle(androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComplaintsListScreen$Content$5.invoke$lambda$11$lambda$10(this.state);
            default:
                return ComplaintsListScreen$Content$5.invoke$lambda$8$lambda$7(this.state);
        }
    }
}
