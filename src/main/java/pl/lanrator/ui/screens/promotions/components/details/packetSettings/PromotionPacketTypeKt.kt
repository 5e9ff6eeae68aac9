/*
 * Maps each packet promotion type from the data layer to its packet settings config through a
 * single extension function. The caller passes its viewModelScope and Baskets. The when then picks
 * the config class whose number is built from the constant's two parts and returns that config as
 * PromotionPacketSettings. Every config gets the scope, but only the ten configs from 2_1 to 2_14
 * also receive baskets. The JvmName keeps the Java facade class named PromotionPacketTypeKt;
 * without it, this file name would produce the default PromotionPacketTypeKtKt.
 */
@file:JvmName("PromotionPacketTypeKt")

package pl.lanrator.ui.screens.promotions.components.details.packetSettings

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.promotions.details.PromotionPacketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig101
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig102
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig103
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig104
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig105
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig106
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig107
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig108
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig201
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig202
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig203
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig204
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig205
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig206
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig211
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig212
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig213
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig214
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig217
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig301
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig302
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig303
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig304
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig307
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig309
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig310
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig311
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig312
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig313
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig314
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig316
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig319
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig326
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig333
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.config.PromotionPacketConfig334

/**
 * The receiver is the imported pl.lanrator.data.promotions.details.PromotionPacketType, not the
 * enum of the same name in this package, because an explicit import takes precedence over a
 * same-package declaration. From Java, this is called as the static method
 * PromotionPacketTypeKt.settings(type, viewModelScope, baskets), with the receiver passed as the
 * first argument.
 */
fun PromotionPacketType.settings(
    viewModelScope: CoroutineScope,
    baskets: Baskets,
): PromotionPacketSettings {
    // This when has no else branch, so it compiles only while every constant of the receiver type
    // has a branch; adding a packet type therefore means adding a config here too. The order of
    // branches has no effect because each one matches exactly one constant.
    return when (this) {
        // Group 1 configs take only the scope. The config number is the group digit followed by
        // the index padded to two digits, so PACKET_PROMO_1_3 maps to PromotionPacketConfig103.
        PromotionPacketType.PACKET_PROMO_1_1 -> PromotionPacketConfig101(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_1_2 -> PromotionPacketConfig102(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_1_3 -> PromotionPacketConfig103(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_1_4 -> PromotionPacketConfig104(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_1_5 -> PromotionPacketConfig105(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_1_6 -> PromotionPacketConfig106(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_1_7 -> PromotionPacketConfig107(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_1_8 -> PromotionPacketConfig108(
            viewModelScope = viewModelScope,
        )
        // The branches from 2_1 through 2_14 are the only ones that pass baskets on; for every
        // other type the baskets argument goes unused.
        PromotionPacketType.PACKET_PROMO_2_1 -> PromotionPacketConfig201(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        PromotionPacketType.PACKET_PROMO_2_2 -> PromotionPacketConfig202(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        PromotionPacketType.PACKET_PROMO_2_3 -> PromotionPacketConfig203(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        PromotionPacketType.PACKET_PROMO_2_4 -> PromotionPacketConfig204(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        PromotionPacketType.PACKET_PROMO_2_5 -> PromotionPacketConfig205(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        PromotionPacketType.PACKET_PROMO_2_6 -> PromotionPacketConfig206(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        // The numbering jumps from 2_6 to 2_11, and 2_11 maps to PromotionPacketConfig211 because
        // a two-digit index fills both trailing digits.
        PromotionPacketType.PACKET_PROMO_2_11 -> PromotionPacketConfig211(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        PromotionPacketType.PACKET_PROMO_2_12 -> PromotionPacketConfig212(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        PromotionPacketType.PACKET_PROMO_2_13 -> PromotionPacketConfig213(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        PromotionPacketType.PACKET_PROMO_2_14 -> PromotionPacketConfig214(
            viewModelScope = viewModelScope,
            baskets = baskets
        )
        // Although it is in group 2, PACKET_PROMO_2_17 builds its config from the scope alone, so
        // PromotionPacketConfig217 never receives baskets.
        PromotionPacketType.PACKET_PROMO_2_17 -> PromotionPacketConfig217(
            viewModelScope = viewModelScope,
        )
        // Group 3 configs, like group 1, take only viewModelScope; for example, 3_1 maps to
        // PromotionPacketConfig301.
        PromotionPacketType.PACKET_PROMO_3_1 -> PromotionPacketConfig301(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_2 -> PromotionPacketConfig302(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_3 -> PromotionPacketConfig303(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_4 -> PromotionPacketConfig304(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_7 -> PromotionPacketConfig307(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_9 -> PromotionPacketConfig309(
            viewModelScope = viewModelScope,
        )
        // Here 3_10 maps to PromotionPacketConfig310, where the index 10 fills both trailing
        // digits rather than being padded.
        PromotionPacketType.PACKET_PROMO_3_10 -> PromotionPacketConfig310(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_11 -> PromotionPacketConfig311(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_12 -> PromotionPacketConfig312(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_13 -> PromotionPacketConfig313(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_14 -> PromotionPacketConfig314(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_16 -> PromotionPacketConfig316(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_19 -> PromotionPacketConfig319(
            viewModelScope = viewModelScope,
        )
        PromotionPacketType.PACKET_PROMO_3_26 -> PromotionPacketConfig326(
            viewModelScope = viewModelScope,
        )
        // PACKET_PROMO_3_34 is listed before 3_33. Swapping the two branches changes nothing, as
        // long as each keeps its own config, 334 and 333 respectively.
        PromotionPacketType.PACKET_PROMO_3_34 -> PromotionPacketConfig334(
            viewModelScope = viewModelScope,
        )
        // This is the last branch, and the value of the when is returned directly, so the function
        // has no fallback path for an unmatched type.
        PromotionPacketType.PACKET_PROMO_3_33 -> PromotionPacketConfig333(
            viewModelScope = viewModelScope,
        )
    }
}
