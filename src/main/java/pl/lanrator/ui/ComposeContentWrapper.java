/*
 * Captures the arguments of one of three composable helpers so the whole call can be rerun later
 * as a two-argument Kotlin function taking a Composer and an Integer. Each constructor fixes kind:
 * 0 targets recomposeFenixPasswordStrong, 1 targets updateStatisticsByDaysSummary and 2 targets
 * recomposeIconWithTag. Each constructor also stores its values into the shared first, second and
 * floatValue slots. invoke casts those slots back and passes them on, together with the captured
 * changed and defaults and the unboxed Integer, returning whatever the target returns.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordStrongKt;
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordStrongType;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.delivery.StatisticsByDays;
import pl.lanrator.ui.components.offer.icons.IconsContainerKt;
import pl.lanrator.ui.screens.delivery.statistic.components.StatisticsSummaryKt;

public final class ComposeContentWrapper implements Function2 {
    // selects which composable invoke() restarts
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Object first;
    public final Object second;
    /**
     * Holds size, progress or the statistics float, depending on which constructor ran.
     */
    public final float floatValue;

    /**
     * For kind 2, count goes into first and icon into second, which the default branch casts back
     * to Integer and Function2.
     */
    public ComposeContentWrapper(float size, Integer count, Function2 icon, int changed, int defaults) {
        this.kind = 2;
        this.first = count;
        this.second = icon;
        this.floatValue = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * For kind 0, the Modifier goes into first and the strength type into second.
     */
    public ComposeContentWrapper(Modifier modifier, float progress, FenixPasswordStrongType fenixPasswordStrongType, int changed, int defaults) {
        this.kind = 0;
        this.first = modifier;
        this.second = fenixPasswordStrongType;
        this.floatValue = progress;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeContentWrapper(Modifier modifier, StatisticsByDays statisticsByDays, float floatValue, int changed, int defaults) {
        this.kind = 1;
        this.first = modifier;
        this.second = statisticsByDays;
        this.floatValue = floatValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind is written only by the constructors, so each branch's casts match what that
        // constructor stored; a null obj2 throws on unboxing.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                FenixPasswordStrongType fenixPasswordStrongType = (FenixPasswordStrongType) this.second;
                return FenixPasswordStrongKt.recomposeFenixPasswordStrong(modifier, this.floatValue, fenixPasswordStrongType, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Modifier modifier2 = (Modifier) this.first;
                StatisticsByDays statisticsByDays = (StatisticsByDays) this.second;
                return StatisticsSummaryKt.updateStatisticsByDaysSummary(modifier2, statisticsByDays, this.floatValue, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return IconsContainerKt.recomposeIconWithTag(this.floatValue, (Integer) this.first, (Function2) this.second, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
