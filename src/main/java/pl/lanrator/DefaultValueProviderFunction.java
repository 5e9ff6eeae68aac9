/*
 * Packs thirty parameterless providers into one Function0 class. The kind fixed at construction
 * picks which static function invoke calls, and that function's result is returned unchanged as an
 * Object. The targets come from screen, dialog and dependency-module classes, so one class can
 * stand in for many zero-argument suppliers.
 */
package pl.lanrator;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixUserContactDataDialogKt;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixUserContactDataScreenKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.di.BasketModuleKt;
import pl.lanrator.di.UiModuleKt;
import pl.lanrator.ui.components.promotionLadder.priceSection.PriceSectionSingleItemKt;
import pl.lanrator.ui.components.promotionLadder.priceSection.PromotionLadderPriceSectionKt;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.ProductsBottomSheetKt;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.SummaryBottomSheetHeaderKt;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.SummaryProductItemKt;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsViewModel;
import pl.lanrator.ui.screens.downloads.components.DownloadsDocumentKt;
import pl.lanrator.ui.screens.promotions.components.list.SearchHeaderKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalCouponsKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalHeaderKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalNumberProductCardKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalPackageKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.ButtonWithIconKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.DownloadSectionKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.PhotoDialogKt;

/**
 * Holds no state besides kind, so two instances with the same kind behave alike. invoke caches
 * nothing and calls its target afresh on every call.
 */
public final class DefaultValueProviderFunction implements Function0 {
    // Selects which function the invocation is dispatched to
    public final int kind;

    /**
     * Accepts any int without checking it. A kind outside 0 to 28, such as -1 or 99, is not
     * rejected here and falls to the default branch on invoke.
     */
    public DefaultValueProviderFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Dispatch is a plain lookup by number: kind 9 reaches BasketModuleKt.createBaseParameters
        // and kind 13 reaches PromotionLadderPriceSectionKt.createVisibleState. A new target
        // should get a new case number, because renumbering would change what every existing
        // instance with that kind calls.
        switch (this.kind) {
            case 0:
                return SearchHeaderKt.doNothingOnClick();
            case 1:
                return SearchHeaderKt.doNothing();
            case 2:
                return ButtonWithIconKt.defaultOnClick();
            case 3:
                return DownloadSectionKt.emptyUnitAction();
            case 4:
                return PhotoDialogKt.noOp();
            case 5:
                return FenixUserContactDataDialogKt.noOpFillContactData();
            case 6:
                return FenixUserContactDataDialogKt.noOpCancel();
            case 7:
                return FenixUserContactDataDialogKt.noOpDismiss();
            case 8:
                return FenixUserContactDataScreenKt.defaultAction();
            case 9:
                // Kinds 9 and 10 call two different BasketModuleKt functions, so swapping their
                // numbers would swap which parameters callers receive.
                return BasketModuleKt.createBaseParameters();
            case 10:
                return BasketModuleKt.createSelfServiceParameters();
            case 11:
                return UiModuleKt.noOpAction();
            case 12:
                return PriceSectionSingleItemKt.emptyUnitAction();
            case 13:
                return PromotionLadderPriceSectionKt.createVisibleState();
            case 14:
                return PromotionLadderPriceSectionKt.emptyUnitAction();
            case 15:
                return ProductsBottomSheetKt.onNoOpAction();
            case 16:
                return SummaryBottomSheetHeaderKt.emptyAction();
            case 17:
                return SummaryBottomSheetHeaderKt.emptyCallback();
            case 18:
                return SummaryProductItemKt.noOpUnit();
            case 19:
                return DealsFreshFruitDetailsViewModel.unitCancelEditCallback();
            case 20:
                return DealsFreshFruitDetailsViewModel.unitSendDeclarationCallback();
            case 21:
                return DealsFreshFruitDetailsViewModel.unitBenefitCallback();
            case 22:
                return DownloadsDocumentKt.emptyTask();
            case 23:
                return DownloadsDocumentKt.emptyCallback();
            case 24:
                return DownloadsDocumentKt.emptyAction();
            case 25:
                return PromotionsModalCouponsKt.noOp();
            case 26:
                return PromotionsModalHeaderKt.noOp();
            case 27:
                return PromotionsModalNumberProductCardKt.noOp();
            case 28:
                return PromotionsModalPackageKt.emptyUnitAction();
            // Catches kind 29 and every value not listed above, including negatives. The switch
            // itself never throws for an unknown kind; it returns
            // PromotionsModalPackageKt.emptyUnitActionAlt's result instead.
            default:
                return PromotionsModalPackageKt.emptyUnitActionAlt();
        }
    }
}
