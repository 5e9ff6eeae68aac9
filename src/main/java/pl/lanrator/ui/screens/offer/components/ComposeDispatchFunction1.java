/*
 * Bundles a callback and two MutableState holders into a one-argument Kotlin function that takes a
 * Boolean. The selector set at construction picks one of three helpers, each given the callback,
 * both states and the unboxed Boolean, and invoke() returns that helper's result.
 */
package pl.lanrator.ui.screens.offer.components;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixDataInputKt;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.offer.components.search.SearchBarKt;

public final class ComposeDispatchFunction1 implements Function1 {
    // picks which handler invoke() forwards to
    public final int selector;
    public final Function1 callback;
    public final MutableState valueState;
    public final MutableState otherState;

    public ComposeDispatchFunction1(Function1 callback, MutableState valueState, MutableState otherState, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.valueState = valueState;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object value) {
        int selector = this.selector;
        // Unboxing runs before the switch, so every selector needs a non-null Boolean; null throws
        // NullPointerException and any other type ClassCastException.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (selector) {
            case 0:
                return FenixDataInputKt.handleFocusChange(callback, valueState, otherState, booleanValue);
            case 1:
                return SearchBarWithStateKt.onFocusChanged(callback, valueState, otherState, booleanValue);
            default:
                return SearchBarKt.onFocusChanged(callback, valueState, otherState, booleanValue);
        }
    }
}
