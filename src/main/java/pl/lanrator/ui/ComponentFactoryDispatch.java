/*
 * Hands out zero-argument callbacks whose body is chosen by an int given at construction. Each
 * invoke calls one of thirty top-level functions spread over order history, promotions, scanner,
 * base UI, shopping mode, basket dialogs and coupons, and returns whatever that function returns.
 * Instances hold no state other than that int, so one class can back many call sites that need a
 * different parameterless action. Every call dispatches again; no result is cached.
 */
package pl.lanrator.ui;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.ExtensionsKt;
import pl.lanrator.ui.base.HurtEditableTextKt;
import pl.lanrator.ui.base.HurtOverlayServiceKt;
import pl.lanrator.ui.components.shoppingMode.ShoppingModeKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.BasketChangedDialogKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.CashPaymentDialogKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.OrderSendNotCompleteDialogKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.PromotionDeadlinePassedDialogKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.SendOrderInformationDialogKt;
import pl.lanrator.ui.screens.coupons.components.ConfirmPurchaseDialogKt;
import pl.lanrator.ui.screens.coupons.components.CouponDetailsKt;
import pl.lanrator.ui.screens.coupons.components.CouponProductDetailsKt;
import pl.lanrator.ui.screens.coupons.components.CouponSearchResultNothingFoundKt;
import pl.lanrator.ui.screens.coupons.components.CuoponButtonKt;
import pl.lanrator.ui.screens.orderHistory.details.components.header.OrderHistoryHeaderContentKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.BenefitsSectionKt;
import pl.lanrator.ui.screens.scanner.components.ScannerButtonKt;
import pl.lanrator.ui.screens.scanner.components.ScannerNoPermissionKt;
import pl.lanrator.ui.screens.scanner.components.ScannerTopBarKt;

/**
 * Implements the raw Function0 interface, so results come back typed as Object and each caller
 * must cast them to the type it expects.
 */
public final class ComponentFactoryDispatch implements Function0 {
    /**
     * Final and set only by the constructor. Values 0 to 28 each pick one specific target. Every
     * other value, negative ones included, reaches the default branch.
     */
    public final int kind;

    public ComponentFactoryDispatch(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target function runs again on every call. For example, new
        // ComponentFactoryDispatch(7).invoke() calls findPreferredPlLocale each time and returns
        // its result as is.
        switch (this.kind) {
            case 0:
                return OrderHistoryHeaderContentKt.emptyApprovalAction();
            case 1:
                return OrderHistoryHeaderContentKt.emptyRejectAction();
            case 2:
                return BenefitsSectionKt.returnUnitForEmptyCallback();
            case 3:
                return ScannerButtonKt.doNothing();
            case 4:
                return ScannerNoPermissionKt.emptyAction();
            case 5:
                return ScannerTopBarKt.doNothing();
            case 6:
                // Cases 6 and 7 call getters in ExtensionsKt. As in every case, their value is
                // returned untouched as Object.
                return ExtensionsKt.getEmptyWebViewHtml();
            case 7:
                return ExtensionsKt.findPreferredPlLocale();
            case 8:
                return HurtEditableTextKt.noOpAction();
            case 9:
                return HurtOverlayServiceKt.emptyOverlayAction();
            case 10:
                return HurtOverlayServiceKt.emptyOverlayCloseAction();
            case 11:
                return ShoppingModeKt.emptyUnitAction();
            case 12:
                return ShoppingModeKt.noOpAction();
            case 13:
                return BasketChangedDialogKt.noOpUnitActionAlt();
            case 14:
                return BasketChangedDialogKt.noOpUnitAction();
            case 15:
                return CashPaymentDialogKt.noOpUnitActionCash();
            case 16:
                return OrderSendNotCompleteDialogKt.ignoreDismissAction();
            case 17:
                return OrderSendNotCompleteDialogKt.ignoreHeaderAction();
            case 18:
                return OrderSendNotCompleteDialogKt.ignoreConfirmAction();
            case 19:
                return PromotionDeadlinePassedDialogKt.ignoreBackAction();
            case 20:
                return PromotionDeadlinePassedDialogKt.ignoreDismissAction2();
            case 21:
                return SendOrderInformationDialogKt.doNothing();
            case 22:
                return SendOrderInformationDialogKt.noOpCallback();
            case 23:
                return ConfirmPurchaseDialogKt.defaultDismissAction();
            case 24:
                return ConfirmPurchaseDialogKt.defaultApproveAction();
            case 25:
                return CouponDetailsKt.returnUnit();
            case 26:
                return CouponProductDetailsKt.noOpCallback();
            case 27:
                return CouponProductDetailsKt.noOpAction();
            case 28:
                return CouponSearchResultNothingFoundKt.emptyAction();
            // Kind 29 and any value outside 0..28 end here, so an unexpected kind calls
            // CuoponButtonKt.doNothing rather than throwing.
            default:
                return CuoponButtonKt.doNothing();
        }
    }
}
