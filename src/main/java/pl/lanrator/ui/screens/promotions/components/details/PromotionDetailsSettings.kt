/*
 * Maps promotion fulfilment states and promotion kinds to drawable icons, theme colors and string
 * resource ids for the promotion details screen. PromotionDetailsStatus carries the visuals for
 * each fulfilment state. PromotionDetailsType pairs an icon and a tooltip id with two stored
 * functions: one turns a PromotionDetailsNameConfig into a title id, the other turns a status into
 * a long text id and an optional short text id. A caller picks a type and a status, then invokes
 * those functions, which delegate to private companion helpers. Nothing here holds mutable state;
 * each call builds a new data class of resource ids.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.AdditionalGreenUltraLight as additionalGreenUltraLight
import pl.lanrator.ui.theme.AdditionalRedUltraLight as additionalRedUltraLight
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Navy as navy
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white

object PromotionDetailsSettings {

    /**
     * Each state carries two background shades plus a content color, so one value styles both the
     * light and the strong variant of a status element.
     */
    enum class PromotionDetailsStatus(
        @DrawableRes val icon: Int,
        val backgroundLightColor: Color,
        val backgroundColor: Color,
        val contentColor: Color,
    ) {
        FULFILLED(
            icon = R.drawable.icon_checbox_on_without_background,
            backgroundLightColor = additionalGreenUltraLight,
            backgroundColor = mainGreen,
            contentColor = mainGreen,
        ),
        /**
         * UNFULFILLED and PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED share the same icon and all three
         * colors, so only their text mappings tell them apart.
         */
        UNFULFILLED(
            icon = R.drawable.icon_close,
            backgroundLightColor = additionalRedUltraLight,
            backgroundColor = navy,
            contentColor = red,
        ),
        /**
         * Uses the same check icon as FULFILLED; only the blue colors set it apart visually.
         */
        PARTIALLY_FULFILLED(
            icon = R.drawable.icon_checbox_on_without_background,
            backgroundLightColor = white,
            backgroundColor = additionalBlue,
            contentColor = additionalBlue,
        ),
        PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED(
            icon = R.drawable.icon_close,
            backgroundLightColor = additionalRedUltraLight,
            backgroundColor = navy,
            contentColor = red,
        ),
    }

    /**
     * shortText is nullable because every status mapper below returns a short text only for
     * PARTIALLY_FULFILLED.
     */
    data class PromotionDetailsStatusText(
        @StringRes val text: Int,
        @StringRes val shortText: Int?,
    )

    /**
     * isGratisPlus is read only by the packet name mapper, where it overrides promotionType.
     */
    data class PromotionDetailsNameConfig(
        val isGratisPlus: Boolean,
        val promotionType: PromotionType?,
    )

    /**
     * A null text means the chosen type has no title for the given config, and the caller has to
     * handle that case.
     */
    data class PromotionTypeName(
        @StringRes val text: Int?,
    )

    enum class PromotionType{
        DEFAULT, PRICE,
        PRICE_QUANTITY, PRICE_VALUE,
        GRATIS_QUANTITY, GRATIS_VALUE,
    }

    /**
     * The two function-typed properties are called as type.promotionName(config) and
     * type.promotionDetailsStatusText(status), so each constant picks its own mapping without a
     * when over types at the call site.
     */
    enum class PromotionDetailsType(
        @DrawableRes val icon: Int,
        val promotionName: (PromotionDetailsNameConfig) -> PromotionTypeName,
        val promotionDetailsStatusText: (PromotionDetailsStatus) -> PromotionDetailsStatusText,
        @StringRes val partiallyFulfilledTooltipText: Int,
    ) {
        // Lambdas defer the companion access until the enum is fully initialized.
        PRICE(
            icon = R.drawable.promotion_price,
            promotionName = { priceName(it) },
            promotionDetailsStatusText = { priceStatusText(it) },
            partiallyFulfilledTooltipText = R.string.promotion_price_promotion_conditions_partially_fulfilled_tooltip,
        ),
        PACKET(
            icon = R.drawable.promotion_packages,
            promotionName = { packetName(it) },
            promotionDetailsStatusText = { packetStatusText(it) },
            partiallyFulfilledTooltipText = R.string.promotion_packet_promotion_conditions_partially_fulfilled_information,
        ),
        /**
         * KUC reuses the price tooltip but takes its status text from the footer variant, which
         * differs from the price mapping only for FULFILLED.
         */
        KUC(
            icon = R.drawable.promotion_kuc,
            promotionName = { kucName(it) },
            promotionDetailsStatusText = { priceStatusFooterText(it) },
            partiallyFulfilledTooltipText = R.string.promotion_price_promotion_conditions_partially_fulfilled_tooltip,
        ),
        ;

        /**
         * The helpers are private to the enum, so the constant lambdas above are their only
         * callers.
         */
        companion object {
            /**
             * The when over status has no else, so adding a PromotionDetailsStatus value fails
             * compilation here until it is mapped.
             */
            private fun priceStatusText(
                status: PromotionDetailsStatus,
            ): PromotionDetailsStatusText {
                return PromotionDetailsStatusText(
                    text = when (status) {
                        PromotionDetailsStatus.FULFILLED -> R.string.promotion_price_promotion_conditions_fulfilled
                        PromotionDetailsStatus.UNFULFILLED -> R.string.promotion_price_promotion_conditions_unfulfilled
                        PromotionDetailsStatus.PARTIALLY_FULFILLED -> R.string.promotion_price_promotion_conditions_partially_fulfilled
                        // This benefits-not-added string is the same id in all three status
                        // mappers.
                        PromotionDetailsStatus.PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED -> R.string.promotion_price_promotion_conditions_conditions_fulfilled_benefits_not_added
                    },
                    shortText = when (status) {
                        PromotionDetailsStatus.PARTIALLY_FULFILLED -> R.string.promotion_price_promotion_conditions_partially_fulfilled_information
                        else -> null
                    },
                )
            }

            /**
             * Matches priceStatusText except that FULFILLED gives the footer string.
             */
            private fun priceStatusFooterText(
                status: PromotionDetailsStatus,
            ): PromotionDetailsStatusText {
                return PromotionDetailsStatusText(
                    text = when (status) {
                        PromotionDetailsStatus.FULFILLED -> R.string.promotion_price_promotion_conditions_fulfilled_footer
                        PromotionDetailsStatus.UNFULFILLED -> R.string.promotion_price_promotion_conditions_unfulfilled
                        PromotionDetailsStatus.PARTIALLY_FULFILLED -> R.string.promotion_price_promotion_conditions_partially_fulfilled
                        PromotionDetailsStatus.PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED -> R.string.promotion_price_promotion_conditions_conditions_fulfilled_benefits_not_added
                    },
                    shortText = when (status) {
                        PromotionDetailsStatus.PARTIALLY_FULFILLED -> R.string.promotion_price_promotion_conditions_partially_fulfilled_information
                        else -> null
                    },
                )
            }

            /**
             * BENEFITS_NOT_ADDED maps to the price string, like the other two mappers, while the
             * other three states use packet strings.
             */
            private fun packetStatusText(
                status: PromotionDetailsStatus,
            ): PromotionDetailsStatusText {
                return PromotionDetailsStatusText(
                    text = when (status) {
                        PromotionDetailsStatus.FULFILLED -> R.string.promotion_packet_promotion_conditions_fulfilled
                        PromotionDetailsStatus.UNFULFILLED -> R.string.promotion_packet_promotion_conditions_unfulfilled
                        PromotionDetailsStatus.PARTIALLY_FULFILLED -> R.string.promotion_packet_promotion_conditions_partially_fulfilled
                        PromotionDetailsStatus.PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED -> R.string.promotion_price_promotion_conditions_conditions_fulfilled_benefits_not_added
                    },
                    shortText = when (status) {
                        // For packets, the short text for PARTIALLY_FULFILLED points to the packet
                        // partially fulfilled information string.
                        PromotionDetailsStatus.PARTIALLY_FULFILLED -> R.string.promotion_packet_promotion_conditions_partially_fulfilled_information
                        else -> null
                    },
                )
            }

            /**
             * Only DEFAULT gets a title; every other type and a null promotionType give a null
             * text, because of the else branch.
             */
            private fun priceName(config: PromotionDetailsNameConfig): PromotionTypeName {
                return PromotionTypeName(
                    text = when (config.promotionType) {
                        PromotionType.DEFAULT -> R.string.promotion_price_name
                        else -> null
                    },
                )
            }

            /**
             * The gratis-plus flag is checked first, and the elvis falls through to the type only
             * when that check yields null. For example, isGratisPlus true with PRICE_VALUE gives
             * the gratis plus title, while false with PRICE_VALUE gives the price value title.
             */
            private fun packetName(config: PromotionDetailsNameConfig): PromotionTypeName {
                return PromotionTypeName(
                    text = when {
                        config.isGratisPlus -> R.string.promotion_packet_title_gratis_plus
                        else -> null
                    } ?: when (config.promotionType) {
                        PromotionType.PRICE_QUANTITY -> R.string.promotion_packet_title_price_quantity
                        PromotionType.PRICE_VALUE -> R.string.promotion_packet_title_price_value
                        PromotionType.GRATIS_QUANTITY -> R.string.promotion_packet_title_gratis_quantity
                        PromotionType.GRATIS_VALUE -> R.string.promotion_packet_title_gratis_value

                        // PRICE, null and DEFAULT have no packet title, so with isGratisPlus false
                        // they give a null text.
                        PromotionType.PRICE -> null
                        null -> null
                        PromotionType.DEFAULT -> null
                    },
                )
            }

            /**
             * Ignores config entirely, so a KUC title is the same for every flag and promotion
             * type.
             */
            private fun kucName(config: PromotionDetailsNameConfig): PromotionTypeName {
                return PromotionTypeName(
                    text = R.string.promotion_kuc_name,
                )
            }
        }
    }

}
