package pl.lanrator.ui.screens.promotions.modal;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.promotions.modal.PromotionModalPackage;
import pl.lanrator.data.promotions.modal.PromotionModalPrice;
import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * The subject is a PromotionModalPrice for variants 0 and 1 and a PromotionModalPackage otherwise;
 * a mismatch fails its cast.
 */
public final class PromotionsModalPriceAction implements Function0 {
    public final HurtNavigator navigator;
    public final Object subject;
    public final int variant;

    public PromotionsModalPriceAction(Object subject, HurtNavigator navigator, int i) {
        this.variant = i;
        this.subject = subject;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return PromotionsModalScreen$Content$5$1$2$1$2.invoke$lambda$0((PromotionModalPrice) subject, navigator);
            case 1:
                return PromotionsModalScreen$Content$5$1$2$1$2.invoke$lambda$1((PromotionModalPrice) subject, navigator);
            default:
                return PromotionsModalScreen$Content$5$1$2$1$4.invoke$lambda$0((PromotionModalPackage) subject, navigator);
        }
    }
}
