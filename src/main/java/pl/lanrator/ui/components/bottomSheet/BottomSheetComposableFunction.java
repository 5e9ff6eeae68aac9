/*
 * Captures every argument of a bottom sheet composable and forwards them, with the Composer and
 * int received at invoke time, to one of two BottomSheetKt functions. The sheet state, layout
 * flags, shape, colour, dim and close options, highlight state, header and footer content, and
 * close and drag callbacks are all stored at construction. They are passed through unchanged on
 * every call. Kind 0 calls invokeBottomSheet, and any other kind calls rerenderBottomSheet with
 * the identical argument list. Because every field is final, each invoke repeats the same call
 * with the same captured values; only the Composer and the trailing int vary.
 */
package pl.lanrator.ui.components.bottomSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions;
import pl.lanrator.ui.components.bottomSheet.BottomSheetDimOptions;
import pl.lanrator.ui.components.bottomSheet.BottomSheetKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.bottomSheet.PeekHeight;
import pl.lanrator.ui.components.highlighting.engine.HighlightorState;

public final class BottomSheetComposableFunction implements Function2 {
    public final Modifier modifier;
    public final BottomSheetState sheetState;
    public final boolean expanded;
    public final PeekHeight peekHeight;
    public final boolean skipPartiallyExpanded;
    public final boolean dismissible;
    public final BottomSheetCloseOptions closeOptions;
    public final Shape shape;
    public final long containerColor;
    public final BottomSheetDimOptions dimOptions;
    public final HighlightorState highlightState;
    public final Function2 header;
    public final Function0 onClose;
    public final Function1 onDragChange;
    public final Function2 footer;
    /**
     * The three int fields are forwarded unchanged as the three ints just before the Composer in
     * both calls. This class never reads or alters them.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    // selects which BottomSheetKt composable is invoked
    public final int kind;

    /**
     * The sheet state comes before the modifier here, matching the order both BottomSheetKt
     * functions take, and kind comes last. Every value is stored as given, with no null check.
     */
    public BottomSheetComposableFunction(BottomSheetState bottomSheetState, Modifier modifier, boolean expanded, PeekHeight peekHeight, boolean skipPartiallyExpanded, boolean dismissible, BottomSheetCloseOptions bottomSheetCloseOptions, Shape shape, long containerColor, BottomSheetDimOptions bottomSheetDimOptions, HighlightorState highlightorState, Function2 header, Function0 onClose, Function1 onDragChange, Function2 footer, int changed, int changed1, int changed2, int kind) {
        this.kind = kind;
        this.sheetState = bottomSheetState;
        this.modifier = modifier;
        this.expanded = expanded;
        this.peekHeight = peekHeight;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.dismissible = dismissible;
        this.closeOptions = bottomSheetCloseOptions;
        this.shape = shape;
        this.containerColor = containerColor;
        this.dimOptions = bottomSheetDimOptions;
        this.highlightState = highlightorState;
        this.header = header;
        this.onClose = onClose;
        this.onDragChange = onDragChange;
        this.footer = footer;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. Anything else fails
        // with ClassCastException, and a null second argument fails with NullPointerException when
        // unboxed.
        switch (this.kind) {
            case 0:
                return BottomSheetKt.invokeBottomSheet(this.sheetState, this.modifier, this.expanded, this.peekHeight, this.skipPartiallyExpanded, this.dismissible, this.closeOptions, this.shape, this.containerColor, this.dimOptions, this.highlightState, this.header, this.onClose, this.onDragChange, this.footer, this.$changed, this.$changed1, this.$changed2, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 lands here. The argument list is identical to case 0, so the
            // only difference between the two paths is the function called.
            default:
                return BottomSheetKt.rerenderBottomSheet(this.sheetState, this.modifier, this.expanded, this.peekHeight, this.skipPartiallyExpanded, this.dismissible, this.closeOptions, this.shape, this.containerColor, this.dimOptions, this.highlightState, this.header, this.onClose, this.onDragChange, this.footer, this.$changed, this.$changed1, this.$changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
