package app.lambdas;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetLayoutKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen;

/**
 * Combines two unrelated callbacks over the same scope and state; the kind is fixed by which
 * constructor is used, not passed in.
 */
public final class BottomSheetEffectFunction implements Function1 {
    public final CoroutineScope scope;

    public final BottomSheetState state;
    // set by the chosen constructor: 0 for the dispose effect, 1 for the complaint screen callback
    public final int kind;

    /**
     * Scope first selects kind 1, the complaint screen callback that takes a Boolean.
     */
    public BottomSheetEffectFunction(CoroutineScope coroutineScope, BottomSheetState bottomSheetState) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.state = bottomSheetState;
    }

    /**
     * State first selects kind 0, the dispose effect that takes a DisposableEffectScope; swapping
     * the argument order changes behaviour.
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
                return BottomSheetLayoutKt.disposeSheetEffect(this.state, coroutineScope, (DisposableEffectScope) obj);
            default:
                // The argument must be a non-null Boolean, or unboxing throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return NewComplaintScreen.showBottomSheetWhen(this.scope, this.state, booleanValue);
        }
    }
}
