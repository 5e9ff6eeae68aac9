/*
 * Wraps two bottom sheet side effects as a Function1, sharing one coroutine scope and one sheet
 * state. Which effect runs is fixed by the constructor chosen. One path returns a dispose result
 * that collapses the sheet. The other reacts to a Boolean by launching show on the scope.
 */
package pl.lanrator.ui.components.bottomSheet;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BottomSheetEffectFunction implements Function1 {
    public final CoroutineScope scope;

    public final BottomSheetState state;
    // set by the chosen constructor: 0 for the dispose effect, 1 for the complaint screen callback
    public final int kind;

    /**
     * Passing the scope first selects kind 1. Both constructors take the same two types, so
     * swapping the arguments silently selects the other behaviour.
     */
    public BottomSheetEffectFunction(CoroutineScope coroutineScope, BottomSheetState bottomSheetState) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.state = bottomSheetState;
    }

    /**
     * Passing the state first selects kind 0, the dispose effect.
     */
    public BottomSheetEffectFunction(BottomSheetState bottomSheetState, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.state = bottomSheetState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                BottomSheetState sheetState = this.state;
                // The invoke argument is ignored on this path. The launch runs only when the
                // returned result is disposed, and the coroutine it starts on the captured scope
                // snaps the sheet to Collapsed.
                return (DisposableEffectResult) () -> BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> sheetState.snapTo(BottomSheetValue.Collapsed, (Continuation) c));
            default:
                // obj must be a non-null Boolean. False launches nothing and only returns Unit.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // show() is expand() with its defaults.
                if (booleanValue) BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> this.state.show((Continuation) c));
                return Unit.INSTANCE;
        }
    }
}
