/*
 * Function2 that redraws PromotionDetailsProgressBar with the twelve values captured at
 * construction, given the Composer it is invoked with. The three stored ints fill the call's slots
 * in order: firstValue goes before the Composer, the adjusted secondValue comes after it, and
 * thirdValue comes last. Apart from secondValue, every stored value reaches the composable as it
 * was captured.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings;
import pl.lanrator.ui.screens.promotions.components.details.progressBar.PromotionDetailsProgressBarKt;
import pl.lanrator.ui.screens.promotions.components.details.progressBar.PromotionDetailsProgressBarSettings;

public final class PromotionDetailsProgressBarContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final double progress;
    public final double total;
    public final double threshold;
    public final PromotionDetailsProgressBarSettings settings;
    public final PromotionPacketSettingsParams params;
    public final PromotionPacketViewSettings viewSettings;
    public final PromotionDetailsSettings.PromotionDetailsStatus status;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    /**
     * The fields follow the composable's parameter order, with the three ints holding the trailing
     * values that come after status.
     */
    public PromotionDetailsProgressBarContent(Modifier modifier, boolean enabled, double progress, double total, double threshold, PromotionDetailsProgressBarSettings settings, PromotionPacketSettingsParams params, PromotionPacketViewSettings viewSettings, PromotionDetailsSettings.PromotionDetailsStatus status, int firstValue, int secondValue, int thirdValue) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.progress = progress;
        this.total = total;
        this.threshold = threshold;
        this.settings = settings;
        this.params = params;
        this.viewSettings = viewSettings;
        this.status = status;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // secondValue | 1 sets bit 0 before updateChangedFlags rewrites the flags; for example, a
        // stored 6 becomes 7.
        PromotionDetailsProgressBarKt.PromotionDetailsProgressBar(this.modifier, this.enabled, this.progress, this.total, this.threshold, this.settings, this.params, this.viewSettings, this.status, this.firstValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1), this.thirdValue);
        // The composable's own result is not used, and the lambda reports Unit to its Kotlin
        // caller.
        return Unit.INSTANCE;
    }
}
