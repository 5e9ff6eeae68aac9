/*
 * Holds the arguments of one PromotionListItem call so Compose can rerun it later with a fresh
 * Composer. The captured modifier, promotion, click handler and defaults mask are passed through
 * unchanged.
 */
package pl.lanrator.ui.screens.promotions.components.list;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.promotions.components.list.PromotionListItem;
import pl.lanrator.ui.screens.promotions.components.list.PromotionListItemKt;

public final class PromotionListItemLambda implements Function2 {
    // Selects which composable the invocation is dispatched to
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final Function0 onClick;
    public final PromotionListItem promotion;

    /**
     * Unlike the other capture classes, this one takes kind as its last explicit argument. Any
     * value leads to the same PromotionListItem call in invoke.
     */
    public PromotionListItemLambda(Modifier modifier, PromotionListItem promotion, Function0 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.promotion = promotion;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // changed | 1 sets the lowest bit of the captured mask before updateChangedFlags
                // adjusts it; for example, 4 becomes 5.
                PromotionListItemKt.PromotionListItem(this.modifier, this.promotion, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                PromotionListItemKt.PromotionListItem(this.modifier, this.promotion, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
