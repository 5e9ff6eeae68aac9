/*
 * Defers a call that passes the captured state and flag to one of two DealBenefitKt targets,
 * picked by classId: 0 for the dialog variant and every other id for the select variant.
 */
package pl.lanrator.ui.components.deals;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.deals.DealBenefitKt;

// No-argument callback capturing a flag and a state; classId selects the target function.
public final class DealBenefitThunk implements Function0 {
    public final int classId;
    public final boolean flag;
    public final State state;

    public DealBenefitThunk(boolean flag, State state, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Arguments go in as state then flag, the reverse of the constructor order.
                return DealBenefitKt.syncShowNetFlagOnDialog(this.state, this.flag);
            default:
                return DealBenefitKt.syncShowNetFlagOnSelect(this.state, this.flag);
        }
    }
}
