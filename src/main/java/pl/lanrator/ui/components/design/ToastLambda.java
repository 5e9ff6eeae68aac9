/*
 * Stores one set of toast arguments and, when invoked with a Composer and an Integer flag,
 * forwards them in constructor order to HurtToastKt.c and returns its result. invoke changes no
 * state, so each call repeats the same arguments.
 */
package pl.lanrator.ui.components.design;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.design.HurtToastKt;

public final class ToastLambda implements Function2 {
    public final Modifier modifier;
    public final String message;
    public final long duration;
    public final long displayTime;
    /**
     * Boxed Integers, unlike the primitive fields, so a caller can pass null for either; they are
     * forwarded without unboxing, so null causes no failure in this class.
     */
    public final Integer iconRes;
    public final Integer iconTint;
    public final float elevation;
    public final boolean visible;
    public final float offset;
    public final Function0 onDismiss;
    /**
     * Stored and forwarded without being called here; null is not checked.
     */
    public final Function2 action;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ToastLambda(Modifier modifier, String message, long duration, long displayTime, Integer iconRes, Integer iconTint, float elevation, boolean visible, float offset, Function0 onDismiss, Function2 action, int changedFlags, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.message = message;
        this.duration = duration;
        this.displayTime = displayTime;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.elevation = elevation;
        this.visible = visible;
        this.offset = offset;
        this.onDismiss = onDismiss;
        this.action = action;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only changedArg is unboxed; a null value throws NullPointerException here.
        int changed = ((Integer) changedArg).intValue();
        return HurtToastKt.c(this.modifier, this.message, this.duration, this.displayTime, this.iconRes, this.iconTint, this.elevation, this.visible, this.offset, this.onDismiss, this.action, this.changedFlags, this.changedFlags2, this.changedFlags3, composer, changed);
    }
}
