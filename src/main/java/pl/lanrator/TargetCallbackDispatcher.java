/*
 * Adapts one Kotlin one-argument function type to six unrelated callbacks. Each instance stores a
 * target object and an integer mode at construction. invoke casts the target and the incoming
 * argument to the types that mode expects, forwards both to a static helper and returns its
 * result. Mode and target must agree: a mismatched pair fails with ClassCastException at invoke
 * time, not at construction.
 */
package pl.lanrator;

import androidx.compose.ui.geometry.Offset;

import com.fendedex.fenix.v1.presentation.core.views.footer.FenixFooterView;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetLayoutKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.promotions.withBonus.PromotionSortOption;
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler;
import pl.lanrator.domain.synchronization.engine.ISyncTask;
import pl.lanrator.domain.synchronization.engine.Priority;
import pl.lanrator.domain.synchronization.engine.PriorityKt;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel;
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusFilters;

// The mode selects which callback body runs against the captured target.
public final class TargetCallbackDispatcher implements Function1 {
    public final int mode;
    public final Object target;

    public TargetCallbackDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                return SignalRSocketHandler.onJobCompleted((SignalRSocketHandler) this.target, (Throwable) argument);
            case 1:
                // Unboxing a null Boolean argument here throws NullPointerException before
                // onToggled runs.
                return FenixFooterView.onToggled((FenixFooterView) this.target, ((Boolean) argument).booleanValue());
            case 2:
                return FenixBottomSheetLayoutKt.addDragVelocity((FenixBottomSheetState) this.target, (Offset) argument);
            case 3:
                return PriorityKt.matchesAfter((Priority.After) this.target, (ISyncTask) argument);
            case 4:
                return OfferDetailsScreen.onValueChanged((OfferDetailsScreenViewModel) this.target, (String) argument);
            // Every mode other than 0 through 4, including negative values, lands here, so an
            // out-of-range mode is handled as the sort-label case rather than rejected.
            default:
                return PromotionWithBonusFilters.Sort.optionLabel((PromotionWithBonusFilters) this.target, (PromotionSortOption) argument);
        }
    }
}
