/*
 * Holds the arguments of an alert or an animated popup and redraws it when Compose invokes it with
 * a Composer and a changed-flags integer. The first constructor fixes kind 2 and fills the generic
 * payload slots with popup properties, alignment and transitions. The second takes an explicit
 * kind and fills the same slots with an icon resource, title, message and secondary content.
 * invoke casts the slots back according to kind, so the constructor used and the kind must agree.
 */
package pl.lanrator.ui.components.design;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import com.fendedex.fenix.v2.presentation.components.FenixAlertKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupComposable implements Function2 {
    // 0 and 1 recompose alerts, 2 recomposes the animated popup
    public final int kind;
    /**
     * These four slots hold different types depending on the constructor: properties, alignment,
     * enter and exit transitions for the popup, or icon resource, title, message and secondary
     * content for alerts.
     */
    public final Object payload;
    public final Object payload2;
    public final Object payload3;
    public final Object payload4;
    public final Modifier modifier;
    public final long offset;
    public final Function0 onDismiss;
    public final Function2 content;
    public final boolean flag;
    public final int flagsA;
    public final int flagsB;

    /**
     * kind is fixed at 2 so invoke reaches the default branch, which casts the payloads back to
     * popup types.
     */
    public PopupComposable(Modifier modifier, PopupProperties properties, Alignment alignment, long offset,
            Function0 onDismiss, Function2 content, boolean flag, EnterTransition enterTransition,
            ExitTransition exitTransition, int flagsA, int flagsB) {
        this.kind = 2;
        this.modifier = modifier;
        this.payload = properties;
        this.payload2 = alignment;
        this.offset = offset;
        this.onDismiss = onDismiss;
        this.content = content;
        this.flag = flag;
        this.payload3 = enterTransition;
        this.payload4 = exitTransition;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Callers pass 0 for the success alert or 1 for the plain alert. Any other value sends these
     * alert payloads to the default branch, which casts payload to PopupProperties and throws
     * ClassCastException.
     */
    public PopupComposable(Modifier modifier, Integer iconRes, long offset, String title, String message,
            boolean flag, Function2 content, Function2 secondaryContent, Function0 onDismiss, int flagsA,
            int flagsB, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        // iconRes may be null; the later cast to Integer lets null through unchanged.
        this.payload = iconRes;
        this.offset = offset;
        this.payload2 = title;
        this.payload3 = message;
        this.flag = flag;
        this.content = content;
        this.payload4 = secondaryContent;
        this.onDismiss = onDismiss;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        // Every branch needs the composer, so it is cast once before the switch; the changed
        // integer is unboxed inside each branch.
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0: {
                int integer = (Integer) changedObject;
                // flagsA and flagsB are passed on unchanged, separate from the runtime's changed
                // integer, which goes last.
                return FenixAlertKt.successAlertRecompose(this.modifier, ((Integer) this.payload), this.offset, ((String) this.payload2), ((String) this.payload3), this.flag, this.content, ((Function2) this.payload4), this.onDismiss, this.flagsA, this.flagsB, composer, integer);
            }
            case 1: {
                int integer = (Integer) changedObject;
                return FenixAlertKt.alertRecompose(this.modifier, ((Integer) this.payload), this.offset, ((String) this.payload2), ((String) this.payload3), this.flag, this.content, ((Function2) this.payload4), this.onDismiss, this.flagsA, this.flagsB, composer, integer);
            }
            // Reached by the popup constructor's kind 2 and by any other kind outside 0 and 1.
            default: {
                int integer = (Integer) changedObject;
                return HurtAnimatedPopupKt.animatedPopupRecompose(this.modifier, ((PopupProperties) this.payload), ((Alignment) this.payload2), this.offset, this.onDismiss, this.content, this.flag, ((EnterTransition) this.payload3), ((ExitTransition) this.payload4), this.flagsA, this.flagsB, composer, integer);
            }
        }
    }
}
