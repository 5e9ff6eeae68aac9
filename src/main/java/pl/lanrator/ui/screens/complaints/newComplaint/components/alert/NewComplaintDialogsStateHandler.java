/*
 * Adapts a one-argument callback: invoke casts its argument to NewComplaintsState and hands it to
 * resetStateOnLaunch, returning that call's result.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;

// Kotlin lambda: NewComplaintDialogsKt$NewComplaintDialogs$14$1
public final class NewComplaintDialogsStateHandler implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        // An argument of any other type fails here with ClassCastException before the reset runs.
        return NewComplaintDialogsKt$NewComplaintDialogs$14$1.resetStateOnLaunch((NewComplaintsState)p1);
    }
}
