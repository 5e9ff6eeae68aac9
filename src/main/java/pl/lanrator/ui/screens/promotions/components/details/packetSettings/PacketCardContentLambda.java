/*
 * Replays PromotionPacketCardContent.RenderBottomRow with captured arguments when Compose restarts
 * the scope, supplying only the new Composer and a flags value derived from changedBits. It has a
 * single destination and typed fields, so the Composer is the only value invoke has to cast.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.promotions.details.PacketPromotionDetails;

public final class PacketCardContentLambda
implements Function2 {
    public final PromotionPacketCardContent cardContent;
    public final PromotionPacketSettingsParams settingsParams;
    public final Double price;
    public final boolean flag;
    public final PacketPromotionDetails details;
    public final String label;
    public final Offer offer;
    public final PromotionPacketProductCardSettings productCardSettings;
    public final PromotionPacketSettingsState settingsState;
    /**
     * Flags from the original call; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags, so 2 becomes 3.
     */
    public final int changedBits;

    public PacketCardContentLambda(PromotionPacketCardContent cardContent, PromotionPacketSettingsParams settingsParams, Double price, boolean flag,
            PacketPromotionDetails details, String label, Offer offer, PromotionPacketProductCardSettings productCardSettings,
            PromotionPacketSettingsState settingsState, int changedBits) {
        this.cardContent = cardContent;
        this.settingsParams = settingsParams;
        this.price = price;
        this.flag = flag;
        this.details = details;
        this.label = label;
        this.offer = offer;
        this.productCardSettings = productCardSettings;
        this.settingsState = settingsState;
        this.changedBits = changedBits;
    }

    /**
     * The second argument is not read, and the fields are passed in the order RenderBottomRow
     * takes them, with productCardSettings between offer and settingsState.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        cardContent.RenderBottomRow(settingsParams, price, flag, details, label, offer, productCardSettings, settingsState, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)); return Unit.INSTANCE;
    }
}
