/*
 * Calls PromotionDetailsBenefitHeaderGratisWithQuantitiesComponent with a captured modifier,
 * packet details, boolean flag and packet settings state, then returns Unit. Both switch branches
 * make the identical call, so the variant does not change what runs. The first mask is ORed with 1
 * and passed through updateChangedFlags, and the second is passed unchanged.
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
 * Composer, Int -> result lambda re-invoking a packet benefit composable with the
 * captured details, flag and packet settings state; the variant selects the target.
 */
public final class PromotionPacketBenefitLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final PacketPromotionDetails details;
    public final boolean enabled;
    /**
     * This is the same state object given to the constructor, so changes made to it elsewhere are
     * visible on the next call.
     */
    public final PromotionPacketSettingsState packetState;
    public final int changedA;
    public final int changedB;

    public PromotionPacketBenefitLambda(Modifier modifier, PacketPromotionDetails details, boolean enabled, PromotionPacketSettingsState packetState, int changedA, int changedB, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.details = details;
        this.enabled = enabled;
        this.packetState = packetState;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        int force = ((Integer)arg1).intValue();
        switch (this.variant) {
            // Example: changedA = 2 is passed as updateChangedFlags(3); changedB goes in unchanged
            // after it.
            case 0: PromotionDetailsBenefitHeaderElementsKt.PromotionDetailsBenefitHeaderGratisWithQuantitiesComponent(modifier, details, enabled, packetState, composer, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), changedB);
            return Unit.INSTANCE;
            default: PromotionDetailsBenefitHeaderElementsKt.PromotionDetailsBenefitHeaderGratisWithQuantitiesComponent(modifier, details, enabled, packetState, composer, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), changedB);
            return Unit.INSTANCE;
        }
    }
}
