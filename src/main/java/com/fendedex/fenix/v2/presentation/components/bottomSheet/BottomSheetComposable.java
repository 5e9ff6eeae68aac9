/*
 * Holds every argument of a bottom sheet call so that it can be run later as a two-argument
 * function that takes a Composer and an int. The constructor captures the values once. invoke
 * supplies only the Composer and the trailing int, and the component field picks which of two
 * FenixBottomSheetKt functions gets the full argument list.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetCloseOptions;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetDimOptions;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixPeekHeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes one of the bottom sheet composables with the captured arguments.
public final class BottomSheetComposable implements Function2 {

    /**
     * 0 selects renderFenixBottomSheet; any other value, negative ones included, selects
     * renderFenixBottomSheetWithFlags.
     */
    public final int component;

    public final FenixBottomSheetState state;

    public final Modifier modifier;

    public final boolean expanded;

    public final FenixPeekHeight peekHeight;

    public final boolean gesturesEnabled;

    public final FenixBottomSheetCloseOptions closeOptions;

    public final Shape shape;

    /**
     * Kept as a raw long and forwarded unchanged to either render function.
     */
    public final long color;

    public final FenixBottomSheetDimOptions dimOptions;

    public final Function2 sheetContent;

    public final Function0 onDismiss;

    public final Function1 onStateChange;

    public final Function2 header;

    /**
     * changedFlags, changedFlags2 and defaultFlags are fixed at construction and passed as they
     * are in both branches; only the final int argument comes from the caller of invoke.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    /**
     * component is the last parameter, after the three flag ints, so a call site must not swap it
     * with defaultFlags; the types match and the compiler would not catch it.
     */
    public BottomSheetComposable(FenixBottomSheetState state, Modifier modifier, boolean expanded, FenixPeekHeight peekHeight, boolean gesturesEnabled, FenixBottomSheetCloseOptions closeOptions, Shape shape, long color, FenixBottomSheetDimOptions dimOptions, Function2 sheetContent, Function0 onDismiss, Function1 onStateChange, Function2 header, int changedFlags, int changedFlags2, int defaultFlags, int component) {
        this.component = component;
        this.state = state;
        this.modifier = modifier;
        this.expanded = expanded;
        this.peekHeight = peekHeight;
        this.gesturesEnabled = gesturesEnabled;
        this.closeOptions = closeOptions;
        this.shape = shape;
        this.color = color;
        this.dimOptions = dimOptions;
        this.sheetContent = sheetContent;
        this.onDismiss = onDismiss;
        this.onStateChange = onStateChange;
        this.header = header;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Expects obj to be a Composer and obj2 to be a non-null Integer; any other type throws
     * ClassCastException, and a null obj2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.component) {
            case 0: {
                int composerValue = (Integer) obj2;
                // Passes every captured field in declaration order, then the composer and the
                // caller's int, and returns whatever the render function returns.
                return FenixBottomSheetKt.renderFenixBottomSheet(this.state, this.modifier, this.expanded, this.peekHeight, this.gesturesEnabled, this.closeOptions, this.shape, this.color, this.dimOptions, this.sheetContent, this.onDismiss, this.onStateChange, this.header, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, composerValue);
            }
            default: {
                int composerValue = (Integer) obj2;
                // Has the same argument list as case 0 and differs only in the target function, so
                // a field added to this class must be forwarded in both branches.
                return FenixBottomSheetKt.renderFenixBottomSheetWithFlags(this.state, this.modifier, this.expanded, this.peekHeight, this.gesturesEnabled, this.closeOptions, this.shape, this.color, this.dimOptions, this.sheetContent, this.onDismiss, this.onStateChange, this.header, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, composerValue);
            }
        }
    }
}
