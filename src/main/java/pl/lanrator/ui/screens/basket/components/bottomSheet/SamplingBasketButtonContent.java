/*
 * Captures the arguments for re-invoking SamplingBasketButton when Compose restarts its recompose
 * scope. invoke ignores the incoming changed value and calls the composable again with the stored
 * enabled, count, onClick and default flags.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SamplingBasketButtonContent implements Function2 {
    public final boolean enabled;
    public final int count;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public SamplingBasketButtonContent(int count, int changed, int defaultFlags, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // OR-ing 1 sets the lowest changed bit before updateChangedFlags; Compose reads that bit
        // as a force flag, so the restarted call runs rather than being skipped.
        SamplingBasketButtonKt.SamplingBasketButton(this.enabled, this.count, this.onClick, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
