/*
 * Re-runs a navigation composable for the captured navigator with the composer passed to invoke
 * and returns Unit: variant 0 calls CheckNavigationQuality and any other value calls
 * HandleNavigationAnalitics.
 */
package pl.lanrator.ui.components.app;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import cafe.adriel.voyager.navigator.Navigator;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.app.CheckNavigationQualityKt;
import pl.lanrator.ui.components.app.HandleNavigationAnaliticsKt;

public final class NavigationQualityComposable implements Function2 {
    /**
     * Changed-flags word from the first call; its lowest bit is set before updateChangedFlags, so
     * 2 is passed as 3 while 3 stays 3.
     */
    public final /* synthetic */ int value;
    public final /* synthetic */ Navigator navigator;
    public final /* synthetic */ int variant;

    public /* synthetic */ NavigationQualityComposable(Navigator navigator, int value, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        // The cast throws ClassCastException if invoke receives anything other than a Composer.
        Composer composerValue = (Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        switch (variant) {
            case 0:
                // Both branches build their flags from the captured value in the same way.
                CheckNavigationQualityKt.CheckNavigationQuality(navigator, composerValue, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            default:
                HandleNavigationAnaliticsKt.HandleNavigationAnalitics(navigator, composerValue, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
        }
    }
}
