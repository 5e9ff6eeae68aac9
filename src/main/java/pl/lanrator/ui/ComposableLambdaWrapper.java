/*
 * Holds three untyped arguments, two int values and a selector id, and on invoke passes them with
 * the supplied Composer and flag integer to one of thirty recompose functions chosen by the id.
 * All three constructors fill the same six final fields and differ only in parameter order, so an
 * instance never changes after it is built. The id fixes both the target function and which stored
 * slot is cast to which parameter type, so whoever builds an instance must put each value in the
 * slot its case reads. Ids 0 to 28 have their own cases and every other value falls to the default
 * branch.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.fendedex.fenix.v2.data.models.login.UserInfoResponse;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixVerificationMethod;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.FenixUserPersonalDataScreenKt;
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod.FenixDataVerificationEnterCodeScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.action.InnerSection;
import pl.lanrator.data.action.TableSettings;
import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.data.deals.DealStatusCode;
import pl.lanrator.data.deals.DealValueResponse;
import pl.lanrator.data.documents.DocumentWithComplaintReasons;
import pl.lanrator.data.documents.DocumentWithPositions;
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem;
import pl.lanrator.data.salesFresh.SalesFreshStatus;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuPopupKt;
import pl.lanrator.ui.components.promotionLadder.NoConnectionBoxKt;
import pl.lanrator.ui.components.promotionLadder.NoConnectionComponentType;
import pl.lanrator.ui.screens.bottomSheet.BottomSheetScreen;
import pl.lanrator.ui.screens.clientBudget.components.BudgetItem;
import pl.lanrator.ui.screens.clientBudget.components.MonthlyClientBudgetPeriodKt;
import pl.lanrator.ui.screens.clientBudget.components.TradingPostItemKt;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintAddPhotoBottomSheetKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPhotosPreviewBottomSheetKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPhotosPreviewType;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductHeaderKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoAddProductKt;
import pl.lanrator.ui.screens.contact.components.ContactBottomSheetKt;
import pl.lanrator.ui.screens.contact.components.ContactItemDetails;
import pl.lanrator.ui.screens.coupons.components.CouponSpecialRebateInfoKt;
import pl.lanrator.ui.screens.coupons.components.CouponStatus;
import pl.lanrator.ui.screens.coupons.components.SmallCouponAmountInCartKt;
import pl.lanrator.ui.screens.coupons.components.bottomSheet.CouponListBottomSheetKt;
import pl.lanrator.ui.screens.deals.details.components.DealDetailsBottomSummaryKt;
import pl.lanrator.ui.screens.documents.list.components.DocumentsListItemKt;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshNumberProductCardKt;
import pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumViewModel;
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticsMinimumBoxKt;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToBasketBottomSheetKt;
import pl.lanrator.ui.screens.promotions.components.allPromotions.AllPromotionsItemKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsMinCountKt;
import pl.lanrator.ui.screens.promotions.components.modal.bottomsheet.PromotionsModalFreebiesBottomSheetKt;
import pl.lanrator.ui.screens.salesFresh.components.ProgressForSalesKt;
import pl.lanrator.ui.screens.salesFresh.components.boxWithBonusesComponents.BonusWithIconKt;
import pl.lanrator.ui.screens.scanner.ScannerScreen;
import pl.lanrator.ui.screens.scanner.ScannerViewModel;
import pl.lanrator.ui.screens.scanner.dialogs.ScannerChangeToSelfserviceDialogKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.ButtonWithIconKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.DownloadSectionKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.SingleKeyValueSetKt;

// Recomposition callback shared by several composables; the id selects which one is re-invoked.
public final class ComposableLambdaWrapper implements Function2 {

    /**
     * Read only by the switch in invoke; values 0 to 28 select explicit cases, while negatives and
     * anything above 28 reach the default branch.
     */
    public final int id;
    /**
     * Cases 0, 1, 5, 11, 14, 15, 19, 24, 26 and 27 cast this slot to Function0, and it is not
     * always passed first: case 0 passes it first, cases 1, 15 and 27 second, and cases 5, 11, 14,
     * 19, 24 and 26 third.
     */
    public final Object firstArg;
    /**
     * Cast to a type that depends on the id, for example BottomSheetState in case 11 but Double in
     * case 6, so the same slot carries unrelated values across cases.
     */
    public final Object secondArg;
    /**
     * Like the other slots its type is only checked when invoke casts it, so a wrong value
     * surfaces as a ClassCastException during recomposition rather than at construction.
     */
    public final Object thirdArg;
    /**
     * Forwarded unchanged to every target as the first of the two int parameters that follow the
     * three object arguments.
     */
    public final int changed;
    /**
     * Forwarded unchanged to every target as the second int parameter, right before the Composer.
     */
    public final int defaults;

    /**
     * Every value parameter is Object here, so any case can be built with this overload; it takes
     * changed first and id fifth, unlike the other two, which end with changed, defaults and id.
     */
    public ComposableLambdaWrapper(int changed, Object firstArg, int defaults, Object secondArg, int id, Object thirdArg) {
        this.id = id;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The firstArg parameter is typed Function0, so the compiler checks only that slot; if the
     * third argument is also a Function0, this overload and the next both apply and the call is
     * ambiguous unless one argument is cast to Object.
     */
    public ComposableLambdaWrapper(Object secondArg, Object thirdArg, Function0 firstArg, int changed, int defaults, int id) {
        this.id = id;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Same fields as the previous constructor with the firstArg and thirdArg parameter positions
     * swapped; the static types at the call site decide which overload is chosen.
     */
    public ComposableLambdaWrapper(Object secondArg, Function0 firstArg, Object thirdArg, int changed, int defaults, int id) {
        this.id = id;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The composer argument must be a Composer and updateFlags must be a non-null Integer, because
     * every branch casts the first and unboxes the second with intValue; the result is whatever
     * the selected function returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object updateFlags) {
        // Each branch calls exactly one target and returns, so there is no fall-through; for
        // example id 6 with firstArg a Modifier, secondArg 2.5 and thirdArg a String calls
        // recomposePromotionDetailsMinCount(modifier, 2.5, string, changed, defaults, composer,
        // flags).
        switch (this.id) {
            case 0:
                // The three slots are passed in stored order: Function0, then
                // PopupPositionProvider, then a Function2 lambda.
                return ExposedDropdownMenuPopupKt.recomposeExposedDropdownMenuPopup((Function0) this.firstArg, (PopupPositionProvider) this.secondArg, (Function2) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 1:
                // firstArg is passed second and thirdArg third, so both slots must hold Function0
                // values while secondArg holds the BottomSheetState.
                return NewComplaintAddPhotoBottomSheetKt.recomposeNewComplaintAddPhotoBottomSheet((BottomSheetState) this.secondArg, (Function0) this.firstArg, (Function0) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 2:
                return NewComplaintPhotosPreviewBottomSheetKt.recomposeNewComplaintPhotosPreviewBottomSheet((BottomSheetState) this.firstArg, (List) this.secondArg, (NewComplaintPhotosPreviewType) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 3:
                return NewComplaintProductHeaderKt.recomposeNewComplaintProductHeader((Modifier) this.firstArg, (NewComplaintPositions) this.secondArg, (Function1) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 4:
                return NewComplaintStepTwoAddProductKt.recomposeNewComplaintStepTwoAddProduct((BottomSheetState) this.firstArg, (Function1) this.secondArg, (NewComplaintViewModel) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 5:
                // The callback stored in firstArg goes last among the three objects, after the
                // Modifier from secondArg and the item from thirdArg.
                return AllPromotionsItemKt.recomposeAllPromotionsItem((Modifier) this.secondArg, (AllPromotionsItem) this.thirdArg, (Function0) this.firstArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 6:
                return PromotionDetailsMinCountKt.recomposePromotionDetailsMinCount((Modifier) this.firstArg, (Double) this.secondArg, (String) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 7:
                // Both secondArg and thirdArg are cast to NoConnectionComponentType, so either
                // slot may hold any constant of that type.
                return NoConnectionBoxKt.recomposeNoConnectionBox((Modifier) this.firstArg, (NoConnectionComponentType) this.secondArg, (NoConnectionComponentType) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 8:
                return DealDetailsBottomSummaryKt.recomposeDealDetailsBottomSummary((Modifier) this.firstArg, (DealValueResponse) this.secondArg, (DealStatusCode) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 9:
                return DocumentsListItemKt.recomposeDocumentsListItem((Modifier) this.firstArg, (DocumentWithPositions) this.secondArg, (DocumentWithComplaintReasons) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 10:
                // All three slots must hold boxed Double values; a Float or Integer in any of them
                // fails the cast even though the numbers are convertible.
                return ProgressForSalesKt.recomposeProgressForSales((Double) this.firstArg, (Double) this.secondArg, (Double) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 11:
                // Same rotation as case 5: sheet state from secondArg, details from thirdArg,
                // callback from firstArg passed last.
                return ContactBottomSheetKt.recomposeContactBottomSheet((BottomSheetState) this.secondArg, (ContactItemDetails) this.thirdArg, (Function0) this.firstArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 12:
                return AddToBasketBottomSheetKt.recomposeAddToBasketBottomSheet((BottomSheetState) this.firstArg, (List) this.secondArg, (MutableState) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 13:
                return BonusWithIconKt.recomposeBonusWithIcon((Modifier) this.firstArg, (SalesFreshStatus) this.secondArg, (String) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 14:
                return ButtonWithIconKt.recomposeButtonWithIcon((Modifier) this.secondArg, (InnerSection) this.thirdArg, (Function0) this.firstArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 15:
                // firstArg is passed in the middle here, between the Modifier from secondArg and
                // the List from thirdArg.
                return DownloadSectionKt.recomposeDownloadSection((Modifier) this.secondArg, (Function0) this.firstArg, (List) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 16:
                // firstArg and secondArg are both cast to String, so swapping them compiles and
                // runs but passes the values in the other order.
                return SingleKeyValueSetKt.recomposeSingleKeyValueSet((String) this.firstArg, (String) this.secondArg, (TableSettings) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 17:
                return FenixUserPersonalDataScreenKt.recomposeFenixUserPersonalDataScreen((UserInfoResponse) this.firstArg, (FenixEditDataFlowMode) this.secondArg, (FenixUserDataEditionViewModel) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 18:
                return PromotionsModalFreebiesBottomSheetKt.recomposePromotionsModalFreebiesBottomSheet((BottomSheetState) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 19:
                // The ScannerScreen instance stored in secondArg is passed as the first argument
                // of the static recomposeContent, with the view model from thirdArg and the
                // callback from firstArg after it.
                return ScannerScreen.recomposeContent((ScannerScreen) this.secondArg, (ScannerViewModel) this.thirdArg, (Function0) this.firstArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 20:
                return LogisticsMinimumBoxKt.recomposeLogisticsMinimumBox((Modifier) this.firstArg, (LogisticMinimumViewModel) this.secondArg, (BottomSheetState) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 21:
                return CouponSpecialRebateInfoKt.recomposeCouponSpecialRebateInfo((Modifier) this.firstArg, (Double) this.secondArg, (CouponStatus) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 22:
                // secondArg must be a boxed Integer specifically; a Long with the same numeric
                // value throws ClassCastException.
                return SmallCouponAmountInCartKt.recomposeSmallCouponAmountInCart((Modifier) this.firstArg, (Integer) this.secondArg, (String) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 23:
                return ScannerChangeToSelfserviceDialogKt.recomposeScannerChangeToSelfserviceDialog((ScannerViewModel) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 24:
                // Mirrors case 19 with BottomSheetScreen: the screen object comes from secondArg,
                // its sheet state from thirdArg and the callback from firstArg.
                return BottomSheetScreen.recomposeContent((BottomSheetScreen) this.secondArg, (BottomSheetState) this.thirdArg, (Function0) this.firstArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 25:
                return CouponListBottomSheetKt.recomposeCouponListBottomSheet((BottomSheetState) this.firstArg, (BasketType) this.secondArg, (String) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 26:
                return MonthlyClientBudgetPeriodKt.recomposeMonthlyClientBudgetPeriod((Modifier) this.secondArg, (BudgetItem) this.thirdArg, (Function0) this.firstArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 27:
                // Like case 15, the Function0 in firstArg sits between the Modifier from secondArg
                // and the Contractor from thirdArg.
                return TradingPostItemKt.recomposeTradingPostItem((Modifier) this.secondArg, (Function0) this.firstArg, (Contractor) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            case 28:
                // secondArg must be a boxed Long and thirdArg a boxed Double, so a whole-number
                // value stored as Double in the second slot fails the cast.
                return EstimatorFreshNumberProductCardKt.recomposeEstimatorFreshNumberProductCard((Modifier) this.firstArg, (Long) this.secondArg, (Double) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
            // Reached for every id not listed above, including negative ones, so an unexpected id
            // still runs this call and fails only if the slots do not hold a
            // FenixVerificationMethod, a FenixUserDataEditionViewModel and a
            // FenixEditDataFlowMode.
            default:
                return FenixDataVerificationEnterCodeScreenKt.recomposeFenixDataVerificationEnterCodeScreen((FenixVerificationMethod) this.firstArg, (FenixUserDataEditionViewModel) this.secondArg, (FenixEditDataFlowMode) this.thirdArg, this.changed, this.defaults, (Composer) composer, ((Integer) updateFlags).intValue());
        }
    }
}
