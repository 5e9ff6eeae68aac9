/*
 * Publishes into a produceState scope whether the on-screen keyboard is showing, and recomputes it
 * on every global layout pass of the view tree.
 */
package pl.lanrator.ui.base;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.ProduceStateScope;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class KeyboardOpenLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProduceStateScope scope;
    public final View view;

    public KeyboardOpenLayoutListener(ProduceStateScope scope, View view) {
        this.scope = scope;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this.view);
        // ViewCompat returns null root insets when the view is not attached, and that case counts
        // as keyboard closed, so the state reads false instead of failing.
        this.scope.setValue(insets != null && insets.isVisible(WindowInsetsCompat.Type.ime()));
    }
}
