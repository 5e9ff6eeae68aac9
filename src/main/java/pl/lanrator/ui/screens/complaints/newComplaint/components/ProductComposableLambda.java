/*
 * Defers one of two product-row composables of the new-complaint flow behind Compose's (Composer,
 * Integer) function shape. The constructor captures the modifier, the NewComplaintPositions entry,
 * two callbacks and two flag words. invoke draws the step-three row when caseIndex is 0 and the
 * step-two row for any other value, then returns Unit.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeProductKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductKt;

/**
 * Composable lambda taking {@code (Composer, Integer)} for the product rows of the new-complaint flow:
 *
 * <ul>
 *   <li>0 — {@code NewComplaintStepThreeProductKt.recompose(…)}</li>
 *   <li>any other — {@code NewComplaintProductKt.rerenderNewComplaintProduct(…)}</li>
 * </ul>
 */
public final class ProductComposableLambda implements Function2 {
    /**
     * Only 0 selects step three; any other value, such as 1 or -1, renders the step-two product.
     */
    public final int caseIndex;

    public final Modifier modifier;

    public final NewComplaintPositions positions;

    public final Function1 onSelect;

    public final Function1 onChange;

    public final int changedFlags;

    public final int defaultFlags;

    public ProductComposableLambda(Modifier modifier, NewComplaintPositions positions, Function1 onSelect, Function1 onChange, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.positions = positions;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // changedFlags is passed with bit 0 set, through updateChangedFlags; for example,
                // a stored 4 becomes updateChangedFlags(5). defaultFlags is forwarded as is.
                NewComplaintStepThreeProductKt.NewComplaintStepThreeProduct(this.modifier, this.positions, this.onSelect, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Receives the same arguments as the step-three branch, so the two branches differ
                // only in which composable draws the row.
                NewComplaintProductKt.NewComplaintProduct(this.modifier, this.positions, this.onSelect, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
