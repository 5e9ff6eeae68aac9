package screens;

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

/**
 * One class serves several screens. target must be an instance of the type that matches kind, or
 * the cast in invoke throws ClassCastException.
 */
public final class ScreenSwitchComposable implements Function2 {
    // Selects which screen's content this lambda recomposes
    public final int kind;
    public final Object target;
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
        int integer = (Integer) changedObject;
        // Any kind outside 0 to 6 falls to the default branch and is treated as
        // PromotionWithBonusScreen. An unknown kind therefore fails only at the cast, not at the
        // switch.
        switch (kind) {
            case 0: return ResponsibleDepartmentDetailsScreen.recomposeContent(((ResponsibleDepartmentDetailsScreen) this.target), this.changedFlags, composer, integer);
            case 1: return BasketHeaderErrorCarouselKt.recreateCarousel(((DataToRecreateAsOverlay) this.target), this.changedFlags, composer, integer);
            case 2: return PdfWebViewScreen.recomposeContent(((PdfWebViewScreen) this.target), this.changedFlags, composer, integer);
            case 3: return PaymentsListScreen.recomposeContent(((PaymentsListScreen) this.target), this.changedFlags, composer, integer);
            case 4: return PromotionWithBonusDetailsScreen.recomposeContent(((PromotionWithBonusDetailsScreen) this.target), this.changedFlags, composer, integer);
            case 5: return OfferDetailsScreen.recomposeContent(((OfferDetailsScreen) this.target), this.changedFlags, composer, integer);
            case 6: return PaymentPlatformScreen.recomposeContent(((PaymentPlatformScreen) this.target), this.changedFlags, composer, integer);
            default: return PromotionWithBonusScreen.recomposeContent(((PromotionWithBonusScreen) this.target), this.changedFlags, composer, integer);
        }
    }
}
