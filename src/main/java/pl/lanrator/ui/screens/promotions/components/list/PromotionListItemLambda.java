package pl.lanrator.ui.screens.promotions.components.list;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.promotions.components.list.PromotionListItem;
import pl.lanrator.ui.screens.promotions.components.list.PromotionListItemKt;

/**
 * Function2 bundling the arguments of one promotion list item so it can be re-invoked with a
 * Composer and an Integer.
 */
public final class PromotionListItemLambda implements Function2 {
    // Selects which composable the invocation is dispatched to
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final Function0 onClick;
    public final PromotionListItem promotion;

    /**
     * The last int becomes kind: 0 routes to recomposeItem, any other value to
     * recomposeItemContent.
     */
    public PromotionListItemLambda(Modifier modifier, PromotionListItem promotionListItem, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.promotion = promotionListItem;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly, so every nonzero kind shares the default branch.
        switch (this.kind) {
            case 0:
                PromotionListItemKt.PromotionListItem(this.modifier, this.promotion, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                PromotionListItemKt.PromotionListItem(this.modifier, this.promotion, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
