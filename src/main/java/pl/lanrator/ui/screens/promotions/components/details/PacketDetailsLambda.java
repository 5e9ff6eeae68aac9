/*
 * Captures the arguments of one of two composables so Compose can replay the call with a fresh
 * Composer when its scope restarts. The Modifier constructor fixes variant 2 and prepares a
 * PromotionDetailsProductCardExtraContent call. The other constructor takes its variant from the
 * caller, and variants 0 and 1 lead to ProgressBarExtraContentDefaults. Several fields are typed
 * Object because they hold different types depending on which constructor filled them, and invoke
 * casts them back.
 */
package pl.lanrator.ui.screens.promotions.components.details;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.promotions.details.PacketPromotionDetails;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketExtensionsKt;

public final class PacketDetailsLambda
implements Function2 {
    // Selects which composable this lambda restarts
    public final int variant;
    /**
     * A Modifier when built for variant 2, and a PacketPromotionDetails for variants 0 and 1.
     */
    public final Object subject;
    public final Object argument1;
    public final boolean flag1;
    /**
     * A Double for variant 2, and the first Function0 for variants 0 and 1.
     */
    public final Object argument2;
    public final boolean flag2;
    /**
     * A String for variant 2, and the second Function0 for variants 0 and 1.
     */
    public final Object argument3;
    public final boolean flag3;
    public final boolean flag4;
    /**
     * First changed-flags word; it is the only one that gets bit 0 set and goes through
     * updateChangedFlags.
     */
    public final int changedBits1;
    /**
     * Second flags word, passed unchanged as the last argument of either target.
     */
    public final int changedBits2;

    /**
     * The switch has no case for variant 2, so objects built here always reach the call after the
     * switch in invoke.
     */
    public PacketDetailsLambda(Modifier subject, String argument1, boolean flag1, Double argument2, boolean flag2, String argument3, boolean flag3, boolean flag4, int changedBits1, int changedBits2) {
        this.variant = 2;
        this.subject = subject;
        this.argument1 = argument1;
        this.flag1 = flag1;
        this.argument2 = argument2;
        this.flag2 = flag2;
        this.argument3 = argument3;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
    }

    /**
     * With any variant other than 0 or 1, invoke takes the product card branch, and its casts
     * would fail on these argument types.
     */
    public PacketDetailsLambda(PacketPromotionDetails subject, boolean flag1, PromotionPacketAddOrDeleteButtonsSettings argument1, boolean flag2,
            boolean flag3, boolean flag4, Function0 argument2, Function0 argument3, int changedBits1, int changedBits2, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.flag1 = flag1;
        this.argument1 = argument1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Cases 0 and 1 make the same call, so the variant only separates them from the branch
        // after the switch.
        switch (this.variant) {
            case 0: {
                PromotionPacketExtensionsKt.ProgressBarExtraContentDefaults((PacketPromotionDetails)this.subject, this.flag1, (PromotionPacketAddOrDeleteButtonsSettings)this.argument1, this.flag2, this.flag3, this.flag4, (Function0)this.argument2, (Function0)this.argument3, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits1 | 1), this.changedBits2);
                return Unit.INSTANCE;
            }
            case 1: {
                PromotionPacketExtensionsKt.ProgressBarExtraContentDefaults((PacketPromotionDetails)this.subject, this.flag1, (PromotionPacketAddOrDeleteButtonsSettings)this.argument1, this.flag2, this.flag3, this.flag4, (Function0)this.argument2, (Function0)this.argument3, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits1 | 1), this.changedBits2);
                return Unit.INSTANCE;
            }
        }
        // Reached for variant 2 and for any other value outside 0 and 1.
        PromotionDetailsProductCardExtraContentKt.PromotionDetailsProductCardExtraContent((Modifier)this.subject, (String)this.argument1, this.flag1, (Double)this.argument2, this.flag2, (String)this.argument3, this.flag3, this.flag4, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits1 | 1), this.changedBits2);
        return Unit.INSTANCE;
    }
}
