/*
 * Packs 27 unrelated two-argument callbacks into one Function2 type. The constructor fixes an
 * integer kind, and invoke switches on it, casts both arguments to the types that branch needs and
 * returns whatever the chosen static helper returns. Kinds 0 to 25 each have their own branch, and
 * every other value, negative ones included, falls to the default. Instances share nothing beyond
 * that single int.
 */
package pl.lanrator.ui;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.saveable.SaverScope;

import com.fendedex.fenix.v2.presentation.base.ExtensionKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetStateKt;
import com.fendedex.scanner.compose.ComposablePreviewViewKt;
import com.fendedex.scanner.compose.ScannerState;
import com.fendedex.scanner.core.ScanResult;
import com.fendedex.scanner.core.Scanner;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.flow.internal.SafeCollector;

import pl.lanrator.data.deals.ProgressBar;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.ui.components.offer.icons.OfferIconPresets;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintReportTypeCheckboxKt;
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealBenefitTresholdsRowKt;
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketViewModel;
import pl.lanrator.ui.screens.promotions.price.PromotionPriceViewModel;

/**
 * Implemented raw, so the compiler checks neither argument types nor the result. Each branch's
 * casts are the only type check, and a mismatched argument throws ClassCastException at call time.
 */
public final class DispatchFunction2 implements Function2 {

    /**
     * Set once and never changed, so a given instance always runs the same branch for its whole
     * life.
     */
    public final int kind;

    /**
     * Accepts any int without checking, so an out-of-range kind is not rejected but silently
     * routes to the default branch.
     */
    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object m, Object f) {

        // Each case forwards m and f in that order. Swapping them would hand the wrong value to
        // the helper even where both casts are to the same type, as in kinds 0, 3, 4 and 9.
        switch (this.kind) {
            case 0: {
                return PromotionPacketViewModel.areBasketCountsEqual((List) m, (List) f);
            }
            case 1: {
                return CoroutineContextKt.c((Boolean) m, (CoroutineContext.Element) f);
            }

            case 2: {
                return CoroutineContextKt.b((CoroutineContext) m, (CoroutineContext.Element) f);
            }

            case 3: {
                return ExtensionKt.maxFloat((Float) m, (Float) f);
            }

            case 4: {
                return ExtensionKt.minFloat((Float) m, (Float) f);
            }

            // Kinds 5 to 8 share the ProgressBar-and-Integer signature and differ only in the
            // DealBenefitTresholdsRowKt helper they call, so the number alone picks which one
            // runs.
            case 5: {
                return DealBenefitTresholdsRowKt.ignoreFirstHeaderTreshold((ProgressBar) m, (Integer) f);
            }

            case 6: {
                return DealBenefitTresholdsRowKt.ignoreTresholdCompletedHeader((ProgressBar)m, (Integer) f);
            }

            case 7: {
                return DealBenefitTresholdsRowKt.ignoreTresholdSelected((ProgressBar) m, (Integer) f);
            }

            case 8: {
                return DealBenefitTresholdsRowKt.ignoreTresholdCompletedRow((ProgressBar) m, (Integer) f);
            }

            case 9: {
                return PromotionPriceViewModel.areBasketCountsEqual((List) m, (List) f);
            }

            case 10: {
                return ComposablePreviewViewKt.noOpViewUpdate((PreviewView) m, (Context) f);
            }

            case 11: {
                return ScannerState.onPreviewError((PreviewView) m, (Throwable) f);
            }

            // Kinds 12 to 15 and 17 to 22 all take a HurtNavigator and an AdditionalData. Kind 16
            // sits in the middle of that run but takes a BasketType and an Offer instead, so it
            // cannot share their call sites.
            case 12: {
                return OfferIconPresets.Icons.navigateFromPromotionIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 13: {
                return OfferIconPresets.Icons.navigateFromPackageIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 14: {
                return OfferIconPresets.Icons.navigateFromPzbIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 15: {
                return OfferIconPresets.Icons.navigateFromDealIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 16: {
                return OfferIconPresets.Icons.resolveIconForBasket((BasketType) m, (Offer) f);
            }

            case 17: {
                return OfferIconPresets.Icons.navigateFromDayHitIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 18: {
                return OfferIconPresets.Icons.navigateFromNewProductIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 19: {
                return OfferIconPresets.Icons.navigateFromShoppingListIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 20: {
                return OfferIconPresets.Icons.navigateFromComplaintIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 21: {
                return OfferIconPresets.Icons.navigateFromFreshFruitIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 22: {
                return OfferIconPresets.Icons.navigateFromLeafletIcon((HurtNavigator) m, (OfferIconPresets.AdditionalData) f);
            }

            case 23: {
                return FenixBottomSheetStateKt.saveState((SaverScope) m, (FenixBottomSheetState) f);
            }

            case 24: {
                return Scanner.acceptScan((Scanner) m, (ScanResult) f);
            }

            case 25: {
                return SafeCollector.a((Integer) m, (CoroutineContext.Element) f);
            }

            // Reached for kind 26 and any other unmatched value. Unlike every other branch, f is
            // passed on as a plain Object without a cast, so only m is type-checked here.
            default: {
                return NewComplaintReportTypeCheckboxKt.onReportTypeSelected((Context) m, f);
            }
        }

    }
}
