package app.coupon.callbacks;

import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixPhoneAndEmailKt;
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.components.FenixDataVerivicationSaveDialogKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.alerts.DayHitsAlertContentKt;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsKt;
import pl.lanrator.ui.components.sync.ChangeContractorDialogKt;
import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.clientBudget.components.BudgetInfoButtonKt;
import pl.lanrator.ui.screens.clientBudget.components.MonthlyClientBudgetPeriodKt;
import pl.lanrator.ui.screens.clientBudget.components.TradingPostItemKt;
import pl.lanrator.ui.screens.coupons.components.CouponProductDetailsKt;
import pl.lanrator.ui.screens.coupons.components.CouponSearchResultNothingFoundKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryDocumentDownloadDialogKt;
import pl.lanrator.ui.screens.estimatorFresh.components.EstimatorFreshUnitKt;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetKt;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetSummaryKt;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshProductKt;
import pl.lanrator.ui.screens.favorite.bottomSheets.FavoriteBottomSheetContentKt;
import pl.lanrator.ui.screens.news.list.NewsKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxButtonViewCommuniquesKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxCommuniqueKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxHeaderKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxListCommuniqueKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryOrderPositionKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.HandleSavedDetailsDialogsKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.PromotionIsActivatedDialogKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.PromotionIsActivatedSuccessfullyKt;

/**
 * Single wrapper for about thirty callbacks that each take one Function0, chosen by variant, so
 * every call site shares one class.
 */
public final class NavigationActionFunction implements Function0 {
    public final int variant;
    public final Function0 callback;

    public NavigationActionFunction(Function0 function0, int i) {
        this.variant = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case number is bound to one handler at construction sites, so renumbering or
        // inserting a case changes which handler existing callers reach. New entries belong just
        // before default.
        switch (this.variant) {
            case 0:
                return CouponProductDetailsKt.onCouponPrimaryAction(this.callback);
            case 1:
                return CouponProductDetailsKt.onCouponSecondaryAction(this.callback);
            case 2:
                return CouponSearchResultNothingFoundKt.onNothingFoundAction(this.callback);
            case 3:
                return EstimatorFreshUnitKt.onUnitClick(this.callback);
            case 4:
                return OrderHistoryOrderPositionKt.onOrderPositionClick(this.callback);
            case 5:
                return FenixPhoneAndEmailKt.onPhoneAndEmailClick(this.callback);
            case 6:
                return HandleSavedDetailsDialogsKt.onSavedDetailsDialogAction(this.callback);
            case 7:
                return ChangeContractorDialogKt.onChangeContractorAction(this.callback);
            case 8:
                return EstimatorFreshBottomSheetKt.onBottomSheetAction(this.callback);
            case 9:
                return EstimatorFreshBottomSheetSummaryKt.onBottomSheetSummaryAction(this.callback);
            case 10:
                return NewsKt.onNewsAction(this.callback);
            case 11:
                return FenixDataVerivicationSaveDialogKt.onSaveDialogAction(this.callback);
            case 12:
                return BudgetInfoButtonKt.onBudgetInfoClick(this.callback);
            case 13:
                return MonthlyClientBudgetPeriodKt.onBudgetPeriodClick(this.callback);
            case 14:
                return TradingPostItemKt.onTradingPostClick(this.callback);
            case 15:
                return EstimatorFreshProductKt.onProductPrimaryAction(this.callback);
            case 16:
                return EstimatorFreshProductKt.onProductSecondaryAction(this.callback);
            case 17:
                return EstimatorFreshProductKt.onProductTertiaryAction(this.callback);
            case 18:
                return DeliveryDocumentDownloadDialogKt.onDownloadDialogAction(this.callback);
            case 19:
                return OccasionsBoxButtonViewCommuniquesKt.onViewCommuniquesClick(this.callback);
            case 20:
                return OccasionsBoxCommuniqueKt.onCommuniqueClick(this.callback);
            case 21:
                return OccasionsBoxHeaderKt.onHeaderClick(this.callback);
            case 22:
                return OccasionsBoxListCommuniqueKt.onListCommuniqueClick(this.callback);
            case 23:
                return PromotionIsActivatedDialogKt.onActivatedDialogAction(this.callback);
            case 24:
                return DayHitsAlertContentKt.onDayHitsAlertAction(this.callback);
            case 25:
                return HurtGenericDetailsKt.onGenericDetailsAction(this.callback);
            // Variant 26 is the only one routed through NavigationCallbackWatcher rather than a
            // screen component.
            case 26:
                return NavigationCallbackWatcher.runWatchedCallback(this.callback);
            case 27:
                return FavoriteBottomSheetContentKt.onFavoritePrimaryAction(this.callback);
            case 28:
                return FavoriteBottomSheetContentKt.onFavoriteSecondaryAction(this.callback);
            // Every value from 29 upward, and any negative value, ends up in the
            // activated-successfully handler, so an out-of-range variant goes unnoticed.
            default:
                return PromotionIsActivatedSuccessfullyKt.onActivatedSuccessfullyAction(this.callback);
        }
    }
}
