/*
 * Captures a RowScope, eight display flags, five callbacks and three dirty masks so that
 * ReduceBudgetIcons can be run again as a Kotlin two-argument function taking a Composer and a
 * flags value. The changed information passed on is built from the captured masks, not from the
 * incoming flags.
 */
package pl.lanrator.ui.components.offer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.PriceInputReduceBudgetIconsKt;

public final class PriceInputBudgetLambda implements Function2 {
    // Selects which composable this instance runs.
    public final int variant;
    /**
     * This is the first of three bitmasks fixed at construction; the masks themselves are reused
     * unchanged on every invocation.
     */
    public final int $$dirty;
    public final int $$dirty1;
    public final int $$dirty2;
    public final Function1 $onChange;
    public final Function0 $onConfirm;
    public final Function0 $onDecrease;
    public final Function0 $onIncrease;
    public final Function0 $onReset;
    public final RowScope $this_ReduceBudgetBar;
    public final boolean $showBadge;
    public final boolean $showIcon;
    public final boolean $showLabel;
    public final boolean $showDiscount;
    public final boolean $showPrice;
    public final boolean $showUnit;
    public final boolean $showStock;
    public final boolean $showPromo;

    public PriceInputBudgetLambda(RowScope rowScope, boolean showBadge, boolean showIcon, boolean showLabel, boolean showDiscount, boolean showPrice, boolean showUnit, boolean showStock, boolean showPromo, Function1 onChange, Function0 onIncrease, Function0 onDecrease, Function0 onReset, Function0 onConfirm, int dirty, int dirty1, int dirty2, int variant) {
        this.variant = variant;
        this.$this_ReduceBudgetBar = rowScope;
        this.$showBadge = showBadge;
        this.$showIcon = showIcon;
        this.$showLabel = showLabel;
        this.$showDiscount = showDiscount;
        this.$showPrice = showPrice;
        this.$showUnit = showUnit;
        this.$showStock = showStock;
        this.$showPromo = showPromo;
        this.$onChange = onChange;
        this.$onIncrease = onIncrease;
        this.$onDecrease = onDecrease;
        this.$onReset = onReset;
        this.$onConfirm = onConfirm;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
        this.$$dirty2 = dirty2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        // The Composer cast happens before the switch, so a non-Composer argument throws
        // ClassCastException whatever the variant.
        Composer composer = (Composer) composerArg;
        // Both branches make the same ReduceBudgetIcons call with the same arguments, so the
        // variant does not change the outcome here.
        switch (this.variant) {
            case 0:
                // The first mask is ORed with 1 before updateChangedFlags, which sets its lowest
                // bit, the bit Compose reads as forcing recomposition: a mask of 6 becomes 7, and
                // 7 stays 7. The second mask goes through updateChangedFlags as is, and the third
                // is handed over raw, with neither adjustment.
                PriceInputReduceBudgetIconsKt.ReduceBudgetIcons(this.$this_ReduceBudgetBar, this.$showBadge, this.$showIcon, this.$showLabel, this.$showDiscount, this.$showPrice, this.$showUnit, this.$showStock, this.$showPromo, this.$onChange, this.$onIncrease, this.$onDecrease, this.$onReset, this.$onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1), this.$$dirty2);
                return Unit.INSTANCE;
            default:
                PriceInputReduceBudgetIconsKt.ReduceBudgetIcons(this.$this_ReduceBudgetBar, this.$showBadge, this.$showIcon, this.$showLabel, this.$showDiscount, this.$showPrice, this.$showUnit, this.$showStock, this.$showPromo, this.$onChange, this.$onIncrease, this.$onDecrease, this.$onReset, this.$onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1), this.$$dirty2);
                return Unit.INSTANCE;
        }
    }
}
