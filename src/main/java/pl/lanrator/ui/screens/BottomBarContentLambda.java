/*
 * Keeps the arguments of one of three bottom bar composables and replays them when invoked with a
 * Composer and an Integer. Unlike the other restart holders, invoke does not rebuild the changed
 * flags itself. It hands the stored changed and changedMask values, the caller's Composer and the
 * unboxed Integer to a static helper, and returns whatever that helper returns.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintStepOneBottomBarKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoBottomBarKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.BottomPanelAddBasketListKt;

public final class BottomBarContentLambda implements Function2 {
    // Selects which bottom bar composable this lambda restarts.
    public final int classId;
    public final Modifier modifier;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean enabled;
    public final int changed;
    public final int changedMask;

    /**
     * Always selects classId 1, the basket list panel. Here enabled comes last, while the other
     * constructor takes it second.
     */
    public BottomBarContentLambda(Modifier modifier, Function0 primaryAction, Function0 secondaryAction, boolean enabled, int changed, int changedMask) {
        this.classId = 1;
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * classId comes from the caller: 0 selects the complaint step two bar, 1 the basket panel, and
     * any other value, e.g. 2 or -5, the step one bar.
     */
    public BottomBarContentLambda(Modifier modifier, boolean enabled, Function0 primaryAction, Function0 secondaryAction, int changed, int changedMask, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing throws NullPointerException if the caller passes null instead of an
                // Integer.
                int changedValue = (Integer) changedObject;
                return NewComplaintStepTwoBottomBarKt.recomposeBottomBar(this.modifier, this.primaryAction, this.secondaryAction, this.enabled, this.changed, this.changedMask, composer, changedValue);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                // The stored changed value is passed as captured; any flag adjustment is left to
                // the helper.
                int changedValue = (Integer) changedObject;
                return BottomPanelAddBasketListKt.recomposeBottomPanelAddBasketList(this.modifier, this.primaryAction, this.secondaryAction, this.enabled, this.changed, this.changedMask, composer, changedValue);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedObject;
                return NewComplaintStepOneBottomBarKt.invokeBottomBar(this.modifier, this.primaryAction, this.secondaryAction, this.enabled, this.changed, this.changedMask, composer, changedValue);
            }
        }
    }
}
