/*
 * Adapts a size-change callback to a Function1 taking an IntSize. It forwards the captured sheet
 * state, density, peek offset, coroutine scope and Animatable, with the new size last, to a layout
 * function that works out the sheet's offset. Kind 0 uses resolveSheetOffsetY on a
 * BottomSheetState, and any other kind uses resolveContentOffset on a FenixBottomSheetState. The
 * state is held as Object so one class serves both families, and it is cast only at invoke time.
 * Every invoke reuses the same scope and Animatable, so calls for successive sizes all work on
 * that one Animatable.
 */
package pl.lanrator.ui.components.bottomSheet;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetLayoutKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetSizeAnimationFunction implements Function1 {
    public final Animatable animatable;
    public final Density density;
    public final float peekOffset;
    public final CoroutineScope scope;

    public final Object state;
    // 0 targets the standard bottom sheet state, anything else the Fenix one
    public final int kind;

    /**
     * The argument order is state, density, peek offset, scope, animatable, kind. Nothing is
     * validated, and a state whose type does not match kind fails only at invoke.
     */
    public BottomSheetSizeAnimationFunction(Object obj, Density density, float f, CoroutineScope coroutineScope, Animatable animatable, int i) {
        this.kind = i;
        this.state = obj;
        this.density = density;
        this.peekOffset = f;
        this.scope = coroutineScope;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Animatable animatable = this.animatable;
                // obj is cast to IntSize, which Compose defines as a value class, so this untyped
                // callback receives it in boxed form.
                IntSize intSize = (IntSize) obj;
                float f = this.peekOffset;
                CoroutineScope coroutineScope = this.scope;
                return BottomSheetLayoutKt.resolveSheetOffsetY((BottomSheetState) this.state, this.density, f, coroutineScope, animatable, intSize);
            default:
                // Same values and order as case 0; only the target function and the state type
                // differ.
                Animatable animatable2 = this.animatable;
                IntSize intSize2 = (IntSize) obj;
                float f2 = this.peekOffset;
                CoroutineScope coroutineScope2 = this.scope;
                return FenixBottomSheetLayoutKt.resolveContentOffset((FenixBottomSheetState) this.state, this.density, f2, coroutineScope2, animatable2, intSize2);
        }
    }
}
