/*
 * Holds two no-argument callbacks, a boolean and two Compose bit masks, and when Compose calls
 * invoke with a Composer it reruns one of many dialog or header composables with exactly those
 * values. The final kind field picks the callee through a switch in which values 0 to 19 each name
 * one composable. The first constructor sets kind 18, and the second leaves the choice to the
 * caller. Every field is final, so each rerun sees the callbacks and flag captured at
 * construction.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.screen.account.components.FenixConfirmDeleteAccountDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.dialog.InternetErrorDialogKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.PromotionDeadlinePassedDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintErrorWhileSendingDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintSentDialogKt;
import pl.lanrator.ui.screens.coupons.components.ConfirmPurchaseDialogKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardHeaderBoxKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelConfirmationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelErrorDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingConfirmationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingErrorDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingInformationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingNotPossibleDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderLogisticMinimumNotMetDialogKt;
import pl.lanrator.ui.screens.orderHistory.details.components.header.OrderHistoryHeaderContentKt;
import pl.lanrator.ui.screens.salesChannel.components.dialogs.SelectApplicationModeDialogKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallUserChangeDialogKt;

/*
 * Recomposition lambda shared by several dialog composables. It carries two
 * callbacks, a flag and the changed/default bits, and forwards them to the
 * composable selected by kind.
 */
public final class DialogIndexLambda implements Function2 {

    /**
     * Set once per instance; e.g. kind 8 always reruns OrderCancelConfirmationDialog, however many
     * times Compose calls invoke.
     */
    public final int kind;
    /**
     * Handed on as the first callback argument to every callee, and onSecondary as the second, in
     * that fixed order.
     */
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean flag;
    /**
     * Caller's changed mask; invoke sets bit 0 and passes the result through updateChangedFlags
     * before each call.
     */
    public final int changed;
    /**
     * Passed to the callee unchanged on every branch, so the set of parameters that take their
     * declared defaults stays the same on each rerun.
     */
    public final int defaultBits;

    // Always targets the dashboard header box (kind 18).
    public DialogIndexLambda(final int changed,
                              final int defaultBits,
                              final Function0 onPrimary,
                              final Function0 onSecondary,
                              final boolean flag) {
        this.kind = 18;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flag = flag;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Here changed, defaultBits and kind are all int, so swapping any two still compiles and
     * quietly selects another callee or other masks; the order is flag, callbacks, changed,
     * defaultBits, then kind.
     */
    public DialogIndexLambda(final boolean flag,
                              final Function0 onPrimary,
                              final Function0 onSecondary,
                              final int changed,
                              final int defaultBits,
                              final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Every branch passes the same values, so all twenty callees must share one parameter shape
     * (the dashboard header box takes its flag after the callbacks); a callee with different
     * parameters needs its own lambda class.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The cast and unboxing throw unless Compose hands over a Composer and a non-null Integer;
        // that Integer's value does not reach any callee.
        final Composer composer = (Composer) p0;
        final int composerFlags = (Integer) p1;
        boolean flag = this.flag;
        final Function0 onPrimary = this.onPrimary;
        final Function0 onSecondary = this.onSecondary;
        int kind = this.kind;
        int changed = this.changed;
        int defaultBits = this.defaultBits;
        // Kind is matched against 0 to 19 first, and only a value none of them match reaches the
        // default branch.
        switch (kind) {
            case 0:
                // Cases 0 to 4 all call into InternetErrorDialogKt and differ only in the function
                // chosen; e.g. kind 3 with changed 2 calls NoInternetErrorDialog with
                // updateChangedFlags(3).
                InternetErrorDialogKt.NoInternetErrorDialogMethodNeedConnection(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                // Each branch returns Unit.INSTANCE at once, so no case runs into the next one.
                return Unit.INSTANCE;
            case 1:
                InternetErrorDialogKt.UpsFailedToSaveChangesErrorDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 2:
                InternetErrorDialogKt.NoInternetConnectionErrorDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 3:
                InternetErrorDialogKt.NoInternetErrorDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 4:
                InternetErrorDialogKt.SendingFormRequestErrorDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 to 7 reach composables in other screens and packages, but with the same
                // flag, two callbacks, composer and masks.
                HallUserChangeDialogKt.HallUserChangeDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 6:
                SelectApplicationModeDialogKt.SelectApplicationModeDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 7:
                FenixConfirmDeleteAccountDialogKt.FenixConfirmDeleteAccountDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 to 14 each map to one composable from the orderEditDialogs package, in
                // the order listed here.
                OrderCancelConfirmationDialogKt.OrderCancelConfirmationDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 9:
                OrderCancelErrorDialogKt.OrderCancelErrorDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 10:
                OrderEditingConfirmationDialogKt.OrderEditingConfirmationDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 11:
                OrderEditingErrorDialogKt.OrderEditingErrorDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 12:
                OrderEditingInformationDialogKt.OrderEditingInformationDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 13:
                OrderEditingNotPossibleDialogKt.OrderEditingNotPossibleDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 14:
                OrderLogisticMinimumNotMetDialogKt.OrderLogisticMinimumNotMetDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 15:
                // Kind 15 reaches a header composable rather than one from a dialogs package; its
                // arguments still match the dialog calls.
                OrderHistoryHeaderContentKt.OrderHistoryHeaderApprovalButtons(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 16:
                PromotionDeadlinePassedDialogKt.PromotionDeadlinePassedDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 17:
                ConfirmPurchaseDialogKt.ConfirmPurchaseDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 18:
                // Reached from the first constructor or from kind 18 given to the second; a stored
                // changed of 0 becomes updateChangedFlags(1).
                DashboardHeaderBoxKt.DashboardHeaderBox(onPrimary, onSecondary, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            case 19:
                // Kind 19 and the default both target complaint composables, differing only in
                // which one is called.
                NewComplaintErrorWhileSendingDialogKt.NewComplaintErrorWhileSendingDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
            default:
                // Handles 20 and every value not listed, negatives included, so an out-of-range
                // kind reruns this composable instead of throwing.
                NewComplaintSentDialogKt.NewComplaintSentDialog(flag, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                return Unit.INSTANCE;
        }
    }
}
