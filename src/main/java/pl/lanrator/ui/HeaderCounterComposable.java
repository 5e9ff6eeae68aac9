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

/**
 * Restart lambda shared by the order-history header and the counter circle; the flag set by the
 * constructor decides how first, second, third and callback are cast.
 */
public final class HeaderCounterComposable implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final boolean expanded;
    public final Function callback;
    public final int changedBits;
    public final int defaultBits;
    public final int flags;

    /**
     * Header form: flag 0, with first as the Modifier, second as the String, third as the Integer,
     * and callback as a Function1.
     */
    public HeaderCounterComposable(Modifier modifier, String str, Integer num, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, Function1 function1, int i, int i2) {
        this.flags = 0;
        this.first = modifier;
        this.second = str;
        this.third = num;
        this.enabled = z;
        this.selected = z2;
        this.loading = z3;
        this.visible = z4;
        this.expanded = z5;
        this.callback = function1;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * Counter form: flag 1, with first as the palette and second, third and callback as the three
     * Function0 values, passed in that order.
     */
    public HeaderCounterComposable(IconColorPalette iconColorPalette, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.flags = 1;
        this.first = iconColorPalette;
        this.enabled = z;
        this.selected = z2;
        this.loading = z3;
        this.visible = z4;
        this.expanded = z5;
        this.second = function0;
        this.third = function02;
        this.callback = function03;
        // The bit masks keep the same slots in both forms and are passed through unchanged.
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flags;
        Composer composer = (Composer) obj;
        // Flag 0 recomposes the header, anything else the counter circle.
        switch (i) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                // The Integer may be null; it is only cast here, not unboxed.
                Integer num = (Integer) this.third;
                boolean z = this.enabled;
                boolean z2 = this.selected;
                boolean z3 = this.loading;
                boolean z4 = this.visible;
                boolean z5 = this.expanded;
                Function1 function1 = (Function1) this.callback;
                HeaderWithNumberKt.HeaderWithNumber(modifier, str, num, z, z2, z3, z4, z5, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            // Casts here assume the counter constructor; an object built as a header reaching this
            // branch would throw ClassCastException.
            default:
                int intValue2 = ((Integer) obj2).intValue();
                CounterCircleKt.CounterCircle((IconColorPalette) this.first, this.enabled, this.selected, this.loading, this.visible, this.expanded, (Function0) this.second, (Function0) this.third, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
