/*
 * Lets one Function2 class stand in for four composables that each take a single boolean. invoke()
 * receives a Composer, and the selector picks the composable, which gets the stored flag, that
 * Composer and change flags derived from the stored index.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.summary.components.logisticMin.progressExamples.ReachedContentKt;
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.progressExamples.TwoColumnContentKt;
import pl.lanrator.ui.screens.delivery.eta.box.components.NoEtaDeliveriesKt;
import pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedScreenKt;

public final class ComposableSlotDispatch implements Function2 {
    // picks which composable invoke() forwards to
    public final int selector;
    /**
     * Handed unchanged as the boolean argument of every composable below.
     */
    public final boolean flag;
    public final int index;

    public ComposableSlotDispatch(boolean flag, int index, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object valueObject) {
        int selector = this.selector;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) valueObject).intValue();
        switch (selector) {
            case 0:
                // index | 1 always sets the lowest bit before Compose's updateChangedFlags sees
                // it, so index 4 becomes 5 and index 5 stays 5.
                ReachedContentKt.ReachedContent(flag, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            case 1:
                TwoColumnContentKt.TwoColumnContent(flag, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            case 2:
                NoEtaDeliveriesKt.NoEtaDeliveries(flag, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            // Every selector other than 0, 1 or 2 renders ResultsNotFound.
            default:
                OccasionsProductsSelectedScreenKt.ResultsNotFound(flag, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
        }
    }
}
