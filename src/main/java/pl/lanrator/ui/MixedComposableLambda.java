/*
 * Stores the arguments of one of three composable calls so that Compose can run the call again
 * when it restarts the enclosing scope. Each constructor fixes classId and places its values in
 * untyped slots plus three boolean fields, and invoke casts each slot back to the target's
 * parameter type. firstArg has a different type in each case: a String for classId 0, a Modifier
 * for 1 and a Function0 for 2. Every branch forwards the caller's Composer, ORs 1 into the stored
 * changed flags before updateChangedFlags, passes changedMask unchanged and returns Unit.
 */
package pl.lanrator.ui;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.base.CollapsingNestedScrollConnection;
import pl.lanrator.ui.components.filters.FiltersLayoutKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoBottomSheetFieldKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.PhotoPreviewDetails;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.PromotionIsActivatedDialogKt;

public final class MixedComposableLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean enabled;
    public final boolean visible;
    /**
     * For classId 2, visible and readOnly carry the constructor's values of those names into
     * PromotionIsActivatedDialog's sixth and seventh positions, after the second action.
     */
    public final boolean readOnly;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int changed;
    public final int changedMask;

    public MixedComposableLambda(Modifier modifier, Filters filters, boolean enabled, boolean visible, boolean readOnly, CoroutineScope coroutineScope, Function2 content, int changed, int changedMask) {
        this.classId = 1;
        this.firstArg = modifier;
        this.secondArg = filters;
        this.enabled = enabled;
        this.visible = visible;
        this.readOnly = readOnly;
        this.thirdArg = coroutineScope;
        this.fourthArg = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Used for classId 0. secondText is stored in secondArg and photoPreviewDetails in thirdArg,
     * the reverse of their parameter order, and case 0 reads them back from those slots.
     */
    public MixedComposableLambda(boolean enabled, String firstText, PhotoPreviewDetails photoPreviewDetails, boolean visible, String secondText, CollapsingNestedScrollConnection scrollConnection, boolean readOnly, int changed, int changedMask) {
        this.classId = 0;
        this.enabled = enabled;
        this.firstArg = firstText;
        this.thirdArg = photoPreviewDetails;
        this.visible = visible;
        this.secondArg = secondText;
        this.fourthArg = scrollConnection;
        this.readOnly = readOnly;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Used for classId 2. The boxed amount and count are stored as passed, so a null for either
     * reaches PromotionIsActivatedDialog as null.
     */
    public MixedComposableLambda(boolean enabled, Function0 firstAction, Double amount, Integer count, Function0 secondAction, boolean visible, boolean readOnly, int changed, int changedMask) {
        this.classId = 2;
        this.enabled = enabled;
        this.firstArg = firstAction;
        this.secondArg = amount;
        this.thirdArg = count;
        this.fourthArg = secondAction;
        this.visible = visible;
        this.readOnly = readOnly;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any classId other than 0 or 1 takes the default branch. The constructors only set 0, 1
        // or 2.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedObject;
                NewComplaintStepTwoBottomSheetFieldKt.NewComplaintStepTwoBottomSheetField(this.enabled, (String) this.firstArg, (PhotoPreviewDetails) this.thirdArg, this.visible, (String) this.secondArg, (CollapsingNestedScrollConnection) this.fourthArg, this.readOnly, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask); return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedObject;
                // firstArg is cast to Modifier only here, because only the classId 1 constructor
                // stores a Modifier in that slot.
                FiltersLayoutKt.FiltersLayout((Modifier) this.firstArg, (Filters) this.secondArg, this.enabled, this.visible, this.readOnly, (CoroutineScope) this.thirdArg, (Function2) this.fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask); return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedObject;
                PromotionIsActivatedDialogKt.PromotionIsActivatedDialog(this.enabled, (Function0) this.firstArg, (Double) this.secondArg, (Integer) this.thirdArg, (Function0) this.fourthArg, this.visible, this.readOnly, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask); return Unit.INSTANCE;
            }
        }
    }
}
