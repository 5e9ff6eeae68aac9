/*
 * Adds simple pager indicator dots to a LazyListScope, in a row when variant is 0 and in a column
 * otherwise. The count, selected position, shape, two colors and dot size are stored once and
 * passed in that order with the scope that invoke receives.
 */
package pl.lanrator.ui.screens.contact.components.pager;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.contact.components.pager.SimplePagerIndicatiorKt;

// Lazy list content builder for the simple pager indicator; variant selects row or column layout.
public final class SimplePagerItems implements Function1 {
    /**
     * Only 0 selects the row helper; every other value selects the column helper.
     */
    public final int variant;
    public final int count;
    /**
     * count and selected are forwarded as given, with no range check here.
     */
    public final int selected;
    public final Shape shape;
    public final long colorA;
    public final long colorB;
    public final float dotSize;

    public SimplePagerItems(int count, int selected, Shape shape, long colorA, long colorB, float dotSize, int variant) {
        this.variant = variant;
        this.count = count;
        this.selected = selected;
        this.shape = shape;
        this.colorA = colorA;
        this.colorB = colorB;
        this.dotSize = dotSize;
    }

    /**
     * scopeArg must be a LazyListScope or the cast throws ClassCastException; the helper's return
     * value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object scopeArg) {
        switch (variant) {
            case 0:
                {
                    float dotSize = this.dotSize;
                    LazyListScope scope = (LazyListScope)scopeArg;
                    return SimplePagerIndicatiorKt.addRowItems(count, selected, shape, colorA, colorB, dotSize, scope);
                }
            default:
                {
                    float dotSize = this.dotSize;
                    LazyListScope scope = (LazyListScope)scopeArg;
                    return SimplePagerIndicatiorKt.addColumnItems(count, selected, shape, colorA, colorB, dotSize, scope);
                }
        }
    }
}
