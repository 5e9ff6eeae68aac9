/*
 * Maps three-digit JSON codes to packet promotion types and exposes each constant's subtype value.
 * The first digit of a code matches the first number in the constant name and the remaining digits
 * match the second, so "211" is PACKET_PROMO_2_11 and "105" is PACKET_PROMO_1_5.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.toStringAsSerializedName

/**
 * Codes are not contiguous; a code not listed here, such as "207", is read by Gson as null.
 */
enum class PromotionPacketType {
    @SerializedName("101")
    PACKET_PROMO_1_1,
    @SerializedName("102")
    PACKET_PROMO_1_2,
    @SerializedName("103")
    PACKET_PROMO_1_3,
    @SerializedName("104")
    PACKET_PROMO_1_4,
    @SerializedName("105")
    PACKET_PROMO_1_5,
    @SerializedName("106")
    PACKET_PROMO_1_6,
    @SerializedName("107")
    PACKET_PROMO_1_7,
    @SerializedName("108")
    PACKET_PROMO_1_8,
    @SerializedName("201")
    PACKET_PROMO_2_1,
    @SerializedName("202")
    PACKET_PROMO_2_2,
    @SerializedName("203")
    PACKET_PROMO_2_3,
    @SerializedName("204")
    PACKET_PROMO_2_4,
    @SerializedName("205")
    PACKET_PROMO_2_5,
    @SerializedName("206")
    PACKET_PROMO_2_6,
    @SerializedName("211")
    PACKET_PROMO_2_11,
    @SerializedName("212")
    PACKET_PROMO_2_12,
    @SerializedName("213")
    PACKET_PROMO_2_13,
    @SerializedName("214")
    PACKET_PROMO_2_14,
    @SerializedName("217")
    PACKET_PROMO_2_17,
    @SerializedName("301")
    PACKET_PROMO_3_1,
    @SerializedName("302")
    PACKET_PROMO_3_2,
    @SerializedName("303")
    PACKET_PROMO_3_3,
    @SerializedName("304")
    PACKET_PROMO_3_4,
    @SerializedName("307")
    PACKET_PROMO_3_7,
    @SerializedName("309")
    PACKET_PROMO_3_9,
    @SerializedName("310")
    PACKET_PROMO_3_10,
    @SerializedName("311")
    PACKET_PROMO_3_11,
    @SerializedName("312")
    PACKET_PROMO_3_12,
    @SerializedName("313")
    PACKET_PROMO_3_13,
    @SerializedName("314")
    PACKET_PROMO_3_14,
    @SerializedName("316")
    PACKET_PROMO_3_16,
    @SerializedName("319")
    PACKET_PROMO_3_19,
    @SerializedName("326")
    PACKET_PROMO_3_26,
    @SerializedName("333")
    PACKET_PROMO_3_33,
    @SerializedName("334")
    PACKET_PROMO_3_34;

    /**
     * Evaluated once for each constant when the enum class initializes, so subtype is a stored
     * value rather than recomputed on each access.
     */
    val subtype = this.toStringAsSerializedName
}
