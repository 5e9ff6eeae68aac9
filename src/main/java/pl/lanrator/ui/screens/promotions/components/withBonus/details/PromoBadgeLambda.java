/*
 * Re-runs either the valid-until box or the upper promo component with the same captured modifier,
 * Long and String. invoke takes the Composer from its first argument and builds the changed mask
 * from the stored flags.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.promotions.components.withBonus.details.PromoValidUntilWithCodeKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.UpperPromoComponentKt;

public final class PromoBadgeLambda implements Function2 {
    // 0 recomposes the valid-until box, anything else the upper promo component
    public final int kind;
    /**
     * Nullable boxed Long, handed unchanged to either composable.
     */
    public final Long arg;
    public final String content;
    /**
     * Used as the changed mask: invoke ORs in bit 0 before updateChangedFlags.
     */
    public final int extra;
    /**
     * Passed through as the default-argument mask.
     */
    public final int flags;
    public final Modifier modifier;

    public PromoBadgeLambda(Modifier modifier, Long arg, String content, int extra, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.arg = arg;
        this.content = content;
        this.extra = extra;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches pass the same arguments in the same order and differ only in the
                // composable called.
                PromoValidUntilWithCodeKt.PromoValidUntilWithCode(this.modifier, this.arg, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1), this.flags);
                return Unit.INSTANCE;
            default:
                UpperPromoComponentKt.UpperPromoComponent(this.modifier, this.arg, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
