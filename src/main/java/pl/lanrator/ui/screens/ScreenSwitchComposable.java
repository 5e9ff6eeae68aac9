/*
 * Redraws one screen or overlay's content when Compose restarts its scope, using the stored
 * target, the stored flags and a kind that picks the screen type. Seven branches call the target's
 * own Content method; kind 1 calls a top-level function with the target as its data. Every branch
 * sets bit 1 on the stored flags and passes them through updateChangedFlags before the call, then
 * returns Unit.
 */
package pl.lanrator.ui.screens;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.components.header.BasketHeaderErrorCarouselKt;
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateAsOverlay;
import pl.lanrator.ui.screens.documents.PdfWebViewScreen;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen;
import pl.lanrator.ui.screens.payments.list.PaymentsListScreen;
import pl.lanrator.ui.screens.payments.platform.PaymentPlatformScreen;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen;
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusScreen;
import pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.ResponsibleDepartmentDetailsScreen;

public final class ScreenSwitchComposable implements Function2 {
    // Selects which screen's content this lambda recomposes
    public final int kind;
    public final Object target;
    /**
     * Captured at construction and reused unchanged on every redraw. Example: stored flags 6
     * become 6 | 1 = 7 before updateChangedFlags adjusts them.
     */
    public final int changedFlags;

    public ScreenSwitchComposable(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // The runtime's changed integer is unboxed but not passed on; only the stored flags reach
        // the content.
        int integer = (Integer) changedObject;
        switch (kind) {
            case 0: (((ResponsibleDepartmentDetailsScreen) this.target)).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return Unit.INSTANCE;
            // Kind 1 passes the target as an argument to a top-level function instead of calling a
            // Content method on it.
            case 1: BasketHeaderErrorCarouselKt.RecreateBasketHeaderErrorCarousel(((DataToRecreateAsOverlay) this.target), composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return Unit.INSTANCE;
            case 2: (((PdfWebViewScreen) this.target)).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return Unit.INSTANCE;
            case 3: (((PaymentsListScreen) this.target)).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return Unit.INSTANCE;
            case 4: (((PromotionWithBonusDetailsScreen) this.target)).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return Unit.INSTANCE;
            case 5: (((OfferDetailsScreen) this.target)).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return Unit.INSTANCE;
            case 6: (((PaymentPlatformScreen) this.target)).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return Unit.INSTANCE;
            // Any kind outside 0 to 6 treats the target as the promotion-with-bonus list screen,
            // so a wrong target type throws ClassCastException here.
            default: (((PromotionWithBonusScreen) this.target)).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return Unit.INSTANCE;
        }
    }
}
