/*
 * Passes Android layout callbacks into a Compose produceState scope: once this is registered on a
 * ViewTreeObserver, every global layout pass calls emitKeyboardOpen with the stored scope and
 * view.
 */
package com.fendedex.fenix.v2.presentation.base;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.ProduceStateScope;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProduceStateScope produceStateScope;
    public final View view;

    public KeyboardVisibilityListener(ProduceStateScope produceStateScope, View view) {
        this.produceStateScope = produceStateScope;
        this.view = view;
    }

    /**
     * Holds no other state, so each layout pass repeats the call with the same scope and view.
     */
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        FenixFocusModifierKt$fenixRememberIsKeyboardOpen$1$1.emitKeyboardOpen(this.produceStateScope, this.view);
    }
}
