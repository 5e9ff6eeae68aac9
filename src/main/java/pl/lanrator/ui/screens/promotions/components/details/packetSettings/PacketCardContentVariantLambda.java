/*
 * Stores one call to the Render method of a PromotionPacketCardContent subtype so Compose can run
 * it again with a new Composer when the scope restarts. The variant selects the subtype: 0 for
 * Default, 1 for MaxCount, 2 for MinCount, and any other value for QuantityCoveredThPromotion. All
 * branches pass the same seven captured arguments, and only the cast applied to cardContent
 * differs.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.promotions.details.PacketPromotionDetails;

public final class PacketCardContentVariantLambda
implements Function2 {
    // Selects which card content variant this lambda restarts
    public final int variant;
    /**
     * Must be an instance of the subtype that the variant names, or the cast in invoke throws
     * ClassCastException.
     */
    public final PromotionPacketCardContent cardContent;
    public final PromotionPacketSettingsParams settingsParams;
    public final Double price;
    public final boolean flag;
    public final PacketPromotionDetails details;
    public final String label;
    public final Offer offer;
    public final PromotionPacketSettingsState settingsState;
    /**
     * Flags from the original call; bit 0 is set on every replay, so 4 becomes 5 before
     * updateChangedFlags.
     */
    public final int changedBits;

    /**
     * Unlike PacketCardContentLambda, this lambda takes no product card settings, because the
     * Render calls it replays do not use them.
     */
    public PacketCardContentVariantLambda(PromotionPacketCardContent cardContent, PromotionPacketSettingsParams settingsParams, Double price, boolean flag,
            PacketPromotionDetails details, String label, Offer offer, PromotionPacketSettingsState settingsState, int changedBits, int variant) {
        this.variant = variant;
        this.cardContent = cardContent;
        this.settingsParams = settingsParams;
        this.price = price;
        this.flag = flag;
        this.details = details;
        this.label = label;
        this.offer = offer;
        this.settingsState = settingsState;
        this.changedBits = changedBits;
    }

    /**
     * The second argument is not read, and every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Values of 3 and above, and negative values, match no case and reach the
        // QuantityCoveredThPromotion call after the switch.
        switch (this.variant) {
            case 0: {
                ((PromotionPacketCardContent.Default) cardContent).Render(settingsParams, price, flag, details, label, offer, settingsState, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((PromotionPacketCardContent.MaxCount) cardContent).Render(settingsParams, price, flag, details, label, offer, settingsState, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((PromotionPacketCardContent.MinCount) cardContent).Render(settingsParams, price, flag, details, label, offer, settingsState, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
        ((PromotionPacketCardContent.QuantityCoveredThPromotion) cardContent).Render(settingsParams, price, flag, details, label, offer, settingsState, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
