package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * One object serves as both the success and the failure listener for a task, and both report
 * through the captured value.
 */
public final /* synthetic */ class DebugTaskListener implements OnSuccessListener, OnFailureListener {
    public final /* synthetic */ Object state;

    public /* synthetic */ DebugTaskListener(Object obj) {
        this.state = obj;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        Object obj = this.state;
        ((MutableState) obj).setValue(e.getMessage());
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Object obj2 = this.state;
        // On success the captured value is cast to DebugTextFieldValueHandler, but on failure it
        // is cast to MutableState. A single instance therefore cannot satisfy both casts.
        ((DebugTextFieldValueHandler) obj2).invoke(obj);
    }
}
