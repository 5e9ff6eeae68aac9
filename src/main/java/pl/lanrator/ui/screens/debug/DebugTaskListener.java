/*
 * One listener for both outcomes of a Play services Task, with the stored object used differently
 * per outcome. On failure it is treated as a MutableState that receives the exception message. On
 * success it is treated as a DebugTextFieldValueHandler that receives the task result.
 */
package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final /* synthetic */ class DebugTaskListener implements OnSuccessListener, OnFailureListener {
    public final /* synthetic */ Object state;

    public /* synthetic */ DebugTaskListener(Object state) {
        this.state = state;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        ((MutableState) this.state).setValue(e.getMessage());
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        ((DebugTextFieldValueHandler) this.state).invoke(result);
    }
}
