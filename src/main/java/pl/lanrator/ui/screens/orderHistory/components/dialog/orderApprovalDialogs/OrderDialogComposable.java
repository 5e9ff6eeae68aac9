/*
 * Replays one of four order dialog composables with stored arguments when Compose calls
 * invoke(composer, changed), acting as the restart lambda for those dialogs. kind 0 draws
 * OrderConfirmationDialog, 1 OrderConfirmedDialog, 2 OrderDiscardWasSuccessfulDialog and any other
 * value OrderDiscardingDialog. Each branch forwards the same label, callbacks, content, adjusted
 * flags and changed value.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardWasSuccessfulDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingDialogKtKt;

public final class OrderDialogComposable implements Function2 {
    public final int kind;
    public final Integer label;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function3 content;
    public final int flags;
    public final int changed;

    /**
     * General constructor; the caller sets kind, and values outside 0 to 2 reach the
     * OrderDiscardingDialog branch.
     */
    public OrderDialogComposable(Integer label, Function0 firstAction, Function0 secondAction, Function3 content, int flags, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Fixes kind at 2 and takes content before secondAction, matching the argument order of
     * OrderDiscardWasSuccessfulDialog; firstAction and secondAction share the Function0 type, so
     * passing them swapped still compiles.
     */
    public OrderDialogComposable(Integer label, Function0 firstAction, Function3 content, Function0 secondAction, int flags, int changed) {
        kind = 2;
        this.label = label;
        this.firstAction = firstAction;
        this.content = content;
        this.secondAction = secondAction;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // flags with bit 0 set goes through updateChangedFlags to form the changed
                    // mask for this rerun, and changed goes through unaltered; the other branches
                    // repeat this.
                    OrderConfirmationDialogKt.OrderConfirmationDialog(label, this.firstAction, secondAction, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
        return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    OrderConfirmedDialogKt.OrderConfirmedDialog(label, this.firstAction, secondAction, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
        return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    Integer label = this.label;
                    Function0 firstAction = this.firstAction;
                    Function3 content = this.content;
                    // Unlike the other branches, this call orders content before secondAction,
                    // which is why the matching constructor stores them that way.
                    OrderDiscardWasSuccessfulDialogKt.OrderDiscardWasSuccessfulDialog(label, firstAction, content, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
        return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    OrderDiscardingDialogKtKt.OrderDiscardingDialog(label, this.firstAction, secondAction, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
        return Unit.INSTANCE;
                }
        }
    }
}
