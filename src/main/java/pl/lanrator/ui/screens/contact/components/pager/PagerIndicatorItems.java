/*
 * Adds pager indicator items to a LazyListScope, choosing row or column helpers by variant.
 * Fourteen stored values are passed in one fixed order together with the scope that invoke
 * receives. They include the count, shape, four colors, dot size, a selection callback, three
 * flags, two ints and a State.
 */
package pl.lanrator.ui.screens.contact.components.pager;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.contact.components.pager.PagerIndicatorKt;

// Lazy list content builder for the pager indicator; variant selects row or column layout.
public final class PagerIndicatorItems implements Function1 {
    /**
     * 0 adds row items; any other value adds column items.
     */
    public final int variant;
    public final int count;
    public final Shape shape;
    /**
     * colorA to colorD are long color values forwarded unchanged in their letter order.
     */
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final float dotSize;
    public final Function1 onSelect;
    public final boolean flagA;
    public final boolean flagB;
    public final int index;
    public final boolean flagC;
    public final int selected;
    /**
     * The State object is passed by reference, so the helper reads its value when it runs, not
     * when this object was built.
     */
    public final State state;

    public PagerIndicatorItems(int count, Shape shape, long colorA, long colorB, long colorC, long colorD,
                               float dotSize, Function1 onSelect, boolean flagA, boolean flagB, int index, boolean flagC,
                               int selected, State state, int variant) {
        this.variant = variant;
        this.count = count;
        this.shape = shape;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.dotSize = dotSize;
        this.onSelect = onSelect;
        this.flagA = flagA;
        this.flagB = flagB;
        this.index = index;
        this.flagC = flagC;
        this.selected = selected;
        this.state = state;
    }

    /**
     * scopeArg must be a LazyListScope or the cast throws ClassCastException; the helper's result
     * is returned as is.
     */
    @Override
    public final Object invoke(Object scopeArg) {
        switch (variant) {
            case 0:
                {
                    State state = this.state;
                    LazyListScope scope = (LazyListScope)scopeArg;
                    return PagerIndicatorKt.addIndicatorItemsToRow(count, shape, colorA, colorB, colorC, colorD, dotSize, onSelect, flagA, flagB, index, flagC, selected, state, scope);
                }
            default:
                {
                    State state = this.state;
                    LazyListScope scope = (LazyListScope)scopeArg;
                    return PagerIndicatorKt.addIndicatorItemsToColumn(count, shape, colorA, colorB, colorC, colorD, dotSize, onSelect, flagA, flagB, index, flagC, selected, state, scope);
                }
        }
    }
}
