/*
 * Adapts a CancellationSignal cancel callback to one of three static handlers, chosen by kind.
 * Kind 0 passes the target as a TransformedTextFieldState to HandwritingGestureApi34.b. Kind 1
 * passes it as a TextFieldSelectionManager to HandwritingGestureApi34.a. Any other kind passes it
 * as a coroutine Job to ComposeScrollCaptureCallback_androidKt.a.
 */
package compose.compat;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class CancellationListener implements CancellationSignal.OnCancelListener {
    // Selects which cancel handler runs; target's type depends on it
    public final int kind;
    public final Object target;

    public CancellationListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                HandwritingGestureApi34.b((TransformedTextFieldState) this.target);
                return;
            case 1:
                HandwritingGestureApi34.a((TextFieldSelectionManager) this.target);
                return;
            // Since default covers every remaining value, kinds 2 and 5 both need a Job target. A
            // mismatched target fails with ClassCastException only when cancel actually fires, not
            // at construction.
            default:
                ComposeScrollCaptureCallback_androidKt.a((Job) this.target);
                return;
        }
    }
}
