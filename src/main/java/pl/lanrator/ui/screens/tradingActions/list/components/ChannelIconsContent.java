/*
 * Stores the arguments for one of two ContentWithChannelIconsKt calls, so the call can run later
 * through Function2.invoke with a Composer and an int supplied at that time. Both branches pass
 * the same six stored values in the same order and differ only in which helper they call. kind 0
 * picks the first helper and any other value picks the second.
 */
package pl.lanrator.ui.screens.tradingActions.list.components;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.tradingActions.list.components.ContentWithChannelIconsKt;

public final class ChannelIconsContent implements Function2 {
    public final int kind;
    public final String text;
    public final List items;
    public final long longValue;
    public final int number;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind comes last, after number and the two flag ints, so these four trailing int arguments
     * must be given in exactly this order; the compiler cannot catch a swap.
     */
    public ChannelIconsContent(String text, List items, long longValue, int number, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.items = items;
        this.longValue = longValue;
        this.number = number;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer, or the cast or the unboxing
                // throws before the helper is called.
                int intValue = ((Integer) obj2).intValue();
                return ContentWithChannelIconsKt.a(this.text, this.items, this.longValue, this.number, this.changedFlags, this.defaultFlags, composer, intValue);
            // Every kind except 0, such as 1 or -1, uses the second helper.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ContentWithChannelIconsKt.b(this.text, this.items, this.longValue, this.number, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }
}
