/*
 * A Kotlin Function1 bound to a Baskets instance. The classId given at construction picks the
 * target: 0 passes the argument as a BasketType to switchBasketType, and any other id passes it as
 * a DisposableEffectScope to basketsDisposableEffect. The target's result is returned unchanged.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.basket.Baskets;
import pl.lanrator.ui.screens.basket.BasketScreen;
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeChangeApproveDialogKt;

public final class BasketCallback implements Function1 {
    public final int classId;
    public final Baskets baskets;

    public BasketCallback(Baskets baskets, int i) {
        this.classId = i;
        this.baskets = baskets;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return ModeChangeApproveDialogKt.switchBasketType(this.baskets, (BasketType) value);
            default:
                return BasketScreen.basketsDisposableEffect(this.baskets, (DisposableEffectScope) value);
        }
    }
}
