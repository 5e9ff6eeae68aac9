/*
 * Holds the arguments for one of four composable calls and replays them when Compose invokes it
 * with a composer and a changed mask. The first constructor stores a Modifier as the payload and
 * takes kind from the caller; the second stores a String label and fixes kind at 3. invoke unpacks
 * the captured long and two ints and passes them on with the composer and mask.
 */
package pl.lanrator.ui;

public final class DeliveryEtaComposable implements kotlin.jvm.functions.Function2 {
    // selects which composable is invoked; 3 means payload holds a String
    public final int kind;
    public final long value;
    public final Object payload;
    public final int flagA;
    public final int flagB;

    /**
     * Kind must be 0, 1 or 2 here: a Modifier payload with kind 3 or more reaches the String cast
     * in the default branch and throws ClassCastException.
     */
    public DeliveryEtaComposable(androidx.compose.ui.Modifier modifier, long value, int a, int b, int kind) {
        this.kind = kind;
        this.payload = modifier;
        this.value = value;
        this.flagA = a;
        this.flagB = b;
    }

    /**
     * Parameters arrive as a, b, value, label but are passed on to the sale statistics component
     * as value, label, a, b.
     */
    public DeliveryEtaComposable(int a, int b, long value, String label) {
        this.kind = 3;
        this.value = value;
        this.payload = label;
        this.flagA = a;
        this.flagB = b;
    }

    @Override
    public final Object invoke(Object composer, Object mask) {
        // Kinds 0 to 2 share one argument shape (Modifier, long, flagA, flagB, composer, mask) and
        // differ only in the target composable.
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier) payload;
                long v = value;
                int a = flagA;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // The mask arrives boxed; a non-Integer throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                int m = (Integer) mask;
                int n = flagB;
                return pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxItemKt.updateDeliveryEtaBoxItemIcon(mod, v, a, n, c, m);
            }
            case 1: {
                androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier) payload;
                long v = value;
                int a = flagA;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int m = (Integer) mask;
                int n = flagB;
                return pl.lanrator.ui.screens.delivery.eta.list.components.DeliveryEtaItemDetailKt.recomposeHelpIcon(mod, v, a, n, c, m);
            }
            case 2: {
                androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier) payload;
                long v = value;
                int a = flagA;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int m = (Integer) mask;
                int n = flagB;
                return pl.lanrator.ui.components.basket.CircleCheckKt.circleCheckBlock(mod, v, a, n, c, m);
            }
            default: {
                // Reached for kind 3 and above; the payload must be the String set by the second
                // constructor.
                String label = (String) payload;
                long v = value;
                int a = flagA;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int m = (Integer) mask;
                int n = flagB;
                return pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardSaleStatisticsBoxKt.updateSaleStatisticsComponent(v, label, a, n, c, m);
            }
        }
    }
}
