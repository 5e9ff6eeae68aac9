package pl.lanrator.ui.base;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.ProduceStateScope;

/**
 * Reports keyboard visibility into the ProduceStateScope on every global layout pass of the
 * captured view.
 */
public final class KeyboardOpenLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProduceStateScope scope;
    public final View view;

    public KeyboardOpenLayoutListener(ProduceStateScope scope, View view) {
        this.scope = scope;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ModifierClearFocusOnKeyboardDismissKt$rememberIsKeyboardOpen$1$1.invoke$lambda$0(this.scope, this.view);
    }
}
