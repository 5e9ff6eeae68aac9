/*
 * Keeps the arguments of a BenefitHeaderExtraContent call so Compose can run it again with a new
 * Composer when the scope restarts. The variant 0 case and the code after the switch make the same
 * call with the same arguments, so the stored variant does not change what is rendered.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PacketExtensionsLambda
implements Function2 {
    // Selects which composable this lambda restarts
    public final int variant;
    public final PromotionPacketSettingsState settingsState;
    public final PromotionPacketSettingsParams settingsParams;
    public final PromotionPacketViewSettings viewSettings;
    public final List list;
    /**
     * First flags word; it gets bit 0 set and passes through updateChangedFlags, so 0 becomes 1.
     */
    public final int changedBits1;
    /**
     * Second flags word, forwarded unchanged as the final argument.
     */
    public final int changedBits2;

    public PacketExtensionsLambda(PromotionPacketSettingsState settingsState, PromotionPacketSettingsParams settingsParams,
            PromotionPacketViewSettings viewSettings, List list, int changedBits1, int changedBits2, int variant) {
        this.variant = variant;
        this.settingsState = settingsState;
        this.settingsParams = settingsParams;
        this.viewSettings = viewSettings;
        this.list = list;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
    }

    /**
     * The second argument is not read, and the list is passed as the fourth argument of
     * BenefitHeaderExtraContent.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Any variant other than 0 falls through to the identical call below.
        switch (this.variant) {
            case 0: {
                PromotionPacketExtensionsKt.BenefitHeaderExtraContent(this.settingsState, this.settingsParams, this.viewSettings, this.list, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits1 | 1), this.changedBits2);
                return Unit.INSTANCE;
            }
        }
        PromotionPacketExtensionsKt.BenefitHeaderExtraContent(this.settingsState, this.settingsParams, this.viewSettings, this.list, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits1 | 1), this.changedBits2);
        return Unit.INSTANCE;
    }
}
