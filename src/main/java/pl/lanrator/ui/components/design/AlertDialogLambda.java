/*
 * Stores every argument of one HurtOverlayedAlertDialog call so the same call can be repeated from
 * a (Composer, Integer) invocation. The constructor only assigns fields. invoke reads the fields
 * back and hands them, with the supplied Composer, to
 * HurtAlertDialogKtKt.HurtOverlayedAlertDialog, then returns Unit. No field changes after
 * construction, so each invocation repeats identical arguments.
 */
package pl.lanrator.ui.components.design;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.ui.components.design.HurtAlertDialogKtKt;
import pl.lanrator.ui.components.design.HurtAlertDialogOptions;
import pl.lanrator.ui.components.design.HurtAlertDialogTag;

/**
 * Every mode calls HurtAlertDialogKtKt.HurtOverlayedAlertDialog with the same captured arguments in
 * the same order.
 */
public final class AlertDialogLambda implements Function2 {
    public final int mode;
    public final boolean dismissOnOutsideClick;
    public final HurtAlertDialogOptions options;
    public final Function0 onDismiss;
    public final HurtAlertDialogTag tag;
    public final Function2 titleContent;
    public final String message;
    public final Function3 buttonContent;
    /**
     * Keeps the array reference passed to the constructor, not a copy, so later writes by the
     * caller into that array are seen on the next invoke.
     */
    public final Function3[] actionContents;
    public final Function2 confirmContent;
    public final Function2 dismissContent;
    /**
     * First flags word; invoke sets its lowest bit and runs it through
     * RecomposeScopeImplKt.updateChangedFlags before passing it on.
     */
    public final int changedFlags;
    /**
     * Second flags word, forwarded exactly as captured with no bit change.
     */
    public final int changedFlags2;

    public AlertDialogLambda(boolean dismissOnOutsideClick, HurtAlertDialogOptions options, Function0 onDismiss, HurtAlertDialogTag tag, Function2 titleContent, String message, Function3 buttonContent, Function3[] actionContents, Function2 confirmContent, Function2 dismissContent, int changedFlags, int changedFlags2, int mode) {
        this.mode = mode;
        this.dismissOnOutsideClick = dismissOnOutsideClick;
        this.options = options;
        this.onDismiss = onDismiss;
        this.tag = tag;
        this.titleContent = titleContent;
        this.message = message;
        this.buttonContent = buttonContent;
        this.actionContents = actionContents;
        this.confirmContent = confirmContent;
        this.dismissContent = dismissContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // composerArg must be a Composer and changedArg a non-null Integer; a wrong type throws
        // ClassCastException, and a null changedArg throws NullPointerException on unboxing.
        Composer composer = (Composer) composerArg;
        switch (mode) {
            case 0: {
                int changed = ((Integer) changedArg).intValue();
                // OR with 1 only raises the lowest bit: changedFlags 6 becomes 7 and 7 stays 7, so
                // every invocation feeds the same value into updateChangedFlags.
                HurtAlertDialogKtKt.HurtOverlayedAlertDialog(this.dismissOnOutsideClick, this.options, this.onDismiss, this.tag, this.titleContent, this.message, this.buttonContent, this.actionContents, this.confirmContent, this.dismissContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
            }
            default: {
                int changed = ((Integer) changedArg).intValue();
                HurtAlertDialogKtKt.HurtOverlayedAlertDialog(this.dismissOnOutsideClick, this.options, this.onDismiss, this.tag, this.titleContent, this.message, this.buttonContent, this.actionContents, this.confirmContent, this.dismissContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
            }
        }
    }
}
