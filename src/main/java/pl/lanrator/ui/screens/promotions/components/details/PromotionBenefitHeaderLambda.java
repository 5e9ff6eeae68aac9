/*
 * Calls PromotionDetailsBenefitHeaderGratisComponent with a captured modifier, packet details,
 * status and three int masks, then returns Unit. Both switch branches make the identical call with
 * the same arguments, so the variant does not change what runs. Only the second of the three masks
 * is adjusted before the call.
 */
package pl.lanrator.ui.screens.promotions.components.details;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.promotions.details.PacketPromotionDetails;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderElementsKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings;

/**
 * Composer, Int -> result lambda re-invoking a benefit header element composable
 * with the captured details and status; the variant selects the target.
 */
public final class PromotionBenefitHeaderLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final PacketPromotionDetails details;
    public final PromotionDetailsSettings.PromotionDetailsStatus status;
    public final int changedA;
    public final int changedB;
    /**
     * changedA goes in as a plain argument before the Composer, changedB gets 1 ORed in, and
     * changedC passes through unchanged; mixing up their constructor order moves each value into
     * the wrong slot.
     */
    public final int changedC;

    public PromotionBenefitHeaderLambda(Modifier modifier, PacketPromotionDetails details, PromotionDetailsSettings.PromotionDetailsStatus status, int changedA, int changedB, int changedC, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.details = details;
        this.status = status;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        int force = ((Integer)arg1).intValue();
        switch (variant) {
            // Example: changedB = 0 is passed as updateChangedFlags(1), and changedB = 6 as
            // updateChangedFlags(7).
            case 0: PromotionDetailsBenefitHeaderElementsKt.PromotionDetailsBenefitHeaderGratisComponent(modifier, details, status, changedA, composer, RecomposeScopeImplKt.updateChangedFlags(changedB | 1), changedC);
            return Unit.INSTANCE;
            default: PromotionDetailsBenefitHeaderElementsKt.PromotionDetailsBenefitHeaderGratisComponent(modifier, details, status, changedA, composer, RecomposeScopeImplKt.updateChangedFlags(changedB | 1), changedC);
            return Unit.INSTANCE;
        }
    }
}
