/*
 * Maps an integer variant to one of thirty no-argument suppliers spread over the basket,
 * dashboard, delivery, offer, payments and complaints screen packages, plus one in CodeValidator,
 * so a single class can stand in wherever a Function0 is expected. The instance keeps only the
 * variant, and each invoke calls the chosen static function and returns its result unchanged, so
 * two instances with the same variant behave identically.
 */
package pl.lanrator.ui.screens;

import com.fendedex.fenix.v2.domain.validator.CodeValidator;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.basket.components.BasketNotCompletedBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.BasketProductAvailabilityBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.BasketProductAvailabilityProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductPricePartKt;
import pl.lanrator.ui.screens.basket.components.alerts.BasketLostGratisDialogKt;
import pl.lanrator.ui.screens.basket.components.alerts.SamplingProductAvailabilityDialogKt;
import pl.lanrator.ui.screens.complaints.list.components.ComplaintListItemKt;
import pl.lanrator.ui.screens.complaints.list.components.ComplaintsListBottomBarKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.ChangePriceMessageDialogKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.TutorialDialogKt;
import pl.lanrator.ui.screens.delivery.schedule.list.sheets.DeliveryScheduleHelpItem;
import pl.lanrator.ui.screens.offer.components.OfferDiscountLockedDialogKt;
import pl.lanrator.ui.screens.offer.components.SearchBarWithStateKt;
import pl.lanrator.ui.screens.offer.components.ToolTipHitsOfTheDayKt;
import pl.lanrator.ui.screens.offer.components.search.SearchBarKt;
import pl.lanrator.ui.screens.offer.components.search.SearchHistoryListKt;
import pl.lanrator.ui.screens.offer.components.search.SearchResultNothingFoundKt;
import pl.lanrator.ui.screens.payments.box.components.PaymentsBoxItemKt;
import pl.lanrator.ui.screens.payments.box.components.PriceAndWarningIconKt;

public final class ComponentSupplierDispatcher implements Function0 {
    // Selects which supplier this instance forwards to.
    public final int variant;

    public ComponentSupplierDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No return value is cast or checked here, so the caller receives whatever type the chosen
        // function returns.
        switch (this.variant) {
            // Cases 0 to 3 all go to BasketNotCompletedBottomSheetKt and cases 4 to 6 to
            // BasketProductAvailabilityBottomSheetKt; the same function name in two classes, as in
            // cases 0 and 4, names two separate functions.
            case 0:
                return BasketNotCompletedBottomSheetKt.DEFAULT_BASKET_BOTTOM_SHEET_COMPONENT_KEY$lambda$0();
            case 1:
                return BasketNotCompletedBottomSheetKt.PRODUCT_COMPONENT_KEY$lambda$13();
            case 2:
                return BasketNotCompletedBottomSheetKt.ALERT_CHANGED_PRICE_NOTE_COMPONENT_KEY$lambda$10();
            case 3:
                return BasketNotCompletedBottomSheetKt.ALERT_CHANGED_PRICE_COMPONENT_KEY$lambda$10$2();
            case 4:
                return BasketProductAvailabilityBottomSheetKt.DEFAULT_BASKET_BOTTOM_SHEET_COMPONENT_KEY$lambda$0();
            case 5:
                return BasketProductAvailabilityBottomSheetKt.ADDITIONAL_RESTRICTION_PRODUCT_LIST_COMPONENT_KEY$lambda$7();
            case 6:
                return BasketProductAvailabilityBottomSheetKt.ISTOTNE_PRODUCT_COMPONENT_KEY$lambda$18();
            case 7:
                return BasketProductAvailabilityProductKt.HEADER_DELIVERIES_COMPONENT_KEY$lambda$8();
            case 8:
                return BasketProductKt.PRODUCT_LIST_COMPONENT_KEY$lambda$19();
            case 9:
                return BasketProductPricePartKt.PRODUCT_COMPONENT_KEY$lambda$5();
            case 10:
                return ChangePriceMessageDialogKt.ACCOUNT_BLOCKADE_TOOLTIP_COMPONENT_KEY$lambda$8();
            case 11:
                return TutorialDialogKt.ONBOARDING_OFFER_STOCK_TOOLTIP_COMPONENT_KEY$lambda$10();
            case 12:
                // PRODUCT_ADD_TO_BASKET_COMPONENT_KEY$lambda$3 also appears at case 28 in
                // SearchHistoryListKt; the class prefix, not the function name, decides which
                // function runs.
                return DeliveryScheduleHelpItem.PRODUCT_ADD_TO_BASKET_COMPONENT_KEY$lambda$3();
            case 13:
                return OfferDiscountLockedDialogKt.NEXT_CATEGORY_LOADING_ITEM_COMPONENT_KEY$lambda$6();
            case 14:
                return SearchBarWithStateKt.CATEGORY_LOADING_ITEM_COMPONENT_KEY$lambda$9();
            case 15:
                return ToolTipHitsOfTheDayKt.ACTION_COMPONENT_KEY$lambda$13();
            case 16:
                return PaymentsBoxItemKt.LINE_COMPONENT_KEY$lambda$15();
            case 17:
                return PaymentsBoxItemKt.BANNER_COMPONENT_KEY$lambda$17();
            case 18:
                return PriceAndWarningIconKt.PRODUCT_NUMBER_WINDOW_COMPONENT_KEY$lambda$19();
            // Case 19 is the only target outside the pl.lanrator.ui.screens packages; it lives in
            // the fenix v2 validator package.
            case 19:
                return CodeValidator.ACCOUNT_SPECIAL_PRODUCT_COUNT_COMPONENT_KEY$lambda$0();
            case 20:
                return BasketLostGratisDialogKt.ACCOUNT_PRODUCT_NUMBER_COMPONENT_KEY$lambda$6();
            case 21:
                return SamplingProductAvailabilityDialogKt.ACCOUNT_PRODUCT_PRICE_COMPONENT_KEY$lambda$2();
            case 22:
                return SamplingProductAvailabilityDialogKt.SORTING_DROPDOWN_COMPONENT_KEY$lambda$3();
            case 23:
                return ComplaintListItemKt.SEARCH_WITH_STATE_COMPONENT_KEY$lambda$6();
            case 24:
                return ComplaintListItemKt.DEFAULT_TOOLTIP_COMPONENT_KEY$lambda$5();
            case 25:
                return ComplaintsListBottomBarKt.SEARCH_BAR_ACTION_COMPONENT_KEY$lambda$1();
            case 26:
                return SearchBarKt.PRICE_COMPONENT_KEY$lambda$4();
            case 27:
                return SearchBarKt.RELATED_PRODUCT_LIST_COMPONENT_KEY$lambda$2();
            case 28:
                return SearchHistoryListKt.PRODUCT_ADD_TO_BASKET_COMPONENT_KEY$lambda$3();
            // The default is the only branch whose function name has no $lambda$ suffix, and it
            // also catches out-of-range variants, so a wrong number yields the nothing-found
            // action instead of an error.
            default:
                return SearchResultNothingFoundKt.nothingFoundAction();
        }
    }
}
