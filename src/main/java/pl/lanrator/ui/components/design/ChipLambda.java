/*
 * Captures the arguments of one ChipKt.b call and repeats it when invoked with a Composer and an
 * Integer flag, returning ChipKt.b's result. Constructor parameters, fields and forwarded
 * arguments follow one order, so adding a parameter means changing all three in step.
 */
package pl.lanrator.ui.components.design;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.design.ChipKt;

public final class ChipLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final float cornerRadius;
    /**
     * borderColor and iconTint are boxed Color references and may be null, whereas backgroundColor
     * and contentColor are primitive longs that always carry a value.
     */
    public final Color borderColor;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Stored and forwarded as a plain int with no range check in this class.
     */
    public final int chipStyle;
    public final Color iconTint;
    public final String contentDescription;
    /**
     * Three flag words forwarded as captured.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ChipLambda(Modifier modifier, String text, Function0 onClick, Function0 onLongClick, float cornerRadius, Color borderColor, long backgroundColor, long contentColor, int chipStyle, Color iconTint, String contentDescription, int changedFlags, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.cornerRadius = cornerRadius;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.chipStyle = chipStyle;
        this.iconTint = iconTint;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if changedArg is null, and the cast throws
        // ClassCastException for a non-Integer.
        int changed = ((Integer) changedArg).intValue();
        return ChipKt.b(this.modifier, this.text, this.onClick, this.onLongClick, this.cornerRadius, this.borderColor, this.backgroundColor, this.contentColor, this.chipStyle, this.iconTint, this.contentDescription, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, changed);
    }
}
