/*
 * Redraws one threshold row of a deal benefit list when Compose restarts its scope. The item
 * scope, list state, threshold index, numeric bounds, ratio, amount, unit and first/last markers
 * are captured once and passed unchanged to DealBenefitTreshold, along with the composer and an
 * adjusted flag word.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.deals.MeasureUnit;

public final class DealBenefitTresholdComposable implements Function2 {
    public final LazyItemScope itemScope;
    public final LazyListState listState;
    public final int thresholdIndex;
    public final double lowerBound;
    public final double upperBound;
    public final double ratio;
    public final double amount;
    public final MeasureUnit unit;
    public final boolean isFirst;
    public final boolean isLast;
    /**
     * Used only as the changed-flags argument: invoke sets bit 1 on it and passes it through
     * updateChangedFlags. Example: 4 becomes 5 before that call.
     */
    public final int count;

    public DealBenefitTresholdComposable(LazyItemScope itemScope, LazyListState listState, int thresholdIndex,
            double lowerBound, double upperBound, double ratio, double amount, MeasureUnit unit, boolean isFirst,
            boolean isLast, int count) {
        this.itemScope = itemScope;
        this.listState = listState;
        this.thresholdIndex = thresholdIndex;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.ratio = ratio;
        this.amount = amount;
        this.unit = unit;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The runtime's changed integer is unboxed here but never used; only the stored count
        // feeds the flags.
        int integer = (Integer) changedObject;
        DealBenefitTresholdKt.DealBenefitTreshold(this.itemScope, this.listState, this.thresholdIndex, this.lowerBound, this.upperBound, this.ratio, this.amount, this.unit, this.isFirst, this.isLast, composer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
        return Unit.INSTANCE;
    }
}
