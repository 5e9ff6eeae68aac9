/*
 * Acts as a Compose restart lambda: Compose calls invoke(composer, changed) and the stored
 * arguments are replayed into one of two dialog composables, chosen by kind, 0 for
 * OrderQuestioningToApplyChangesDialog and anything else for RemoveInboxMessageDialogForDetails.
 * Both receive the same two callbacks and content block in the same order.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.ui.screens.inbox.list.dialogs.RemoveInboxMessageDialogForDetailsKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderQuestioningToApplyChangesDialogKt;

public final class OrderChangesDialogComposable implements Function2 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function3 content;
    public final int flags;
    public final int changed;

    public OrderChangesDialogComposable(Function0 firstAction, Function0 secondAction, Function3 content, int flags, int changed, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.content = content;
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
                    // Setting bit 0 of flags and passing the result through updateChangedFlags
                    // forms the changed mask for this rerun; the changed field is forwarded
                    // untouched as the final argument, and the default branch does the same.
                    OrderQuestioningToApplyChangesDialogKt.OrderQuestioningToApplyChangesDialog(firstAction, secondAction, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    RemoveInboxMessageDialogForDetailsKt.RemoveInboxMessageDialogForDetails(firstAction, secondAction, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
