/*
 * Wraps one MutableState and, each time it is called with a single argument, hands that state and
 * the argument to one of fifteen lambdas picked by variant. The argument's type depends on the
 * branch: a Map, DisposableEffectScope, LayoutCoordinates, TextLayoutResult, Boolean or
 * ContentDrawScope, and invoke casts it to match. The state is final, so repeated calls on one
 * instance all pass the same state object.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.design.HurtAutoResizeTextKt;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowKt;
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetBackgroundKt;
import pl.lanrator.ui.components.offer.RecentlyOrderedKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.basket.components.header.BasketStepsKt;
import pl.lanrator.ui.screens.complaints.list.ComplaintsListScreen;
import pl.lanrator.ui.screens.complaints.newComplaint.components.header.NewComplaintStepsKt;
import pl.lanrator.ui.screens.deals.components.details.DealSearchCardKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryDocumentDownloadDialogKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListDownloadDialogKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.SuggestionsDropdownMenuKt;

// Forwards a single-argument callback with a captured state to the lambda chosen by variant.
public final class StateCallbackAdapter implements Function1 {
    /**
     * 0 to 13 select one branch each; any other value, negative ones included, uses the
     * ContentDrawScope branch.
     */
    public final int variant;
    /**
     * The same object is passed to every call; the adapter itself never reads or replaces it.
     */
    public final MutableState state;

    /**
     * The variant is not range-checked here, so an unexpected value only shows up at invoke time
     * through the default branch.
     */
    public StateCallbackAdapter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Example: variant 9 casts the argument to LayoutCoordinates and forwards it with the
        // state to the first basket-steps width lambda, while variant 10 sends the same kind of
        // argument to the second one.
        switch (this.variant) {
            case 0:
                return DeliveryDocumentDownloadDialogKt.documentDownloadDialogLambda(this.state, (Map) arg);
            case 1:
                return HurtDetailsRowKt.hurtDetailsRowEffectLambda(this.state, (DisposableEffectScope) arg);
            case 2:
                return HighlightorBottomSheetBackgroundKt.tooltipHighlightorPanelContentLambda(this.state, (LayoutCoordinates) arg);
            case 3:
                return RecentlyOrderedKt.recentlyOrderedLambda(this.state, (TextLayoutResult) arg);
            case 4:
                return ComplaintsListScreen.onPermissionsResultLambda(this.state, (Map) arg);
            case 5:
                // Cases 5 to 8 unbox the argument to a primitive boolean, so a null argument
                // throws NullPointerException here instead of reaching the target.
                return SuggestionsDropdownMenuKt.suggestionsDropdownMenuLambda(this.state, ((Boolean) arg).booleanValue());
            case 6:
                return DealSearchCardKt.productSearchBarLadderEditSearchTextFieldLambda(this.state, ((Boolean) arg).booleanValue());
            case 7:
                return BasketHeaderKt.sortProductRowFirstLambda(this.state, ((Boolean) arg).booleanValue());
            case 8:
                return BasketHeaderKt.sortProductRowSecondLambda(this.state, ((Boolean) arg).booleanValue());
            case 9:
                return BasketStepsKt.setFirstLayoutWidthLambda(this.state, (LayoutCoordinates) arg);
            case 10:
                return BasketStepsKt.setSecondLayoutWidthLambda(this.state, (LayoutCoordinates) arg);
            case 11:
                return NewComplaintStepsKt.newComplaintStepsFirstLambda(this.state, (LayoutCoordinates) arg);
            case 12:
                return NewComplaintStepsKt.newComplaintStepsSecondLambda(this.state, (LayoutCoordinates) arg);
            case 13:
                return PaymentsListDownloadDialogKt.paymentsDownloadDialogLambda(this.state, (Map) arg);
            // Reached by 14 and by every other value outside 0 to 13, so a wrong variant ends in a
            // ContentDrawScope cast of whatever argument was passed.
            default:
                return HurtAutoResizeTextKt.autoResizeTextLambda(this.state, (ContentDrawScope) arg);
        }
    }
}
