/*
 * Compose restart callback for the hall opening-hours UI that re-runs a composable with the stored
 * modifier, item list, enabled flag and both flag words. Selector 0 re-runs
 * HallOpeningHoursDetails; selector 1 and every other value re-run HallOpeningHourDetailsUi with
 * identical arguments. Only flags gets bit 0 set and passes through updateChangedFlags; extraFlags
 * is handed over as stored.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallOpeningHoursDetailsKt;

// Recomposition callback shared by the opening hours composables; the selector picks the target.
public final class HoursContentRenderer implements Function2{
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;
    public final int selector;
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.selector) {
            default: {
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                HallOpeningHoursDetailsKt.HallOpeningHourDetailsUi(this.modifier, this.items, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
            }
            // Identical to the default branch, so selector 1 and any unmatched selector behave the
            // same.
            case 1: {
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                HallOpeningHoursDetailsKt.HallOpeningHourDetailsUi(this.modifier, this.items, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                // With flags 2 the composable receives updateChangedFlags(3), plus extraFlags
                // exactly as stored.
                HallOpeningHoursDetailsKt.HallOpeningHoursDetails(this.modifier, this.items, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
            }
        }
    }
    /**
     * Callers pass the three int values first, in the order flags, extraFlags, selector, then
     * modifier, items and enabled.
     */
    public HoursContentRenderer(int flags, int extraFlags, int selector, Modifier modifier, List items, boolean enabled) {
        this.selector = selector;
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
