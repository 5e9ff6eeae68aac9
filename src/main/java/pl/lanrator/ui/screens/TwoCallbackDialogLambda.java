package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.confirmation.ProcessingInfoKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionFailedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionLackOfActivityDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionSuccessfulDialogKt;

// Shared recompose lambda for dialogs taking two callbacks; kind selects the target.
public final class TwoCallbackDialogLambda implements Function2 {
    /**
     * Passed through unchanged as the third argument, right after the two callbacks.
     */
    public final int changedBits;
    public final int kind;
    /**
     * The two callbacks are passed in the order given to the constructor. Swapping them at the
     * call site compiles without error.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int flags;

    /**
     * The constructor order is (onFirst, onSecond, changedBits, flags, kind), and it matches the
     * target argument order except for kind.
     */
    public TwoCallbackDialogLambda(Function0 onFirst, Function0 onSecond, int changedBits, int flags, int kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Unlike the other lambdas, the casts run inside each branch, but every branch performs
        // the same casts. Kinds 0 to 2 are fixed, and every other value selects the success
        // dialog.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxes the per-call changed value. A null argument throws NullPointerException
                // before the target runs.
                int changed = (Integer) changedObject;
                ProcessingInfoKt.ProcessingInfo(this.onFirst, this.onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                OrderEditionFailedDialogKt.OrderEditionFailedDialog(this.onFirst, this.onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                OrderEditionLackOfActivityDialogKt.OrderEditionLackOfActivityDialog(this.onFirst, this.onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            }
            // Catches 3 and every unlisted value, including negatives.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                OrderEditionSuccessfulDialogKt.OrderEditionSuccessfulDialog(this.onFirst, this.onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
