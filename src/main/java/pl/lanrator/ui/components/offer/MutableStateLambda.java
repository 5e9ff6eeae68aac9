/*
 * Adapts one Compose MutableState into a no-argument Kotlin function whose invoke hands that state
 * to one of three static helpers picked by variant and returns their result.
 */
package pl.lanrator.ui.components.offer;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateLambda implements Function0 {
    public final int variant;
    public final MutableState state;

    public MutableStateLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 calls g and 1 calls f; any other value, such as 2 or 7, calls b of the nested $5$2
        // class.
        switch (this.variant) {
            case 0:
                return PriceInputKt$PriceInput$7.g(this.state);
            case 1:
                return PriceInputKt$PriceInput$7.f(this.state);
            default:
                return PriceInputKt$PriceInput$7$1$1$2$1$5$2.b(this.state);
        }
    }
}
