package app.handlers;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.ExtensionsKt;
import pl.lanrator.ui.base.NavigationExtensionsKt;
import pl.lanrator.ui.components.filters.FiltersLayoutKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.SamplingBasketBottomSheetKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoSearchEditFieldKt;
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealBenefitTresholdKt;
import pl.lanrator.ui.screens.deals.details.DealsDetailsScreen;
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreen;
import pl.lanrator.ui.screens.offer.OfferScreen;
import pl.lanrator.ui.screens.userData.yourClients.YourClientsBottomSheetKt;

/**
 * Zero-argument callback over one LazyListState; type picks which read of that state invoke
 * returns, so the result type depends on type.
 */
public final class LazyListStateThunk implements Function0 {
    public final int type;
    public final LazyListState listState;

    public LazyListStateThunk(LazyListState lazyListState, int type) {
        this.type = type;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Values above 9 and negative values all take the default branch, so only 0 to 9 select
        // anything else.
        switch (this.type) {
            case 0:
                return NewComplaintStepTwoSearchEditFieldKt.getFirstVisibleIndex(this.listState);
            case 1:
                return FiltersLayoutKt.canScrollBackward(this.listState);
            case 2:
                return DealsDetailsScreen.isCollectingDeclarations(this.listState);
            case 3:
                return ExtensionsKt.isListScrolled(this.listState);
            case 4:
                return NavigationExtensionsKt.isListAtTop(this.listState);
            case 5:
                return EstimatorFreshDetailScreen.isListScrolled(this.listState);
            case 6:
                return OfferScreen.getListLayoutInfo(this.listState);
            case 7:
                return OfferScreen.getLastVisibleItemIndex(this.listState);
            case 8:
                return SamplingBasketBottomSheetKt.isListAtTop(this.listState);
            case 9:
                return DealBenefitTresholdKt.getLayoutInfo(this.listState);
            default:
                return YourClientsBottomSheetKt.canListScrollBackward(this.listState);
        }
    }
}
