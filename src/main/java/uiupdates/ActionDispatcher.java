package uiupdates;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixCodeVerifyAlertKt;
import com.fendedex.fenix.v2.presentation.screen.contact.FenixContactWithUsScreenKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.HurtEditableTextKt;
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderPriceBarKt;
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderSectionHeaderKt;
import pl.lanrator.ui.components.shoppingMode.ShoppingModeKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentItemHeaderKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.OrderSendNotCompleteDialogKt;
import pl.lanrator.ui.screens.contact.components.ContactSubHeaderKt;
import pl.lanrator.ui.screens.contact.components.PhoneAndEmailKt;
import pl.lanrator.ui.screens.coupons.components.ConfirmPurchaseDialogKt;
import pl.lanrator.ui.screens.coupons.components.CouponDetailsKt;
import pl.lanrator.ui.screens.downloads.components.DownloadsDocumentKt;
import pl.lanrator.ui.screens.downloads.components.DownloadsDownloadDialogKt;
import pl.lanrator.ui.screens.downloads.components.PagerButtonKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteWithBudgetDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteWithPromotionsDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderUserNotActiveDialogKt;
import pl.lanrator.ui.screens.orderHistory.details.components.header.OrderHistoryHeaderContentKt;
import pl.lanrator.ui.screens.promotions.components.list.AllPromotionsButtonKt;
import pl.lanrator.ui.screens.promotions.components.list.PromotionListItemKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalPackageKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalProductPricingKt;

/**
 * Wraps one callback so a screen can pass a fixed zero-argument handler; index chooses which
 * screen-level helper runs the wrapped action.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * The same action is forwarded unchanged to every case, so the helper alone decides what
     * happens before or after it runs.
     */
    public final Function0 action;
    public final int index;

    public ActionDispatcher(Function0 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 28 are named; 29 and any other value go to the coupon details helper, so a
        // mistyped index still runs the action there rather than failing.
        switch (this.index) {
            case 0:
                return OrderProductDeleteWithBudgetDialogKt.runAction(this.action);
            case 1:
                return OrderProductDeleteWithPromotionsDialogKt.invokeOnDismiss(this.action);
            case 2:
                return OrderProductDeleteWithPromotionsDialogKt.invokeOnConfirm(this.action);
            case 3:
                return OrderUserNotActiveDialogKt.invokeReturnCallback(this.action);
            case 4:
                return PromotionLadderPriceBarKt.invokeAction(this.action);
            case 5:
                return PromotionLadderPriceBarKt.invokeAction2(this.action);
            case 6:
                return PromotionLadderPriceBarKt.runAction(this.action);
            case 7:
                return PromotionLadderPriceBarKt.invokeAction3(this.action);
            case 8:
                return PromotionLadderSectionHeaderKt.invokeClick(this.action);
            case 9:
                return AssortmentItemHeaderKt.invokeDetailsAction(this.action);
            case 10:
                return AssortmentItemHeaderKt.invokeRemoveAction(this.action);
            case 11:
                return ContactSubHeaderKt.runAction(this.action);
            case 12:
                return PhoneAndEmailKt.invokeClickAction(this.action);
            case 13:
                return AllPromotionsButtonKt.invokeClickHandler(this.action);
            case 14:
                return PromotionListItemKt.invokeClickCallback(this.action);
            case 15:
                return DownloadsDocumentKt.runCallback(this.action);
            case 16:
                return DownloadsDownloadDialogKt.invokeDismissCallback(this.action);
            case 17:
                return PagerButtonKt.invokeOnClick(this.action);
            case 18:
                return PromotionsModalPackageKt.invokeUnitAction(this.action);
            case 19:
                return PromotionsModalProductPricingKt.invokeClickAction(this.action);
            case 20:
                return FenixCodeVerifyAlertKt.runOnClick(this.action);
            case 21:
                return OrderHistoryHeaderContentKt.invokeApprovalAction(this.action);
            case 22:
                return OrderHistoryHeaderContentKt.invokeRejectAction(this.action);
            case 23:
                return FenixContactWithUsScreenKt.invokeAction(this.action);
            case 24:
                return HurtEditableTextKt.invokeAction(this.action);
            case 25:
                return ShoppingModeKt.runCloseAction(this.action);
            case 26:
                return ShoppingModeKt.runButtonAction(this.action);
            case 27:
                return OrderSendNotCompleteDialogKt.runAction(this.action);
            case 28:
                return ConfirmPurchaseDialogKt.invokeDismissCallback(this.action);
            default:
                return CouponDetailsKt.invokeAndReturnUnit(this.action);
        }
    }
}
