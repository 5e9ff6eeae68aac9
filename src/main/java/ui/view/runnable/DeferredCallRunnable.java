/*
 * Wraps a no-argument Kotlin function so it can be posted as a Runnable and, when run, hands it to
 * one of two static targets: kind 0 to AndroidViewHolder.a and any other kind to
 * Actual_androidKt.a.
 */
package ui.view.runnable;

import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

public final class DeferredCallRunnable implements Runnable {
    // Selects which target runs the action.
    public final int kind;
    public final Function0 action;

    public DeferredCallRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AndroidViewHolder.a(this.action);
                return;
            }
        }
        Actual_androidKt.a(this.action);
    }
}
