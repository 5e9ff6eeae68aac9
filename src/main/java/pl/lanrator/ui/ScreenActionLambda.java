package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.base.FenixPasswordInputKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.calendar.CalendarChooserKt;
import pl.lanrator.ui.components.dayHits.DayHitsBottomSheetContentKt;
import pl.lanrator.ui.components.offer.PriceKt;
import pl.lanrator.ui.components.offer.PricePackageKt;
import pl.lanrator.ui.components.offer.checkPrice.OfferCheckPriceBottomSheetKt;
import pl.lanrator.ui.components.offer.counter.CounterKt;
import pl.lanrator.ui.components.offer.counter.tooltips.CounterTooltipKt;
import pl.lanrator.ui.components.offer.icons.OfferIconsContainerKt;
import pl.lanrator.ui.screens.basket.components.BasketFreebiesProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductKt;
import pl.lanrator.ui.screens.basket.components.alerts.PayAttentionToPricesDialogKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintStepOneInfoKt;
import pl.lanrator.ui.screens.inbox.details.InboxMessageScreen;
import pl.lanrator.ui.screens.inbox.list.InboxListScreen;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen;
import pl.lanrator.ui.screens.payments.details.PaymentsDetailsScreen;
import pl.lanrator.ui.screens.payments.list.PaymentsListBottomBarKt;
import pl.lanrator.ui.screens.velviLio.components.StoreComponentKt;

/**
 * One class backs thirty no-argument callbacks across many screens, all taking the same single
 * MutableState; the variant picks the target.
 */
public final class ScreenActionLambda implements Function0 {
    // Selects which callback this instance runs.
    public final int variant;
    /**
     * Every target receives this same state object, so the meaning of the state depends on which
     * variant the instance was built with.
     */
    public final MutableState $browseMode$delegate;

    public ScreenActionLambda(MutableState mutableState, int variant) {
        this.variant = variant;
        this.$browseMode$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 28 are explicit. Any other value, including 29 and negatives, runs
        // OfferDetailsScreen.m, so a wrong number silently reaches that target instead of failing.
        switch (this.variant) {
            // Case numbers are fixed by the callers that construct instances; renumbering or
            // inserting a case shifts them onto different targets.
            case 0:
                return PriceKt.e(this.$browseMode$delegate);
            case 1:
                return PricePackageKt.c(this.$browseMode$delegate);
            case 2:
                return PricePackageKt.d(this.$browseMode$delegate);
            case 3:
                return CalendarChooserKt.e(this.$browseMode$delegate);
            case 4:
                return CalendarChooserKt.h(this.$browseMode$delegate);
            case 5:
                return OfferCheckPriceBottomSheetKt.d(this.$browseMode$delegate);
            case 6:
                return BasketFreebiesProductKt.b(this.$browseMode$delegate);
            case 7:
                return BasketFreebiesProductKt.g(this.$browseMode$delegate);
            case 8:
                return BasketProductKt.e(this.$browseMode$delegate);
            case 9:
                return InboxMessageScreen.c(this.$browseMode$delegate);
            case 10:
                return PayAttentionToPricesDialogKt.a(this.$browseMode$delegate);
            case 11:
                return CounterKt.n(this.$browseMode$delegate);
            case 12:
                return InboxListScreen.a(this.$browseMode$delegate);
            case 13:
                return FenixPasswordInputKt.b(this.$browseMode$delegate);
            case 14:
                return DayHitsBottomSheetContentKt.g(this.$browseMode$delegate);
            case 15:
                return CounterTooltipKt.a(this.$browseMode$delegate);
            case 16:
                return PaymentsDetailsScreen.c(this.$browseMode$delegate);
            case 17:
                return PaymentsDetailsScreen.b(this.$browseMode$delegate);
            case 18:
                return PaymentsDetailsScreen.a(this.$browseMode$delegate);
            case 19:
                return OfferIconsContainerKt.f(this.$browseMode$delegate);
            case 20:
                return OfferIconsContainerKt.g(this.$browseMode$delegate);
            case 21:
                return OfferIconsContainerKt.b(this.$browseMode$delegate);
            case 22:
                return BasketHeaderKt.a(this.$browseMode$delegate);
            case 23:
                return BasketHeaderKt.s(this.$browseMode$delegate);
            case 24:
                return PaymentsListBottomBarKt.c(this.$browseMode$delegate);
            case 25:
                return PaymentsListBottomBarKt.a(this.$browseMode$delegate);
            case 26:
                return StoreComponentKt.b(this.$browseMode$delegate);
            case 27:
                return StoreComponentKt.g(this.$browseMode$delegate);
            case 28:
                return NewComplaintStepOneInfoKt.a(this.$browseMode$delegate);
            default:
                return OfferDetailsScreen.m(this.$browseMode$delegate);
        }
    }
}
