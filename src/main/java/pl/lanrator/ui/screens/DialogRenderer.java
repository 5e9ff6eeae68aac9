/*
 * Defers rendering of one of six three-callback dialogs until Compose supplies a Composer. The
 * index picks the dialog, and the three stored callbacks are passed to it by position in the order
 * onClose, onDismiss, onConfirm. Apart from these, the class keeps only the two bit masks.
 */
package pl.lanrator.ui.screens;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixUserContactDataDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.tallerio.leaflet.dialogs.LeafletDetailDialogKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.AddToBasketDialogKt;
import pl.lanrator.ui.screens.scanner.dialogs.WeightedProductAlreadyInBasketDialogKt;

public final class DialogRenderer implements Function2 {
    public final int defaultBits;
    /**
     * Sent with its lowest bit set through updateChangedFlags; for example, 4 becomes 5.
     */
    public final int changedBits;
    public final Function0 onClose;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int index;

    /**
     * The parameter order matches the order in which every target receives the callbacks, so
     * swapping two arguments at a call site silently swaps which callback sits in which position.
     */
    public DialogRenderer(Function0 onClose, Function0 onDismiss, Function0 onConfirm, int changedBits, int defaultBits, int index) {
        this.index = index;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the second argument is not an Integer, and
        // NullPointerException if it is null.
        int intValue = ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                LeafletDetailDialogKt.GoToFendedexMarketDialog(this.onClose, this.onDismiss, this.onConfirm, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
            case 1:
                FenixUserContactDataDialogKt.FenixUserContactDataDialog(this.onClose, this.onDismiss, this.onConfirm, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
            case 2:
                WeightedProductAlreadyInBasketDialogKt.WeightedProductAlreadyInBasketContent(this.onClose, this.onDismiss, this.onConfirm, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
            // Index 3, index 4 and the default all target AddToBasketDialogKt, choosing between
            // its positions-not-replaced, all-replaced and replace dialogs.
            case 3:
                AddToBasketDialogKt.PositionsNotReplacedInBasketDialog(this.onClose, this.onDismiss, this.onConfirm, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
            case 4:
                AddToBasketDialogKt.AllPositionsReplacedInBasketDialog(this.onClose, this.onDismiss, this.onConfirm, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
            // Index 5 and any other value outside 0 to 4 render ReplacePositionsInBasketDialog.
            default:
                AddToBasketDialogKt.ReplacePositionsInBasketDialog(this.onClose, this.onDismiss, this.onConfirm, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits); return Unit.INSTANCE;
        }
    }
}
