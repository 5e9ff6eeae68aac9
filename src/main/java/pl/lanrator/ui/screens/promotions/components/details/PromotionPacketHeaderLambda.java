/*
 * Calls PromotionDetailsBenefitHeaderGratisWithQuantitiesAndAutomaticScrollComponent with a
 * captured modifier, packet details and packet settings state, then returns Unit. Both switch
 * branches make the identical call, so the variant does not change what runs. The first mask is
 * ORed with 1 and passed through updateChangedFlags, and the second is passed unchanged.
 */
package pl.lanrator.ui.screens.promotions.components.details;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.promotions.details.PacketPromotionDetails;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderElementsKt;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState;

/**
 * Composer, Int -> result lambda re-invoking a packet header composable with the
 * captured details and packet settings state; the variant selects the target.
 */
public final class PromotionPacketHeaderLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final PacketPromotionDetails details;
    public final PromotionPacketSettingsState packetState;
    public final int changedA;
    public final int changedB;

    /**
     * Arguments are stored as passed; a value of the wrong kind can only fail once the composable
     * receives it.
     */
    public PromotionPacketHeaderLambda(Modifier modifier, PacketPromotionDetails details, PromotionPacketSettingsState packetState, int changedA, int changedB, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.details = details;
        this.packetState = packetState;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        int force = ((Integer)arg1).intValue();
        switch (this.variant) {
            // Example: changedA = 8 is passed as updateChangedFlags(9); an already odd mask such
            // as 9 gives the same call.
            case 0: PromotionDetailsBenefitHeaderElementsKt.PromotionDetailsBenefitHeaderGratisWithQuantitiesAndAutomaticScrollComponent(modifier, details, packetState, composer, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), changedB);
            return Unit.INSTANCE;
            default: PromotionDetailsBenefitHeaderElementsKt.PromotionDetailsBenefitHeaderGratisWithQuantitiesAndAutomaticScrollComponent(modifier, details, packetState, composer, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), changedB);
            return Unit.INSTANCE;
        }
    }
}
