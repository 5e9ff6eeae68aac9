/*
 * Stores the arguments for one of two composables and calls it once invoke brings a Composer and
 * an Integer. The constructor sets the variant: the Modifier-first signature gives 0 and the
 * Integer-first one gives 1. content holds that first value as Object, so one field serves both
 * signatures.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.delivery.eta.list.components.DeliveryEtaItemHeaderKt;
import pl.lanrator.ui.screens.documents.details.components.ProductDetailsKt;

/**
 * Parameterized Composable function wrapper (Function2) that delegates either to the
 * product details composable (variant 0) or to the delivery ETA item header (variant 1).
 */
public final class ProductDetailsComposable implements Function2 {
    public final int variant;
    public final Object content;
    public final String label;
    public final String subLabel;
    public final long id;
    public final int chunkSize;
    public final int flushBoundary;

    /**
     * The parameter order matches the variant-0 call exactly.
     */
    public ProductDetailsComposable(Modifier content, String label, String subLabel, long id, int chunkSize, int flushBoundary) {
        this.variant = 0;
        this.content = content;
        this.label = label;
        this.subLabel = subLabel;
        this.id = id;
        this.chunkSize = chunkSize;
        this.flushBoundary = flushBoundary;
    }

    /**
     * id comes before the two Strings here, and also in the call to recomposeEtaItemHeader,
     * whereas in variant 0 it follows them.
     */
    public ProductDetailsComposable(Integer content, long id, String label, String subLabel, int chunkSize, int flushBoundary) {
        this.variant = 1;
        this.content = content;
        this.id = id;
        this.label = label;
        this.subLabel = subLabel;
        this.chunkSize = chunkSize;
        this.flushBoundary = flushBoundary;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // arg1 is cast to Composer and arg2 to Integer, and both are passed on; a mismatched type
        // throws ClassCastException. The target's return value is returned unchanged.
        switch (variant) {
            case 0:
                return ProductDetailsKt.invokeProductDetails(
                    (Modifier) content, label, subLabel, id,
                    chunkSize, flushBoundary, (Composer) arg1, (Integer) arg2
                );
            default:
                return DeliveryEtaItemHeaderKt.recomposeEtaItemHeader(
                    (Integer) content, id, label, subLabel,
                    chunkSize, flushBoundary, (Composer) arg1, (Integer) arg2
                );
        }
    }
}
