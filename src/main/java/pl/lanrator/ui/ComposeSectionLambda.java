/*
 * Restarts one of three composables that share one parameter shape: a modifier, two strings, a
 * composer, changed flags and a final int. The arguments are captured once, then replayed when
 * Compose invokes this function with a Composer. The captured fields are final, so each restart
 * draws with the inputs the composable last received, and variant picks which composable is
 * called.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixPhoneAndEmailKt;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.SecondUnitLabelKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintStepOneInfoKt;

// Recomposition callback shared by composables taking a modifier and two texts; variant picks the target.
public final class ComposeSectionLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String description;
    public final String receiveDate;
    /**
     * Holds the changed-flags bitmask the composable received; it is sent again with bit 0 set on
     * every restart.
     */
    public final int dirty;
    /**
     * Passed unchanged as the last int argument of each target composable.
     */
    public final int estimationId;

    public ComposeSectionLambda(int dirty, int estimationId, int variant, Modifier modifier, String description, String receiveDate) {
        this.variant = variant;
        this.modifier = modifier;
        this.description = description;
        this.receiveDate = receiveDate;
        this.dirty = dirty;
        this.estimationId = estimationId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // OR-ing 1 into dirty forces bit 0 on before updateChangedFlags runs, so a
                    // dirty value of 6 is passed in as 7.
                    FenixPhoneAndEmailKt.FenixPhoneAndEmail(modifier, description, receiveDate, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1), estimationId);
                    // Compose expects Unit back from a restart function.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    SecondUnitLabelKt.SecondUnitLabel(modifier, description, receiveDate, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1), estimationId);
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 and 1 restarts NewComplaintStepOneInfo.
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    NewComplaintStepOneInfoKt.NewComplaintStepOneInfo(modifier, description, receiveDate, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1), estimationId);
                    return Unit.INSTANCE;
                }
        }
    }
}
