/*
 * Wraps a zero-argument callback in another Function0 that invokes it and returns its result
 * unchanged. The variant only selects a case label: all thirty branches, cases 0 through 28 plus
 * the default, make the same call. Behaviour is therefore identical for every variant, including
 * negative or out-of-range values.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixPhoneAndEmailKt;
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.components.FenixDataVerivicationSaveDialogKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.alerts.DayHitsAlertContentKt;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsKtKt;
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
import pl.lanrator.ui.screens.news.list.NewsKtKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxButtonViewCommuniquesKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxCommuniqueKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxHeaderKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxListCommuniqueKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryOrderPositionKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.HandleSavedDetailsDialogsKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.PromotionIsActivatedDialogKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.PromotionIsActivatedSuccessfullyKt;

public final class NavigationActionFunction implements Function0 {
    public final int variant;
    /**
     * The wrapped callback is not cached or guarded, so each call to invoke runs it again and
     * repeats any side effects.
     */
    public final Function0 callback;

    /**
     * The callback is not checked for null here; a null callback fails only later, with
     * NullPointerException, when invoke runs.
     */
    public NavigationActionFunction(Function0 function0, int i) {
        this.variant = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Because every branch delegates in the same way, adding, removing or renumbering a case
        // label does not change what the wrapper does; the variant is stored but has no effect on
        // the result.
        switch (this.variant) {
            case 0:
                // The callback's return value, whatever its type, passes straight through as the
                // wrapper's result, so callers see exactly what the wrapped function produced.
                return this.callback.invoke();
            case 1:
                return this.callback.invoke();
            case 2:
                return this.callback.invoke();
            case 3:
                return this.callback.invoke();
            case 4:
                return this.callback.invoke();
            case 5:
                return this.callback.invoke();
            case 6:
                return this.callback.invoke();
            case 7:
                return this.callback.invoke();
            case 8:
                return this.callback.invoke();
            case 9:
                return this.callback.invoke();
            case 10:
                return this.callback.invoke();
            case 11:
                return this.callback.invoke();
            case 12:
                return this.callback.invoke();
            case 13:
                return this.callback.invoke();
            case 14:
                return this.callback.invoke();
            case 15:
                return this.callback.invoke();
            case 16:
                return this.callback.invoke();
            case 17:
                return this.callback.invoke();
            case 18:
                return this.callback.invoke();
            case 19:
                return this.callback.invoke();
            case 20:
                return this.callback.invoke();
            case 21:
                return this.callback.invoke();
            case 22:
                return this.callback.invoke();
            case 23:
                return this.callback.invoke();
            case 24:
                return this.callback.invoke();
            case 25:
                return this.callback.invoke();
            case 26:
                return this.callback.invoke();
            case 27:
                return this.callback.invoke();
            case 28:
                return this.callback.invoke();
            default:
                // Variants 29 and above, and any negative value, land here and behave exactly like
                // the numbered cases.
                return this.callback.invoke();
        }
    }
}
