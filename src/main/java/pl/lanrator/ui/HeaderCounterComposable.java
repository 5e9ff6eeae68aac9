/*
 * Holds the arguments of one composable call so that it can be replayed later as a Function2 that
 * takes a Composer and an Integer. The first constructor captures a HeaderWithNumber call and sets
 * flags to 0. The second captures a CounterCircle call and sets flags to 1. The three Object slots
 * and callback are shared, and their meaning depends on which constructor filled them; invoke
 * casts them back to that constructor's types. Each replay passes changedBits, with its lowest bit
 * set, through updateChangedFlags, and passes defaultBits unchanged.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.counter.CounterCircleKt;
import pl.lanrator.ui.components.offer.counter.IconColorPalette;
import pl.lanrator.ui.screens.orderHistory.details.components.HeaderWithNumberKt;

public final class HeaderCounterComposable implements Function2 {
    /**
     * These are shared slots. With flags 0 they hold the modifier, text and count; with flags 1
     * they hold the palette, the single-tap action and the long-tap-end action. Reading them under
     * the other flag would fail the casts in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final boolean expanded;
    /**
     * Holds onToggle (a Function1) when flags is 0 and onLongTapStart (a Function0) when flags is
     * 1, so its declared type is the common Function.
     */
    public final Function callback;
    public final int changedBits;
    public final int defaultBits;
    public final int flags;

    /**
     * Header variant with flags 0. The slots are filled in HeaderWithNumber's argument order, and
     * invoke passes them through in that order.
     */
    public HeaderCounterComposable(Modifier modifier, String text, Integer count, boolean enabled, boolean selected, boolean loading, boolean visible, boolean expanded, Function1 onToggle, int changedBits, int defaultBits) {
        this.flags = 0;
        this.first = modifier;
        this.second = text;
        this.third = count;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.visible = visible;
        this.expanded = expanded;
        this.callback = onToggle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Counter variant with flags 1. second, third and callback take the three tap actions in the
     * order CounterCircle receives them, so swapping them here swaps the gestures.
     */
    public HeaderCounterComposable(IconColorPalette iconColorPalette, boolean enabled, boolean selected, boolean loading, boolean visible, boolean expanded, Function0 onSingleTap, Function0 onLongTapEnd, Function0 onLongTapStart, int changedBits, int defaultBits) {
        this.flags = 1;
        this.first = iconColorPalette;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.visible = visible;
        this.expanded = expanded;
        this.second = onSingleTap;
        this.third = onLongTapEnd;
        this.callback = onLongTapStart;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flag 0 recomposes the header, anything else the counter circle.
        switch (this.flags) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                Modifier modifier = (Modifier) this.first;
                String text = (String) this.second;
                Integer count = (Integer) this.third;
                Function1 onToggle = (Function1) this.callback;
                // changedBits | 1 sets the lowest bit before updateChangedFlags adjusts the flags
                // for this restarted call; for example, changedBits 6 becomes 7.
                HeaderWithNumberKt.HeaderWithNumber(modifier, text, count, this.enabled, this.selected, this.loading, this.visible, this.expanded, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                // The casts here match the second constructor's types; an instance built with
                // flags 0 never reaches this branch.
                CounterCircleKt.CounterCircle((IconColorPalette) this.first, this.enabled, this.selected, this.loading, this.visible, this.expanded, (Function0) this.second, (Function0) this.third, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
