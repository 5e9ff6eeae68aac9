/*
 * Replays one of two label composables that take the same modifier, label text and enabled flag.
 * classId 0 runs the complaint dropdown menu item, and every other value runs FenixFieldLabel.
 * Both receive the caller's Composer, the stored changed flags with bit 0 set before
 * updateChangedFlags, and changedMask unchanged, and invoke returns Unit.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixFieldLabelKt;

import kotlin.jvm.functions.Function2;

public final class MenuItemLabelLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final int changed;
    public final int changedMask;

    /**
     * Parameters arrive as the two flag values first and classId third, unlike the field order, so
     * callers must pass them in this sequence.
     */
    public MenuItemLabelLambda(int changed, int changedMask, int classId, Modifier modifier, String label, boolean enabled) {
        this.classId = classId;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedObject;
                // OR-ing 1 into changed means a stored 2 becomes 3 before updateChangedFlags sees
                // it.
                NewComplaintStepTwoDropdownMenuItemKt.NewComplaintStepTwoDropdownMenuItem(this.modifier, this.label, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedObject;
                FenixFieldLabelKt.FenixFieldLabel(this.modifier, this.label, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask);
                return Unit.INSTANCE;
            }
        }
    }
}
