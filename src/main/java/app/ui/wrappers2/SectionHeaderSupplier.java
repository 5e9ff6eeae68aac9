package app.ui.wrappers2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderSectionHeaderKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderErrorCarouselKt;

/**
 * The flag is passed to each handler, whose name says the state is changed only when the flag
 * allows it.
 */
public final class SectionHeaderSupplier implements Function0 {
    // Chooses which header handler invoke() runs.
    public final int selector;
    public final boolean flag;
    public final MutableState state;

    public SectionHeaderSupplier(MutableState mutableState, int i, boolean z) {
        this.selector = i;
        this.flag = z;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PromotionLadderSectionHeaderKt.toggleIfEnabled(this.state, this.flag);
            // Any selector other than 0 runs the basket header handler.
            default:
                return BasketHeaderErrorCarouselKt.expandIfEnabled(this.state, this.flag);
        }
    }
}
