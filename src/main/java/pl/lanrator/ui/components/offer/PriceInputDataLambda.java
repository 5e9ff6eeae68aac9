/*
 * Binds one PriceInputData to a no-argument Kotlin function; invoke passes it to one of three
 * static helpers chosen by variant and returns the result.
 */
package pl.lanrator.ui.components.offer;

import kotlin.jvm.functions.Function0;

public final class PriceInputDataLambda implements Function0 {
    public final int variant;
    public final PriceInputData data;

    public PriceInputDataLambda(PriceInputData data, int variant) {
        this.variant = variant;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 calls i, 1 calls j, and any other value calls b of the nested $5$3 class.
        switch (this.variant) {
            case 0:
                return PriceInputKt$PriceInput$7.i(this.data);
            case 1:
                return PriceInputKt$PriceInput$7.j(this.data);
            default:
                return PriceInputKt$PriceInput$7$1$1$2$1$5$3.b(this.data);
        }
    }
}
