/*
 * Exposes one read of a LazyListState as a Function0 whose result is boxed to Object. type chooses
 * which scroll or layout value is computed, and each call reads the list as it stands at that
 * moment.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListStateThunk implements Function0 {
    /**
     * Fixed at construction. 0 to 9 select distinct reads, and any other value behaves like 1.
     */
    public final int type;
    public final LazyListState listState;

    public LazyListStateThunk(LazyListState lazyListState, int type) {
        this.type = type;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Each is a derivedStateOf { } read of the list state, in: 0 NewComplaintStepTwoSearchEditField,
        // 1 FiltersLayout, 2 DealsDetailsScreen, 3 isScrolled (ExtensionsKt), 4 NavigationExtensions'
        // isListAtTop, 5 EstimatorFreshDetailScreen, 6 and 7 OfferScreen, 8 SamplingBasketBottomSheet's
        // isListAtTop, 9 DealBenefitTreshold, any other value YourClientsBottomSheet.
        switch (this.type) {
            case 0:
                return this.listState.getFirstVisibleItemIndex();
            case 1:
                return this.listState.getCanScrollBackward();
            case 2:
                // True once the list has moved at all, either because the first item is partly
                // scrolled off or because a later item is first. Type 5 is identical, and types 4
                // and 8 are its negation.
                return this.listState.getFirstVisibleItemScrollOffset() != 0 || this.listState.getFirstVisibleItemIndex() != 0;
            case 3:
                return this.listState.getFirstVisibleItemScrollOffset() > 0 || this.listState.getFirstVisibleItemIndex() > 0;
            case 4:
                return this.listState.getFirstVisibleItemScrollOffset() == 0 && this.listState.getFirstVisibleItemIndex() == 0;
            case 5:
                return this.listState.getFirstVisibleItemScrollOffset() != 0 || this.listState.getFirstVisibleItemIndex() != 0;
            case 6:
                // Returns the whole layout info object, as type 9 does, leaving the caller to pick
                // fields from it.
                return this.listState.getLayoutInfo();
            case 7: {
                LazyListItemInfo last = (LazyListItemInfo) CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
                // Index of the last visible item, or -1 when no item is visible, as with an empty
                // list.
                return last != null ? last.getIndex() : -1;
            }
            case 8:
                return this.listState.getFirstVisibleItemIndex() == 0 && this.listState.getFirstVisibleItemScrollOffset() == 0;
            case 9:
                return this.listState.getLayoutInfo();
            default:
                return this.listState.getCanScrollBackward();
        }
    }
}
