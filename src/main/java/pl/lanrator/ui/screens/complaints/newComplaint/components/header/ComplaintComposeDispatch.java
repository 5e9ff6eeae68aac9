/*
 * Calls one of two complaint-header composables again with arguments captured at construction. It
 * fits a Function2 that receives a Composer and an Int. invoke takes the Composer from p1 and
 * passes the stored modifier, items and step, together with the two stored ints, to either
 * NewComplaintHeader or NewComplaintSteps.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.header;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintStep;
import pl.lanrator.ui.screens.complaints.newComplaint.components.header.NewComplaintHeaderKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.header.NewComplaintStepsKt;

public final class ComplaintComposeDispatch implements Function2<Object, Object, Object> {
    public final int caseIndex;

    /**
     * Becomes the changed mask after updateChangedFlags(indexOne | 1). ORing with 1 sets the
     * lowest bit, so 6 (0b110) becomes 7 (0b111).
     */
    public final int indexOne;

    /**
     * Passed unchanged as the final int argument of the composable.
     */
    public final int indexTwo;

    public final List items;

    public final Modifier modifier;

    public final NewComplaintStep step;

    /**
     * Constructor parameter order differs from field declaration order; callers must pass
     * modifier, items, step, the two ints, then caseIndex.
     */
    public ComplaintComposeDispatch(Modifier modifier, List items, NewComplaintStep step, int indexOne, int indexTwo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.items = items;
        this.step = step;
        this.indexOne = indexOne;
        this.indexTwo = indexTwo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Index 0 renders NewComplaintHeader. Every other index renders NewComplaintSteps with the
        // same arguments.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The Composer received in p1 must be the active one for this call. The ints come
                // from the constructor, not from p2.
                NewComplaintHeaderKt.NewComplaintHeader(modifier, items, step, composer, RecomposeScopeImplKt.updateChangedFlags(indexOne | 1), indexTwo);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                NewComplaintStepsKt.NewComplaintSteps(modifier, items, step, composer, RecomposeScopeImplKt.updateChangedFlags(indexOne | 1), indexTwo);
                return Unit.INSTANCE;
            }
        }
    }
}
