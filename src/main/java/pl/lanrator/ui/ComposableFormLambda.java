/*
 * Holds the arguments of one of three composable calls so that Compose can run that call again
 * when it restarts the enclosing scope. Each constructor sets classId and stores its values in
 * generic slots, and invoke reads the same slots back, casting each one to the parameter type of
 * the target. Slot order does not always follow parameter order: the dropdown's label and the hall
 * component's first text both sit in seventhArg. invoke passes the caller's Composer through,
 * derives the changed flags from the stored ones and always returns Unit.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.base.HurtEditableTextKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoDropdownKt;
import pl.lanrator.ui.screens.velviLio.components.HallComponentKt;

public final class ComposableFormLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final Modifier modifier;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean enabled;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    /**
     * Holds the changed flags captured from the original call. invoke ORs in 1 before passing them
     * to Compose's updateChangedFlags, e.g. a stored 4 becomes 5 and a stored 7 stays 7.
     */
    public final int changed;
    /**
     * Passed through untouched as the final argument of each target.
     */
    public final int changedMask;

    /**
     * Used for classId 1. The nine values fill firstArg through seventhArg in parameter order,
     * while enabled is kept in its own boolean field.
     */
    public ComposableFormLambda(Modifier modifier, TextFieldState textFieldState, TextStyle textStyle, boolean enabled, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Function1 firstCallback, Function1 secondCallback, Function0 action, int changed, int changedMask) {
        this.classId = 1;
        this.modifier = modifier;
        this.firstArg = textFieldState;
        this.secondArg = textStyle;
        this.enabled = enabled;
        this.thirdArg = keyboardOptions;
        this.fourthArg = keyboardActionHandler;
        this.fifthArg = firstCallback;
        this.sixthArg = secondCallback;
        this.seventhArg = action;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Used for classId 0. secondCallback goes to sixthArg and label to seventhArg, even though
     * label comes first in the parameter list. invoke reads them back from those same slots, so
     * both places must change together.
     */
    public ComposableFormLambda(Modifier modifier, List items, Object selectedItem, Function2 itemContent, Boolean expanded, Function1 firstCallback, String label, boolean enabled, Function1 secondCallback, int changed, int changedMask) {
        this.classId = 0;
        this.modifier = modifier;
        this.firstArg = items;
        this.secondArg = selectedItem;
        this.thirdArg = itemContent;
        this.fourthArg = expanded;
        this.fifthArg = firstCallback;
        this.seventhArg = label;
        this.enabled = enabled;
        this.sixthArg = secondCallback;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Used for classId 2. firstText goes to seventhArg while the other four texts fill thirdArg to
     * sixthArg, which matches the order in which the default branch hands them to HallComponent.
     */
    public ComposableFormLambda(Modifier modifier, Function0 firstAction, Function0 secondAction, String firstText, String secondText, String thirdText, String fourthText, String fifthText, boolean enabled, int changed, int changedMask) {
        this.classId = 2;
        this.modifier = modifier;
        this.firstArg = firstAction;
        this.secondArg = secondAction;
        this.seventhArg = firstText;
        this.thirdArg = secondText;
        this.fourthArg = thirdText;
        this.fifthArg = fourthText;
        this.sixthArg = fifthText;
        this.enabled = enabled;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any classId other than 0 or 1 reaches the default HallComponent branch. The constructors
        // only ever set 0, 1 or 2.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                Integer changedValue = (Integer) changedObject;
                // These casts succeed only because the classId 0 constructor stored exactly these
                // types in these slots. Reordering either side without the other throws
                // ClassCastException or passes arguments to the wrong parameters.
                NewComplaintStepTwoDropdownKt.NewComplaintStepTwoDropdown(this.modifier, (List) this.firstArg, this.secondArg, (Function2) this.thirdArg, (Boolean) this.fourthArg, (Function1) this.fifthArg, (String) this.seventhArg, this.enabled, (Function1) this.sixthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                Integer changedValue = (Integer) changedObject;
                HurtEditableTextKt.HurtEditableText(this.modifier, (TextFieldState) this.firstArg, (TextStyle) this.secondArg, this.enabled, (KeyboardOptions) this.thirdArg, (KeyboardActionHandler) this.fourthArg, (Function1) this.fifthArg, (Function1) this.sixthArg, (Function0) this.seventhArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                Integer changedValue = (Integer) changedObject;
                HallComponentKt.HallComponent(this.modifier, (Function0) this.firstArg, (Function0) this.secondArg, (String) this.seventhArg, (String) this.thirdArg, (String) this.fourthArg, (String) this.fifthArg, (String) this.sixthArg, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedMask);
                return Unit.INSTANCE;
            }
        }
    }
}
