/*
 * Wraps one of eight zero-argument calls as a Kotlin Function0. The call is picked by the index
 * fixed at construction, and invoke returns whatever that call returns.
 */
package pl.lanrator.ui.components.tooltip;

import kotlin.jvm.functions.Function0;

/** @noinspection unused*/
public final
class
TooltipLambdaSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Indexes 0 to 6 each map to their own call. Index 7, negatives and anything above 7 all
        // fall to the default, so an out-of-range index such as 12 runs
        // TooltipPopupKt$TooltipPopup$2$2$1.run() rather than throwing.
        return switch (index) {
            case 0 -> ComposableSingletons$TooltipPopupKt$3.run();
            case 1 -> ComposableSingletons$TooltipPopupKt$5.run();
            case 2 -> ComposableSingletons$TooltipPopupKt$7.run();
            case 3 -> ComposableSingletons$TooltipPopupKt$9.run();
            case 4 -> ComposableSingletons$TooltipPopupKt$10.run();
            case 5 -> ComposableSingletons$TooltipPopupKt$lambda$1188272665$1.run();
            case 6 -> ComposableSingletons$TooltipPopupKt$lambda$1299219743$1.run();
            default -> TooltipPopupKt$TooltipPopup$2$2$1.run();
        };
    }

    public TooltipLambdaSupplier(int index) {
        this.index = index;
    }

    public final int index;
}
