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

    public final int component;

    public final FenixBottomSheetState state;

    public final Modifier modifier;

    public final boolean expanded;

    public final FenixPeekHeight peekHeight;

    public final boolean gesturesEnabled;

    public final FenixBottomSheetCloseOptions closeOptions;

    public final Shape shape;

    /**
     * The color is kept as a raw long, passed on unchanged to the renderer.
     */
    public final long color;

    public final FenixBottomSheetDimOptions dimOptions;

    public final Function2 sheetContent;

    public final Function0 onDismiss;

    public final Function1 onStateChange;

    public final Function2 header;

    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    /**
     * The last int is the variant selector, while the three ints before it are passed on untouched
     * as the changed and default flag words of the composable, so swapping their order breaks
     * recomposition skipping and default handling.
     */
    public BottomSheetComposable(FenixBottomSheetState fenixBottomSheetState, Modifier modifier, boolean z, FenixPeekHeight fenixPeekHeight, boolean z2, FenixBottomSheetCloseOptions fenixBottomSheetCloseOptions, Shape shape, long j, FenixBottomSheetDimOptions fenixBottomSheetDimOptions, Function2 function2, Function0 function0, Function1 function1, Function2 function22, int i, int i2, int i3, int i4) {
        this.component = i4;
        this.state = fenixBottomSheetState;
        this.modifier = modifier;
        this.expanded = z;
        this.peekHeight = fenixPeekHeight;
        this.gesturesEnabled = z2;
        this.closeOptions = fenixBottomSheetCloseOptions;
        this.shape = shape;
        this.color = j;
        this.dimOptions = fenixBottomSheetDimOptions;
        this.sheetContent = function2;
        this.onDismiss = function0;
        this.onStateChange = function1;
        this.header = function22;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both branches pass the same captured arguments in the same order; only selector 0 calls
        // renderFenixBottomSheet, and any other value uses the variant with flags.
        switch (this.component) {
            case 0: {
                // The second argument is the composer's int parameter from the Function2 contract;
                // a null or non-Integer value fails the cast before any rendering.
                int composerValue = (Integer) obj2;
                return FenixBottomSheetKt.renderFenixBottomSheet(this.state, this.modifier, this.expanded, this.peekHeight, this.gesturesEnabled, this.closeOptions, this.shape, this.color, this.dimOptions, this.sheetContent, this.onDismiss, this.onStateChange, this.header, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, composerValue);
            }
            default: {
                int composerValue = (Integer) obj2;
                return FenixBottomSheetKt.renderFenixBottomSheetWithFlags(this.state, this.modifier, this.expanded, this.peekHeight, this.gesturesEnabled, this.closeOptions, this.shape, this.color, this.dimOptions, this.sheetContent, this.onDismiss, this.onStateChange, this.header, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, composerValue);
            }
        }
    }
}
