/*
 * Defers rendering of one of twelve dialogs from the order, basket, favourites, promotion,
 * occasion and complaint screens until Compose supplies a Composer. Every target has the same
 * signature: a visibility boolean, three callbacks, the Composer and two bit masks. A single set
 * of fields therefore serves them all, and the index alone selects the dialog. All values are
 * fixed at construction and read on every invoke.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.summary.dialogs.OrderSendNotCompleteDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintDeleteProductDialogKtKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintNotSentDialogKt;
import pl.lanrator.ui.screens.favorite.components.FavoriteCancelChangesDialogKt;
import pl.lanrator.ui.screens.favorite.components.FavoriteDeleteDialogKt;
import pl.lanrator.ui.screens.favorite.components.FavoriteSaveChangesDialogKt;
import pl.lanrator.ui.screens.occasions.products.components.OccasionsProductPriceDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderApprovingChangesDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderChangesNotIntroducedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteDialogKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative.ConditionsAreNotMatchedDialogKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative.PromotionIsNotActivatedDialogKt;

public final class OrderDialogRenderer implements Function2 {
    /**
     * Passed through untouched as the final argument of whichever dialog is chosen.
     */
    public final int defaultBits;
    /**
     * Gets its lowest bit set and goes through updateChangedFlags before each call; a stored 0 is
     * sent as updateChangedFlags(1).
     */
    public final int changedBits;
    /**
     * Always the first argument of the chosen dialog.
     */
    public final boolean showDialog;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * The fourth argument of every dialog, after onConfirm and onDismiss, matching the
     * constructor's parameter order.
     */
    public final Function0 onRetry;
    public final int index;

    /**
     * No argument is checked. The index decides which dialog receives these values; values of 11
     * and above, or below 0, go to the default dialog.
     */
    public OrderDialogRenderer(boolean showDialog, Function0 onConfirm, Function0 onDismiss, Function0 onRetry, int changedBits, int defaultBits, int index) {
        this.index = index;
        this.showDialog = showDialog;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer second argument throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int intValue = ((Integer) obj2).intValue();
        // Each case maps to one dialog with identical arguments: for example, index 2 renders
        // OrderProductDeleteDialog and index 7 renders ConditionsAreNotMatchedDialog.
        switch (this.index) {
            case 0:
                OrderApprovingChangesDialogKt.OrderApprovingChangesDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                OrderChangesNotIntroducedDialogKt.OrderChangesNotIntroducedDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 2:
                OrderProductDeleteDialogKt.OrderProductDeleteDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 3:
                OrderSendNotCompleteDialogKt.OrderSendNotCompleteDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            // Indices 4, 5 and 6 are the three favourites dialogs: cancel changes, delete and save
            // changes.
            case 4:
                FavoriteCancelChangesDialogKt.FavoriteCancelChangesDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 5:
                FavoriteDeleteDialogKt.FavoriteDeleteDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 6:
                FavoriteSaveChangesDialogKt.FavoriteSaveChangesDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 7:
                ConditionsAreNotMatchedDialogKt.ConditionsAreNotMatchedDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 8:
                PromotionIsNotActivatedDialogKt.PromotionIsNotActivatedDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 9:
                OccasionsProductPriceDialogKt.OccasionsProductPriceDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            // The holder for index 10 is named NewComplaintDeleteProductDialogKtKt, unlike its
            // sibling NewComplaintNotSentDialogKt, and the import must keep that exact name.
            case 10:
                NewComplaintDeleteProductDialogKtKt.NewComplaintDeleteProductDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
            // Index 11 and every other unlisted value render NewComplaintNotSentDialog.
            default:
                NewComplaintNotSentDialogKt.NewComplaintNotSentDialog(this.showDialog, this.onConfirm, this.onDismiss, this.onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
