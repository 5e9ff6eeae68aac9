/*
 * Captures the arguments of a promotion status composable so it can be re-run later as a Compose
 * two-argument lambda. Index 0 calls PromotionStatusContent and any other index calls
 * PromotionStatus with the same captured values. Each invoke uses only its first argument as the
 * Composer, ignores the second and returns Unit.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents.PromotionStatusContentKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents.PromotionStatusKt;

public final class PromotionStatusComposableLambda implements Function2 {
    public final int switchIndex;

    public final PromotionWithBonusStatus status;

    /**
     * Boxed, like the other Integer and Double fields, so null can be captured and forwarded.
     */
    public final Double amount;

    public final Integer fromValue;

    /**
     * Both click callbacks are forwarded unchanged to whichever composable runs.
     */
    public final Function0 onAdd;

    public final Function0 onSecondaryClick;

    public final Integer toValue;

    public final Double percent;

    /**
     * Used in invoke only as the bit mask given to updateChangedFlags, after bit 0 has been set.
     */
    public final int bonusCount;

    /**
     * Passed through unchanged as the last argument of both composables.
     */
    public final int maxCount;

    public PromotionStatusComposableLambda(PromotionWithBonusStatus status, Integer fromValue, Integer toValue, Double percent, Double amount, Function0 onAdd, Function0 onSecondaryClick, int bonusCount, int maxCount, int switchIndex) {
        this.switchIndex = switchIndex;
        this.status = status;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.percent = percent;
        this.amount = amount;
        this.onAdd = onAdd;
        this.onSecondaryClick = onSecondaryClick;
        this.bonusCount = bonusCount;
        this.maxCount = maxCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.switchIndex) {
            case 0:
                // Bit 0 is forced on before updateChangedFlags, so a stored 6 becomes 7 and a
                // stored 7 stays 7. The composer argument is cast, so invoke must be given a
                // Composer.
                PromotionStatusContentKt.PromotionStatusContent(this.status, this.fromValue, this.toValue, this.percent, this.amount, this.onAdd, this.onSecondaryClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.bonusCount | 1), this.maxCount);
                return Unit.INSTANCE;
            default:
                PromotionStatusKt.PromotionStatus(this.status, this.fromValue, this.toValue, this.percent, this.amount, this.onAdd, this.onSecondaryClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.bonusCount | 1), this.maxCount);
                return Unit.INSTANCE;
        }
    }
}
