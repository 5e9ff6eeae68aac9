/*
 * Callback used by the list alerts. Kinds 0, 1 and 2 cast target to a Function0 and pass it to the
 * dismiss, approve or dismiss-click helper. Any other kind casts target to a MutableState and
 * passes it to clearText.
 */
package pl.lanrator.ui.screens.shoppingLists.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ListAlertCallback implements Function0 {
    public final int kind;
    /**
     * Holds a Function0 for kinds 0 to 2 and a MutableState otherwise; a mismatched pairing throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public ListAlertCallback(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ChangeListNameAlertKt$ChangeListNameAlert$4.runOnDismiss((Function0) target);
            case 1:
                return DeleteListAlertKt$DeleteListAlert$1.invokeApproveClick((Function0) target);
            case 2:
                return DeleteListAlertKt$DeleteListAlert$1.invokeDismissClick((Function0) target);
            default:
                return ChangeListNameAlertKt$ChangeListNameAlert$6.clearText((MutableState) target);
        }
    }
}
