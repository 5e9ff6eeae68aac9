/*
 * Stores the arguments of one checkbox call and replays them when invoked with a Composer and an
 * Integer flag. invoke has no branching: it unboxes the flag and forwards every field in
 * constructor order, followed by the Composer and that flag, to HurtCheckboxKt.b, and returns its
 * result. Fields are final and set once, so repeated invocations always forward identical values.
 */
package pl.lanrator.ui.components.design;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.ui.components.design.HurtCheckboxIcons;
import pl.lanrator.ui.components.design.HurtCheckboxKt;

public final class CheckboxLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final Function2 onCheckedChange;
    /**
     * Both a plain label and an annotated label are kept. This class neither chooses between them
     * nor checks either for null; both are forwarded as given.
     */
    public final String label;
    public final AnnotatedString annotatedLabel;
    public final TextStyle labelStyle;
    public final long labelColor;
    public final boolean enabled;
    public final HurtCheckboxIcons icons;
    /**
     * Forwarded by reference, the same instance on every invoke, never recreated here.
     */
    public final MutableInteractionSource interactionSource;
    public final Function3 contentSlot;
    /**
     * Three flag words forwarded exactly as captured.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public CheckboxLambda(Modifier modifier, boolean checked, Function2 onCheckedChange, String label, AnnotatedString annotatedLabel, TextStyle labelStyle, long labelColor, boolean enabled, HurtCheckboxIcons icons, MutableInteractionSource interactionSource, Function3 contentSlot, int changedFlags, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.label = label;
        this.annotatedLabel = annotatedLabel;
        this.labelStyle = labelStyle;
        this.labelColor = labelColor;
        this.enabled = enabled;
        this.icons = icons;
        this.interactionSource = interactionSource;
        this.contentSlot = contentSlot;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null or non-Integer changedArg throws here, before HurtCheckboxKt.b is reached.
        int changed = ((Integer) changedArg).intValue();
        return HurtCheckboxKt.b(this.modifier, this.checked, this.onCheckedChange, this.label, this.annotatedLabel, this.labelStyle, this.labelColor, this.enabled, this.icons, this.interactionSource, this.contentSlot, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, changed);
    }
}
