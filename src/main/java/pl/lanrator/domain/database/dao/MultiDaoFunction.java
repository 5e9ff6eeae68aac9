/*
 * Packs thirty unrelated one-argument callbacks into one Function1 class, picked by an integer
 * variant and applied to a single captured object. Variants 0 to 12 each run a parameterless read
 * on one of thirteen DAO classes, with the argument cast to SQLiteConnection. Higher variants
 * forward the argument to view-model, UI, service, socket and collection helpers, casting it to a
 * Throwable, event, text value, state or plain object as each helper needs. Because both the
 * target and the argument are held as Object, a mismatch between the variant and the supplied
 * types only shows up as a ClassCastException when invoke() runs.
 */
package pl.lanrator.domain.database.dao;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.sqlite.SQLiteConnection;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment;
import com.fendedex.fenix.v2.FenixConfig;
import com.fendedex.fenix.v2.FenixEvents;
import com.fendedex.fenix.v2.core.Event;
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException;
import com.fendedex.fenix.v2.presentation.FenixUiKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatcherMatchResult$groups$1;

import pl.lanrator.domain.services.DayHitsService;
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler;
import pl.lanrator.domain.sockets.SocketServiceImpl;
import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker;
import pl.lanrator.ui.components.navigation.TopBarKt;
import pl.lanrator.ui.screens.alerts.list.AlertListViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueContentKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueViewModel;
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsViewModel;
import pl.lanrator.ui.screens.offer.OfferScreenViewModel;
import pl.lanrator.ui.screens.offer.components.SearchBarWithStateKt;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalShownDialog;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalState;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalViewModel;

public final class MultiDaoFunction implements Function1 {
  // Selects which call invoke() performs and how target is cast.
  public final int variant;
  /**
   * Its runtime type has to match the cast in the chosen branch: a DAO instance for 0 to 12, and
   * for the rest whatever that branch casts it to, such as a Pair in the default branch.
   */
  public final Object target;

  public MultiDaoFunction(Object target, int variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    int variant = this.variant;
    Object target = this.target;
    // Variants 13, 17, 19, 23 and 28 all receive a Throwable as the argument, with the owning
    // object as the target, and each returns the helper's result unchanged.
    switch (variant) {
      case 0:
        // Each DAO read in 0 to 12 needs only the DAO and the connection, which is why a single
        // captured object is enough.
        return ContractorDao_Impl.queryContractorsWithTermsOfPayments((ContractorDao_Impl) target, (SQLiteConnection) obj);
      case 1:
        return CouponListDao_Impl.queryAllCoupons((CouponListDao_Impl) target, (SQLiteConnection) obj);
      case 2:
        return DeliveryDayScheduleDao_Impl.runGetAll((DeliveryDayScheduleDao_Impl) target, (SQLiteConnection) obj);
      case 3:
        return DeliveryEtaDao_Impl.queryDeliveriesEta((DeliveryEtaDao_Impl) target, (SQLiteConnection) obj);
      case 4:
        return DeliveryStatisticsDao_Impl.queryDeliveriesStatistics((DeliveryStatisticsDao_Impl) target, (SQLiteConnection) obj);
      case 5:
        return FinanceDao_Impl.queryAllInvoices((FinanceDao_Impl) target, (SQLiteConnection) obj);
      case 6:
        return NewsDao_Impl.queryAllNews((NewsDao_Impl) target, (SQLiteConnection) obj);
      case 7:
        return OfferCategoryDao_Impl.queryAllCategories((OfferCategoryDao_Impl) target, (SQLiteConnection) obj);
      case 8:
        return OrderHistoryDao_Impl.queryAllOrders((OrderHistoryDao_Impl) target, (SQLiteConnection) obj);
      case 9:
        return PromotionsDao_Impl.queryAllPromotions((PromotionsDao_Impl) target, (SQLiteConnection) obj);
      case 10:
        return PushDao_Impl.queryAllPendingRequests((PushDao_Impl) target, (SQLiteConnection) obj);
      case 11:
        return ShoppingListDao_Impl.queryShoppingListsWithCount((ShoppingListDao_Impl) target, (SQLiteConnection) obj);
      case 12:
        return TradingActionsDao_Impl.queryAllRows((TradingActionsDao_Impl) target, (SQLiteConnection) obj);
      case 13:
        return OccasionsProductsViewModel.onInitCompleted((OccasionsProductsViewModel) target, (Throwable) obj);
      case 14:
        // Branches 14, 15 and 22 call single-letter helpers with the target as the first
        // parameter; branch 22 unboxes the argument, so a null argument throws
        // NullPointerException and a non-Integer one throws ClassCastException.
        return AbstractCollection.a((AbstractCollection) target, obj);
      case 15:
        return AbstractMap.a((AbstractMap) target, (Map.Entry) obj);
      case 16:
        return TopBarKt.onTopBarPositioned((IHighlightorTracker) target, (LayoutCoordinates) obj);
      case 17:
        return AlertListViewModel.onSyncError((AlertListViewModel) target, (Throwable) obj);
      case 18:
        // Variant 18 passes the argument without a cast, so a value of any type reaches
        // confirmSingleStep.
        return InformationQueueContentKt.confirmSingleStep((InformationQueueViewModel) target, obj);
      case 19:
        return DayHitsService.showBottomSheetOnSyncError((DayHitsService) target, (Throwable) obj);
      case 20:
        return SearchBarWithStateKt.onQueryAccepted((OfferScreenViewModel) target, (TextFieldValue) obj);
      case 21:
        // Here, and in the default branch, the captured value is data (a shown-dialog value or a
        // Pair) and the argument is the state it is applied to.
        return PromotionsModalViewModel.applyDialogState((PromotionsModalShownDialog) target, (PromotionsModalState) obj);
      case 22:
        return MatcherMatchResult$groups$1.b((MatcherMatchResult$groups$1) target, ((Integer) obj).intValue());
      case 23:
        return SocketServiceImpl.onJobCompleted((SocketServiceImpl) target, (Throwable) obj);
      case 24:
        return FenixBaseFragment.onApiErrorEvent((FenixBaseFragment) target, (Event) obj);
      case 25:
        // Unlike 24, the captured value is the API exception and the argument is the navigator;
        // both go to a static method on the fragment class.
        return FenixBaseFragment.runNavigateApiError((FenixApiException) target, (FenixNavigator) obj);
      case 26:
        // Variants 26 and 27 apply a captured events or config object inside the
        // DisposableEffectScope supplied as the argument.
        return FenixUiKt.applyGlobalEvents((FenixEvents) target, (DisposableEffectScope) obj);
      case 27:
        return FenixUiKt.applyGlobalConfig((FenixConfig) target, (DisposableEffectScope) obj);
      case 28:
        return EPLCartSocketHandler.onInvokeOnCompletion((EPLCartSocketHandler) target, (Throwable) obj);
      // Every value above 28, and any negative value, lands here and casts the target to Pair.
      default:
        return NewComplaintViewModel.applyPairToState((Pair) target, (NewComplaintsState) obj);
    }
  }
}
