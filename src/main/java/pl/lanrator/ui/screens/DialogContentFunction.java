/*
 * Acts as the recomposition callback for one of two dialog composables, and which constructor is
 * used decides which one. The overload taking (visible, actions, items) sets variant 0 and calls
 * SendOrderInformationDiaog again. The overload taking (visible, items, actions) sets variant 1
 * and calls NewComplaintWithDocumentDialog. Both fill the same fields, and the differing parameter
 * order is what lets Java tell the two overloads apart.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.summary.dialogs.SendOrderInformationDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintWithDocumentDialogKt;

public final class DialogContentFunction implements Function2 {
    public final int variant;
    public final boolean visible;
    public final List items;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The argument order follows SendOrderInformationDiaog's own parameters: visible, primary
     * action, secondary action, then items.
     */
    public DialogContentFunction(boolean visible, Function0 primaryAction, Function0 secondaryAction, List items, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.visible = visible;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.items = items;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The Integer from Compose is unboxed and ignored; changedFlags gets its lowest
                // bit set before updateChangedFlags, for example 2 becomes 3, while defaultFlags
                // is passed as stored.
                int iIntValue = ((Integer) obj2).intValue();
                SendOrderInformationDialogKt.SendOrderInformationDiaog(this.visible, this.primaryAction, this.secondaryAction, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Here items comes before the two actions, following the second constructor's
                // order and the complaint dialog's parameters.
                NewComplaintWithDocumentDialogKt.NewComplaintWithDocumentDialog(this.visible, this.items, this.primaryAction, this.secondaryAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
        }
    }

    /**
     * Because variant is final and set only by the constructors, a given instance always takes the
     * same branch whenever Compose calls it.
     */
    public DialogContentFunction(boolean visible, List items, Function0 primaryAction, Function0 secondaryAction, int changedFlags, int defaultFlags) {
        // Any instance built through this overload renders the complaint dialog; swapping the List
        // and Function0 arguments at a call site would pick the other constructor and therefore
        // the other dialog.
        this.variant = 1;
        this.visible = visible;
        this.items = items;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
