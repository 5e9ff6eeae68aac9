/*
 * Supplies one of thirty fixed results on demand: each invoke looks at the stored index and
 * returns whatever one static helper method returns, passing no arguments and keeping nothing
 * between calls. The index is the only state, and it is set once in the constructor. The result
 * comes back untyped, so callers must know what the chosen helper produces.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.FenixVerificationMethodPage;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderPriceBarKt;
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderSectionHeaderKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentInfoRowKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentItemHeaderKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentItemKt;
import pl.lanrator.ui.screens.contact.components.ContactBottomSheetKt;
import pl.lanrator.ui.screens.contact.components.ContactSubHeaderKt;
import pl.lanrator.ui.screens.deals.details.components.DealFreshFruitConditionFulfilledAlertKt;
import pl.lanrator.ui.screens.tallerio.leaflet.dialogs.LeafletDetailDialogKt;
import pl.lanrator.ui.screens.tallerio.leaflet.dialogs.LeafletNoProductsDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingImpossibleLockedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteWithBudgetDialogKt;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToBasketDetails;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToShoppingListBottomSheetKt;
import pl.lanrator.ui.screens.promotions.components.list.PromotionListItemKt;

public final class DealsComponentFactory implements Function0 {
    /**
     * Explicit values run from 0 to 28. Any other value, for example 29 or -5, falls through to
     * the default branch instead of failing.
     */
    public final int index;

    /**
     * Does not validate the index, so a wrong value shows up only through the helper that invoke
     * ends up calling.
     */
    public DealsComponentFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The helper is called again on every invoke. Two invokes with index 19 call
        // createExpandedState twice and may return two distinct objects.
        switch (this.index) {
            case 0:
                return DealFreshFruitConditionFulfilledAlertKt.doNothing();
            case 1:
                return LeafletDetailDialogKt.emptyExternalLinkAction();
            // Indices 1 through 9 all resolve to differently named helpers in
            // LeafletDetailDialogKt; index 9, for example, returns emptyLeafletDetailGoToAction().
            case 2:
                return LeafletDetailDialogKt.emptyLeafletDetailCancelAction();
            case 3:
                return LeafletDetailDialogKt.emptyExternalLinkDismissAction();
            case 4:
                return LeafletDetailDialogKt.emptyExternalLinkCancelAction();
            case 5:
                return LeafletDetailDialogKt.emptyFendedexMarketDismissAction();
            case 6:
                return LeafletDetailDialogKt.emptyFendedexMarketAction();
            case 7:
                return LeafletDetailDialogKt.emptyFendedexMarketCancelAction();
            case 8:
                return LeafletDetailDialogKt.emptyLeafletDetailDismissAction();
            case 9:
                return LeafletDetailDialogKt.emptyLeafletDetailGoToAction();
            case 10:
                return LeafletNoProductsDialogKt.emptyUnit();
            case 11:
                return OrderEditingImpossibleLockedDialogKt.noOp();
            case 12:
                return OrderProductDeleteWithBudgetDialogKt.noOpAction();
            case 13:
                return OrderProductDeleteWithBudgetDialogKt.noOpDismiss();
            // Indices 14 and 19 call helpers named for creating a factory and a state rather than
            // empty actions, so their results should not be assumed to be Unit.
            case 14:
                return FenixVerificationMethodPage.createViewModelFactory();
            case 15:
                return PromotionLadderPriceBarKt.emptyActionAlt();
            case 16:
                return PromotionLadderPriceBarKt.emptyAction();
            case 17:
                return PromotionLadderPriceBarKt.emptyActionFourth();
            case 18:
                return PromotionLadderPriceBarKt.emptyActionThird();
            case 19:
                return PromotionLadderSectionHeaderKt.createExpandedState();
            case 20:
                return AssortmentInfoRowKt.unitNoOp();
            case 21:
                return AssortmentItemHeaderKt.emptyAction();
            case 22:
                return AssortmentItemHeaderKt.emptyCallback();
            case 23:
                return AssortmentItemKt.returnUnit();
            case 24:
                return ContactBottomSheetKt.emptyCallback();
            case 25:
                return ContactSubHeaderKt.noOp();
            case 26:
                return AddToBasketDetails.doNothing();
            case 27:
                return AddToShoppingListBottomSheetKt.noOpAction();
            case 28:
                return AddToShoppingListBottomSheetKt.noOpCallback();
            // The default branch covers index 29 and every out-of-range value, always returning
            // PromotionListItemKt.unitResult().
            default:
                return PromotionListItemKt.unitResult();
        }
    }
}
