/*
 * Replays one of eighteen composables that take a Modifier when Compose recomposes a scope. The
 * constructor captures the modifier, a changed mask and a mask for the last argument, and invoke
 * uses kind to pick the target and calls it with the composer it is handed. Every case passes the
 * same captured values in the same order, so the only thing kind changes is which function runs.
 * All fields are final, so one instance can be invoked any number of times and each call repeats
 * the same arguments.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.base.FenixContactWithUsFooterKt;
import com.fendedex.fenix.v2.presentation.components.FenixLoadingKt;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.design.LoadingGifKt;
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncErrorAlertKt;
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncInProgressAlertKt;
import pl.lanrator.ui.screens.basket.components.FreebiesBoxKt;
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationBannersKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardSaleStatisticsBoxKt;
import pl.lanrator.ui.screens.inbox.list.components.InboxItemsAreEmptyKt;
import pl.lanrator.ui.screens.tallerio.components.NoTallerioKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxForTomorrowCommuniqueKt;
import pl.lanrator.ui.screens.orderHistory.components.OrderCurrentlyEditedIndicatorKt;
import pl.lanrator.ui.screens.payments.box.components.PaymentsBoxKt;
import pl.lanrator.ui.screens.promotions.components.details.PricePromotionProductsLimitTooltipKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsCombinedWithOtherPromotionsKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsFullPacketKt;
import pl.lanrator.ui.screens.scanner.components.ScannerScreensaverKt;
import pl.lanrator.ui.screens.userData.currentContractor.sheets.NoStoresFoundKt;

// Shared recompose lambda for composables taking a Modifier; kind selects the target.
public final class ModifierContentLambda implements Function2 {
    /**
     * Changed mask of the call being replayed; invoke never passes it as is but first sets its
     * lowest bit and then runs it through updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Chooses the target in invoke: 0 through 16 each name one composable, and every other value,
     * negatives included, falls through to OfferSyncInProgressAlert.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Passed unchanged to each target as its last argument, after the composer and the changed
     * mask.
     */
    public final int flags;

    /**
     * The parameter order is modifier, changed mask, last-argument mask, then kind; swapping the
     * two int masks would still compile but would hand each target the wrong bits.
     */
    public ModifierContentLambda(Modifier modifier, int changedBits, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.kind;
        // Both arguments are cast without a check, so anything other than a Composer and a boxed
        // Integer throws ClassCastException here, before any target runs.
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Example: kind 8 with changedBits 6 calls DashboardSaleStatisticsBox(modifier, composer,
        // updateChangedFlags(7), flags). ORing in 1 sets the lowest bit, which in Compose's
        // changed-mask layout asks the target to run instead of skipping.
        switch (i) {
            case  0: BasketConfirmationBannersKt.BasketConfirmationBanners(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case  1: NoTallerioKt.NoTallerio(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case  2: OrderCurrentlyEditedIndicatorKt.OrderCurrentlyEditedIndicator(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case  3: PricePromotionProductsLimitTooltipKt.PricePromotionProductsLimitTooltip(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case  4: PromotionDetailsCombinedWithOtherPromotionsKt.PromotionDetailsCombinedWithOtherPromotions(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case  5: PromotionDetailsFullPacketKt.PromotionDetailsFullPacket(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case  6: ScannerScreensaverKt.ScannerScreensaver(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case  7: OccasionsBoxForTomorrowCommuniqueKt.OccasionsBoxForTomorrowCommunique(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case  8: DashboardSaleStatisticsBoxKt.DashboardSaleStatisticsBox(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case  9: NoStoresFoundKt.NoStoresFound(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case 10: FreebiesBoxKt.FreebiesBox(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case 11: PaymentsBoxKt.PaymentsBox(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            // Targets from another package sit in the same switch; kind is the only key, whatever
            // package the function lives in.
            case 12: FenixContactWithUsFooterKt.FenixContactWithUsFooter(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case 13: InboxItemsAreEmptyKt.InboxItemsAreEmpty(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case 14: FenixLoadingKt.FenixLoading(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case 15: LoadingGifKt.LoadingGif(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            case 16: OfferSyncErrorAlertKt.OfferSyncErrorAlert(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
            // This is the default branch, not a case label, so kind 17 and any value outside 0 to
            // 16 reach this alert; a new target needs its own case placed above it.
            default: OfferSyncInProgressAlertKt.OfferSyncInProgressAlert(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.flags);
            return Unit.INSTANCE;
        }
    }
}
