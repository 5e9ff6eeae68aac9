/*
 * Wraps a Function1 callback as a no-argument Kotlin function so it can be handed to UI code that
 * expects a Function0. The selector set at construction chooses which of nineteen screen-level
 * helpers invoke() calls, and that helper receives the callback and supplies the return value.
 * Both fields are final and set only in the constructor, so one object can be invoked any number
 * of times with the same choice.
 */
package pl.lanrator.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.HurtEditFieldKt;
import pl.lanrator.ui.components.design.HurtSwitchKt;
import pl.lanrator.ui.components.offer.PriceInputReduceBudgetIconsKt;
import pl.lanrator.ui.components.search.HurtDetailsSearchCardKt;
import pl.lanrator.ui.screens.basket.components.BasketProductKt;
import pl.lanrator.ui.screens.deals.components.details.DealSearchCardKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListHeaderKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.ProductsSheetExpandableKt;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalDialogsKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.CheckedProductsTopBarKt;

public final class UiActionDispatch0 implements Function0 {
    // picks which action invoke() forwards to
    public final int selector;
    /**
     * Passed unchanged to whichever helper the selector picks; it is never called directly here.
     */
    public final Function1 callback;

    /**
     * Argument order is callback first and selector second, the reverse of the field declarations.
     */
    public UiActionDispatch0(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 17 map one-to-one to the cases below; anything else, such as 18 or
        // -1, reaches the default and calls HurtSwitchKt.onSwitchOn.
        switch (selector) {
            case 0:
                // The result is whatever the chosen helper returns, passed through uncast; this
                // class adds no Unit of its own.
                return HurtDetailsSearchCardKt.clearSearchText(callback);
            case 1:
                return ProductsSheetExpandableKt.clearSearchText(callback);
            case 2:
                return HurtEditFieldKt.clearText(callback);
            case 3:
                return PriceInputReduceBudgetIconsKt.showPriceLadderTooltip(callback);
            case 4:
                return PriceInputReduceBudgetIconsKt.showKucPromotionMessage(callback);
            case 5:
                return BasketProductKt.invokeWithTrue(callback);
            case 6:
                return BasketProductKt.invokeWithFalse(callback);
            case 7:
                return PromotionsModalDialogsKt.closeNoInternetDialog(callback);
            case 8:
                return PromotionsModalDialogsKt.dismissDialogAction(callback);
            case 9:
                return PromotionsModalDialogsKt.clearDialogOnRetry(callback);
            case 10:
                return PromotionsModalDialogsKt.dismissSuccessDialog(callback);
            case 11:
                return PromotionsModalDialogsKt.resetDialogCallback(callback);
            case 12:
                return PromotionsModalDialogsKt.closeDialogCallback(callback);
            case 13:
                return PromotionsModalDialogsKt.activateHallFreeDialog(callback);
            case 14:
                return CheckedProductsTopBarKt.uncheckAllLambda(callback);
            case 15:
                return DealSearchCardKt.clearSearchText(callback);
            case 16:
                return PaymentsListHeaderKt.clearInvoiceSelection(callback);
            case 17:
                return HurtSwitchKt.onSwitchOff(callback);
            default:
                return HurtSwitchKt.onSwitchOn(callback);
        }
    }
}
