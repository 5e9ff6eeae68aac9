/*
 * Stores three captured values and a variant, and invoke hands them plus its single argument to
 * one of twenty-one static helpers. Variants 0 to 8 call DAO helpers, raw or keyed by a list, a
 * text or a search-history namespace, on the SQLiteConnection passed in; variants 9 to 20 are UI
 * callbacks whose argument is instead a navigation context, a screen state, a LazyListScope, a
 * NavGraphBuilder, a Boolean, a FocusState or LayoutCoordinates. Because every field is typed
 * Object, the right types for a variant are checked only by the casts when invoke runs.
 */
package pl.lanrator.domain.database.dao;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavGraphBuilder;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import com.fendedex.fenix.v2.presentation.FenixGraphKt;
import com.fendedex.fenix.v2.presentation.FenixLaunchMode;
import com.fendedex.fenix.v2.presentation.base.FenixPasswordInputKt;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel;
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import pl.lanrator.data.complaints.ComplaintDetailsProduct;
import pl.lanrator.data.complaints.ComplaintPhotoType;
import pl.lanrator.data.complaints.ComplaintPositionDetailHistory;
import pl.lanrator.data.search.SearchHistory;
import pl.lanrator.ui.components.dayHits.DayHitsBottomSheetContentKt;
import pl.lanrator.ui.components.dayHits.DayHitsTypeAlert;
import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.basket.components.BasketProcuctAvaliablityCountConfig;
import pl.lanrator.ui.screens.basket.components.BasketProductAvailabilityBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.basket.filters.SearchHandler;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsState;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.header.NewComplaintStepsKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintStepOneLayoutKt;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel;
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListScreen;

public final class DaoQueryDispatcher implements Function1 {
    /**
     * Picks the branch; 20 and every value not listed from 0 to 19 run
     * NewComplaintStepOneLayoutKt.stepOneListContent.
     */
    public final int variant;
    /**
     * For DAO variants first is the query text and third the DAO, except variant 8, which keeps
     * the DAO in second and the namespace in third; UI variants use all three for the view models,
     * states and callbacks their helper needs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor; the caller must match the variant to the types its branch casts first,
     * second and third to.
     */
    public DaoQueryDispatcher(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 20 and stores the view model in second and the key in first, the slots the
     * default branch reads them back from.
     */
    public DaoQueryDispatcher(NewComplaintViewModel viewModel, String key, String label) {
        this.variant = 20;
        this.second = viewModel;
        this.first = key;
        this.third = label;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0, 1, 4, 5 and 6 share one argument shape: text, RoomRawQuery, DAO,
                // then the connection.
                return DownloadsDao_Impl.runRawQuery((String) this.first, (RoomRawQuery) this.second, (DownloadsDao_Impl) this.third, (SQLiteConnection) obj);
            case 1:
                return FinanceDao_Impl.runRawQuery((String) this.first, (RoomRawQuery) this.second, (FinanceDao_Impl) this.third, (SQLiteConnection) obj);
            case 2:
                return HallDao_Impl.runQueryWithList((String) this.first, (List) this.second, (HallDao_Impl) this.third, (SQLiteConnection) obj);
            case 3:
                return TallerioDao_Impl.runQueryWithList((String) this.first, (List) this.second, (TallerioDao_Impl) this.third, (SQLiteConnection) obj);
            case 4:
                return OfferDao_Impl.runRawQuery((String) this.first, (RoomRawQuery) this.second, (OfferDao_Impl) this.third, (SQLiteConnection) obj);
            case 5:
                return OrderHistoryDao_Impl.runRawQuery((String) this.first, (RoomRawQuery) this.second, (OrderHistoryDao_Impl) this.third, (SQLiteConnection) obj);
            case 6:
                return SavedOrderDao_Impl.runRawQuery((String) this.first, (RoomRawQuery) this.second, (SavedOrderDao_Impl) this.third, (SQLiteConnection) obj);
            case 7:
                return ScannerHistoryDao_Impl.runQueryWithText((String) this.first, (String) this.second, (ScannerHistoryDao_Impl) this.third, (SQLiteConnection) obj);
            case 8:
                // The only DAO branch with the DAO in second; third holds the
                // SearchHistory.NameSpace.
                return SearchHistoryDao_Impl.runQueryForNameSpace((String) this.first, (SearchHistoryDao_Impl) this.second, (SearchHistory.NameSpace) this.third, (SQLiteConnection) obj);
            case 9:
                // From here on the argument is not a connection; invoking these variants with a
                // SQLiteConnection fails in the cast.
                return OrderHistoryListScreen.handleNavigationContext((OrderHistoryListViewModel) this.first, (MutableState) this.second, (MutableState) this.third, (NavigationCallbackWatcher.NavigationContext) obj);
            case 10:
                return ComplaintDetailsViewModel.updateStateWithHistory((ComplaintDetailsProduct) this.first, (ComplaintPositionDetailHistory) this.second, (ComplaintDetailsViewModel) this.third, (ComplaintDetailsState) obj);
            case 11:
                // Variants 11, 16 and 20 receive a LazyListScope and pass it to content builders
                // along with captured lists and settings.
                return BasketProductAvailabilityBottomSheetKt.productListContent((List) this.first, (BasketProcuctAvaliablityCountConfig) this.second, (Function0) this.third, (LazyListScope) obj);
            case 12:
                return ShoppingListScreen.handleNavigationContext((State) this.first, (MutableState) this.second, (MutableState) this.third, (NavigationCallbackWatcher.NavigationContext) obj);
            case 13:
                // Receives the NavGraphBuilder as its argument along with the launch mode and two
                // view models held in the fields.
                return FenixGraphKt.buildGraph((FenixLaunchMode) this.first, (FenixPasswordRemindViewModel) this.second, (FenixUserDataEditionViewModel) this.third, (NavGraphBuilder) obj);
            case 14:
                // The Boolean argument is unboxed, so invoking with null throws
                // NullPointerException; the same holds for variant 17.
                return NewComplaintViewModel.onPhotoResult((ComplaintPhotoType) this.first, (NewComplaintViewModel) this.second, (NewComplaintsState.PhotoField) this.third, ((Boolean) obj).booleanValue());
            case 15:
                return FenixPasswordInputKt.onFocusChanged((Function1) this.first, (Function1) this.second, (MutableState) this.third, (FocusState) obj);
            case 16:
                return DayHitsBottomSheetContentKt.dayHitsListContent((List) this.first, (List) this.second, (DayHitsTypeAlert) this.third, (LazyListScope) obj);
            case 17:
                return BasketHeaderKt.onSearchToggled((SearchHandler) this.first, (MutableState) this.second, (MutableState) this.third, ((Boolean) obj).booleanValue());
            case 18:
                return BasketHeaderKt.onHeaderPositioned((MutableStateFlow) this.first, (PagerState) this.second, (MutableState) this.third, (LayoutCoordinates) obj);
            case 19:
                return NewComplaintStepsKt.onStepsPositioned((Density) this.first, (PaddingValues) this.second, (MutableState) this.third, (LayoutCoordinates) obj);
            default:
                // Reached by the dedicated constructor; passes second before first, matching how
                // that constructor filled the fields.
                return NewComplaintStepOneLayoutKt.stepOneListContent((NewComplaintViewModel) this.second, (String) this.first, (String) this.third, (LazyListScope) obj);
        }
    }
}
