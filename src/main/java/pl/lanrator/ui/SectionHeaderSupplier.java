package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderSectionHeaderKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderErrorCarouselKt;

/**
 * Each handler acts on the state only when the flag allows it: the ladder header toggles it, the
 * basket header runs the expand callback it holds.
 */
public final class SectionHeaderSupplier implements Function0 {
    // Chooses which header handler invoke() runs.
    public final int selector;
    public final boolean flag;
    public final MutableState state;

    public SectionHeaderSupplier(MutableState state, int selector, boolean flag) {
        this.selector = selector;
        this.flag = flag;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                if (this.flag) this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Any selector other than 0 runs the basket header handler.
            default:
                if (this.flag) ((Function0) this.state.getValue()).invoke();
                return Unit.INSTANCE;
        }
    }
}
