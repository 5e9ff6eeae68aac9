/*
 * Defers a call to one of six composables until Compose invokes it with a Composer, then reruns
 * that composable with the values captured at construction. The kind field picks the callee. Three
 * constructors set kind to 1, 3 or 5, and the fourth takes kind as an argument, which is the only
 * way to reach kinds 0, 2 and 4. Because data and callback are plain Object, a wrong pairing of
 * kind and values still compiles and only fails as a ClassCastException when invoke runs.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.basket.summary.AssortmentDetails;
import pl.lanrator.data.deals.Deal;
import pl.lanrator.domain.services.OrderApproveState;
import pl.lanrator.ui.components.dialog.ProgramsAndActionsDialogKt;
import pl.lanrator.ui.components.navigation.HeaderContentKt;
import pl.lanrator.ui.components.navigation.HeaderOptions;
import pl.lanrator.ui.screens.basket.components.header.BasketErrorHeaderInfo;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.AssortmentAddCommentsDialogKt;
import pl.lanrator.ui.screens.deals.components.list.DealKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.OrderHistoryApproveDialogsKt;

/*
 * Recomposition lambda for composables taking a flag, two values and the
 * changed bits:
 *
 *   Kind 0 -> ProgramsAndActionsDialogKt.ProgramsAndActionsDialog
 *   Kind 1 -> DealKt.Deal
 *   Kind 2 -> AssortmentAddCommentsDialogKt.AssortmentAddCommentsDialog
 *   Kind 3 -> OrderHistoryApproveDialogsKt.OrderHistoryApproveDialogs
 *   Kind 4 -> HeaderContentKt.HeaderContentVisible
 *   otherwise -> BasketHeaderKt.BasketErrorHeaderInfo
 *
 * `data` and `callback` are typed Object so each kind can carry whatever its
 * callee expects. The forward cast lives at the switch site.
 */
public final class DealDialogLambda implements Function2 {

    /**
     * Final, so one instance always calls the same composable; any value outside 0 to 4, such as 5
     * or -1, falls to the BasketErrorHeaderInfo branch.
     */
    public final int kind;
    public final Object data;
    /**
     * Despite the name, kinds 3, 4 and 5 keep a non-function value here: an OrderApproveState, a
     * HeaderOptions or a BasketErrorHeaderInfo.
     */
    public final Object callback;
    public final boolean flag;
    /**
     * Compose changed bits recorded by the caller; invoke sets bit 0 on them before each call and
     * does not use the flags it is handed.
     */
    public final int changed;

    public DealDialogLambda(final Deal data,
                             final Function0 callback,
                             final boolean flag,
                             final int changed) {
        this.kind = 1;
        this.data = data;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Stores the OrderApproveState in callback and the Function1 in data, the slots case 3 casts
     * them from.
     */
    public DealDialogLambda(final OrderApproveState callback,
                             final Function1 data,
                             final boolean flag,
                             final int changed) {
        this.kind = 3;
        this.callback = callback;
        this.data = data;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Sets kind 5, which has no case of its own and is handled by the default branch of invoke.
     */
    public DealDialogLambda(final BasketErrorHeaderInfo callback,
                             final boolean flag,
                             final Function1 data,
                             final int changed) {
        this.kind = 5;
        this.callback = callback;
        this.flag = flag;
        this.data = data;
        this.changed = changed;
    }

    /**
     * Accepts any objects for any kind, so the caller must pair kind with values the matching case
     * can cast; e.g. kind 2 needs a Function0 in callback and an AssortmentDetails in data.
     */
    public DealDialogLambda(final boolean flag,
                             final Object callback,
                             final Object data,
                             final int changed,
                             final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both casts throw if Compose passes other types, and unboxing p1 throws on null; the
        // Integer's value is not forwarded, because the calls rebuild flags from changed.
        final Composer composer = (Composer) p0;
        final int composerFlags = (Integer) p1;
        switch (kind) {
            case 0:
                // Flag comes first for this callee; a stored changed of 6 becomes
                // updateChangedFlags(7), since OR with 1 sets bit 0 and leaves an odd value such
                // as 7 as it is.
                ProgramsAndActionsDialogKt
                        .ProgramsAndActionsDialog(
                                flag, (Function0) callback,
                                (List) data,
                                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                // Every branch returns Unit.INSTANCE, the result Function2 must give back for a
                // call that produces no value.
                return Unit.INSTANCE;
            case 1:
                // Flag goes third here, after the Deal and its callback, unlike kinds 0, 2 and 4
                // where it leads.
                DealKt
                        .Deal(
                                (Deal) data,
                                (Function0) callback,
                                flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                AssortmentAddCommentsDialogKt
                        .AssortmentAddCommentsDialog(
                                flag,
                                (Function0) callback,
                                (AssortmentDetails) data,
                                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                OrderHistoryApproveDialogsKt
                        .OrderHistoryApproveDialogs(
                                (OrderApproveState) callback,
                                (Function1) data,
                                flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                // Only reachable through the generic constructor, which must put the HeaderOptions
                // in callback and the Function2 in data.
                HeaderContentKt
                        .HeaderContentVisible(
                                flag,
                                (HeaderOptions) callback,
                                (Function2) data,
                                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached by kind 5 and by any other value outside 0 to 4; callback must hold a
                // BasketErrorHeaderInfo and data a Function1, or these casts throw.
                BasketHeaderKt
                        .BasketErrorHeaderInfo(
                                (BasketErrorHeaderInfo) callback,
                                flag,
                                (Function1) data,
                                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
