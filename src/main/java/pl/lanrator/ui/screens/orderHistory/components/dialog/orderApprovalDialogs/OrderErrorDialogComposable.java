/*
 * Works as the Compose restart lambda for the two error dialogs, which take no content block: kind
 * 0 redraws OrderConfirmationErrorDialog and any other value OrderDiscardingErrorDialog, each with
 * the stored label and two callbacks.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationErrorDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingErrorDialogKt;

public final class OrderErrorDialogComposable implements Function2 {
    public final int kind;
    public final Integer label;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int flags;
    /**
     * Forwarded unchanged as the last argument, while flags gains bit 0 and passes through
     * updateChangedFlags before use.
     */
    public final int changed;

    public OrderErrorDialogComposable(Integer label, Function0 firstAction, Function0 secondAction, int flags, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // When Compose reruns this group it passes the current Composer as the first argument; a
        // value of another type fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    OrderConfirmationErrorDialogKt.OrderConfirmationErrorDialog(label, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    OrderDiscardingErrorDialogKt.OrderDiscardingErrorDialog(label, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
