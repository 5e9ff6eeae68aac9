/*
 * Captures every argument of one call to AsyncImageKt.b except the two supplied at call time, so
 * the call can run later through Function2.invoke. The constructor sets all fields once and
 * nothing changes them afterwards. Each invoke receives a Composer and a boxed int and forwards
 * them, after the thirteen stored values, in a fixed argument order.
 */
package coil.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContent implements Function2 {
    public final Alignment alignment;
    public final float alpha;
    public final boolean clipToBounds;
    public final ColorFilter colorFilter;
    public final String contentDescription;
    /**
     * Forwarded unchanged as the thirteenth argument; nothing here reads or alters its bits.
     */
    public final int defaultFlags;
    public final int filterQuality;
    /**
     * Forwarded unchanged as the twelfth argument, just before defaultFlags.
     */
    public final int changedFlags;
    public final ContentScale contentScale;
    public final AsyncImageState state;
    public final Modifier modifier;
    public final Function1 onState;
    public final Function1 transform;

    public AsyncImageContent(AsyncImageState state, String contentDescription, Modifier modifier, Function1 transform, Function1 onState,
            Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, int changedFlags, int defaultFlags) {
        this.state = state;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer; a null throws during unboxing and
        // another type fails the cast, both before any forwarding happens.
        int intValue = ((Integer) obj2).intValue();
        // The order must match the target's parameter list exactly; transform and onState share a
        // type, as do filterQuality, changedFlags and defaultFlags, so swapping any of them would
        // still compile but pass wrong values.
        return AsyncImageKt.b(this.state, this.contentDescription, this.modifier, this.transform, this.onState, this.alignment,
                this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.clipToBounds, this.changedFlags, this.defaultFlags,
                composer, intValue);
    }
}
