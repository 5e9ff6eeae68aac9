/*
 * Re-runs TallerioPager with a modifier, label, item list, action and two flags captured at
 * construction, acting as a Function2 of a Composer and an Integer. It returns Unit.INSTANCE after
 * the call. The integer handed to invoke is unboxed but not passed on; the stored changed value,
 * with its lowest bit set, goes through updateChangedFlags instead.
 */
package pl.lanrator.ui.screens.tallerio.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.tallerio.components.TallerioPagerKt;

/**
 * Recompose callback for the tallerio pager; every variant recomposes TallerioPager with identical
 * arguments.
 */
public final class TallerioPagerComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String label;
    public final List items;
    public final Function0 action;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Stored as captured; each call passes changed | 1, so 4 becomes 5, while a value that is
     * already odd, such as 7, stays 7.
     */
    public final int changed;
    /**
     * Passed to TallerioPager untouched, after the composer and the changed flags.
     */
    public final int defaults;

    public TallerioPagerComposable(Modifier modifier, String label, List items, Function0 action, boolean firstFlag, boolean secondFlag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.items = items;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any nonzero variant, not just 1, reaches the same TallerioPager call.
        switch (this.variant) {
            case 0:

                Composer composer = (Composer) composerObject;
                // Unboxing still runs, so a null second argument throws NullPointerException even
                // though intValue is never used.
                int intValue = ((Integer) changedObject).intValue();


                TallerioPagerKt.TallerioPager(this.modifier, this.label, this.items, this.action, this.firstFlag, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:

                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) changedObject).intValue();
                TallerioPagerKt.TallerioPager(this.modifier, this.label, this.items, this.action, this.firstFlag, this.secondFlag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
