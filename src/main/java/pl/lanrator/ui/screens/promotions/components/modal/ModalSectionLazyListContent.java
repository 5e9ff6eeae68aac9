/*
 * Supplies lazy-list content by forwarding a LazyListScope to a
 * ComposableSingletons$PromotionsModalSectionKt lambda. Variant 0 selects the invoke$lambda$0 of
 * lambda$1307587639$1, and any other value selects the one in lambda$1650079440$1.
 */
package pl.lanrator.ui.screens.promotions.components.modal;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class ModalSectionLazyListContent implements Function1 {
    public final int variant;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // The argument is cast to LazyListScope, so any other type fails with
                // ClassCastException before a lambda runs.
                return ComposableSingletons$PromotionsModalSectionKt$lambda$1307587639$1.invoke$lambda$0((LazyListScope) obj);
            default:
                return ComposableSingletons$PromotionsModalSectionKt$lambda$1650079440$1.invoke$lambda$0((LazyListScope) obj);
        }
    }

    public ModalSectionLazyListContent(int i) {
        this.variant = i;
    }
}
