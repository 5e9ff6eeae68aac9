/*
 * Routes a single argument to one of thirty target functions picked by the classId fixed at
 * construction, casting the argument to the type that target expects. Values 0 and 1 serve the
 * scanner preview, 2 the sync worker, 3 to 5 the deal components and 6 to 28 the offer icon
 * presets; any other value falls to the last icon preset. The result is whatever the chosen target
 * returns.
 */
package pl.lanrator;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.focus.FocusState;

import com.fendedex.scanner.compose.ScannerPreviewKt;
import com.fendedex.scanner.compose.ScannerState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.synchronization.SyncWorker;
import pl.lanrator.domain.synchronization.engine.ISyncTask;
import pl.lanrator.ui.components.deals.DealBenefitKt;
import pl.lanrator.ui.components.deals.DealProductKt;
import pl.lanrator.ui.components.offer.icons.OfferIconPresets;

// Single-argument callback shared by several lambdas; classId selects the target function.
public final class PresetDispatcher implements Function1 {
    /**
     * Chooses the branch on every invoke; it never changes after construction, so one instance
     * always calls the same target.
     */
    public final int classId;

    public PresetDispatcher(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each cast must match the classId: a wrong argument type throws ClassCastException before
        // the target runs, while null passes the cast and reaches the target.
        switch (this.classId) {
            case 0:
                return ScannerPreviewKt.scannerStateKey((ScannerState) obj);
            case 1:
                return ScannerPreviewKt.lazyGridContent((LazyGridScope) obj);
            case 2:
                return SyncWorker.debugNameOf((ISyncTask) obj);
            case 3:
                // Cases 3 and 5 both take a String, but swapping the two ids switches between
                // DealBenefitKt and DealProductKt.
                return DealBenefitKt.toCharSequence((String) obj);
            case 4:
                return DealProductKt.onFocusStateChanged((FocusState) obj);
            case 5:
                return DealProductKt.toCharSequence((String) obj);
            case 6:
                // From 6 upward the ids mix BasketType and VisibleParameters targets in no fixed
                // alternation, for example 13 and 14 both take BasketType; check the case before
                // changing an id.
                return OfferIconPresets.Icons.basketIcon1((BasketType) obj);
            case 7:
                return OfferIconPresets.Icons.basketIcon2((BasketType) obj);
            case 8:
                return OfferIconPresets.Icons.paramsIcon1((OfferIconPresets.VisibleParameters) obj);
            case 9:
                return OfferIconPresets.Icons.basketIcon3((BasketType) obj);
            case 10:
                return OfferIconPresets.Icons.paramsIcon2((OfferIconPresets.VisibleParameters) obj);
            case 11:
                return OfferIconPresets.Icons.basketIcon4((BasketType) obj);
            case 12:
                return OfferIconPresets.Icons.paramsIcon3((OfferIconPresets.VisibleParameters) obj);
            case 13:
                return OfferIconPresets.Icons.basketIcon5((BasketType) obj);
            case 14:
                return OfferIconPresets.Icons.basketIcon6((BasketType) obj);
            case 15:
                return OfferIconPresets.Icons.paramsIcon4((OfferIconPresets.VisibleParameters) obj);
            case 16:
                return OfferIconPresets.Icons.paramsIcon5((OfferIconPresets.VisibleParameters) obj);
            case 17:
                return OfferIconPresets.Icons.basketIcon7((BasketType) obj);
            case 18:
                return OfferIconPresets.Icons.paramsIcon6((OfferIconPresets.VisibleParameters) obj);
            case 19:
                return OfferIconPresets.Icons.basketIcon8((BasketType) obj);
            case 20:
                return OfferIconPresets.Icons.paramsIcon7((OfferIconPresets.VisibleParameters) obj);
            case 21:
                return OfferIconPresets.Icons.basketIcon9((BasketType) obj);
            case 22:
                return OfferIconPresets.Icons.paramsIcon8((OfferIconPresets.VisibleParameters) obj);
            case 23:
                return OfferIconPresets.Icons.paramsIcon9((OfferIconPresets.VisibleParameters) obj);
            case 24:
                return OfferIconPresets.Icons.basketIcon10((BasketType) obj);
            case 25:
                return OfferIconPresets.Icons.paramsIcon10((OfferIconPresets.VisibleParameters) obj);
            case 26:
                return OfferIconPresets.Icons.basketIcon11((BasketType) obj);
            case 27:
                return OfferIconPresets.Icons.paramsIcon11((OfferIconPresets.VisibleParameters) obj);
            case 28:
                return OfferIconPresets.Icons.basketIcon12((BasketType) obj);
            // Everything outside 0 to 28 lands here, so an id of 29, -1 or any larger value calls
            // paramsIcon12 and expects a VisibleParameters argument.
            default:
                return OfferIconPresets.Icons.paramsIcon12((OfferIconPresets.VisibleParameters) obj);
        }
    }
}
