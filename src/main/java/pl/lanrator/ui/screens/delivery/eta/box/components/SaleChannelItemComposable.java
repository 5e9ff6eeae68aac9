/*
 * Replays one sale channel row of the delivery ETA box when Compose invokes it with a composer and
 * a changed mask, handing recomposeItem the captured index, timestamp, label and two paddings.
 */
package pl.lanrator.ui.screens.delivery.eta.box.components;

public final class SaleChannelItemComposable implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final long timestamp;
    public final String label;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * Takes label first and timestamp last, while recomposeItem expects index, timestamp, label,
     * paddingStart, paddingEnd.
     */
    public SaleChannelItemComposable(String label, int index, int paddingStart, int paddingEnd, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
        this.label = label;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object composer, Object mask) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // A non-Integer mask throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        int m = (Integer) mask;
        long t = this.timestamp;
        String l = this.label;
        int idx = this.index;
        int ps = this.paddingStart;
        int pe = this.paddingEnd;
        return pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxSaleChannelItemKt.recomposeItem(idx, t, l, ps, pe, c, m);
    }
}
