package pl.lanrator.ui.screens;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.delivery.eta.box.components.NoEtaDeliveriesKt;
import pl.lanrator.ui.screens.tallerio.components.NoTallerioKt;

/**
 * Empty-state button action; variant 0 opens the offer screen from the no-tallerio view, any other
 * value navigates to offers from the no-deliveries view.
 */
public final class EmptyStateAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final HurtNavigator navigator;

    public EmptyStateAction(CoroutineScope scope, HurtNavigator navigator, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The test is against 0, so every nonzero variant takes the deliveries path.
        if (this.variant != 0) {
            return NoEtaDeliveriesKt.navigateToOffers(this.scope, this.navigator);
        }
        return NoTallerioKt.launchOfferScreen(this.scope, this.navigator);
    }
}
