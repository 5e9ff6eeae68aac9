/*
 * Defines the promotion packet's benefit header rows as a closed set of singleton cases, each
 * pairing a visibility check with a composable that draws one row. A caller holding a
 * PromotionPacketBenefitHeaderSettings can ask each case whether it is visible and then call
 * Render with the shared state, params and view settings. Most rows draw nothing when
 * paramsState.details is null. Row padding depends on which other rows are turned on in
 * viewSettings.benefitHeaderSettings. The limit-in-pieces row also works out whether the limit has
 * been reached, with separate online and offline rules.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderGratisComponent
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderGratisWithQuantitiesAndAutomaticScrollComponent
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderGratisWithQuantitiesComponent
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsCombinedWithOtherPromotions
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsFullPacket
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsLimit

sealed class PromotionPacketBenefitHeader {
    /**
     * Each case reads exactly one flag from the settings and treats null settings as hidden, so a
     * missing settings object hides every row; Default returns false whatever it is given.
     */
    abstract fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean

    /**
     * Holds nine cases and leaves out Default. It is lazy because the list names the subclass
     * objects themselves: if it were built during construction, it would run while those objects
     * are still being created and could pick up entries that are not set yet. The list is an
     * instance property, so it is read through any case, for example Bonus.benefitList.
     */
    val benefitList by lazy {
        listOf(
            Bonus, BonusWithQuantities, BonusWithQuantitiesAndPrice,
            BonusQuantitiesWithWithCustomPager, LimitInformation, LimitPieces, LimitPackets, FullPackage, CombinedWithOtherPromotions
        )
    }

    /**
     * Implementations read only the arguments they need. Only the bonus-with-quantities rows use
     * state. The padding choices come from viewSettings.benefitHeaderSettings, not from the
     * settings passed to isVisible, so the two should describe the same configuration.
     */
    @Composable
    abstract fun Render(
        state: PromotionPacketSettingsState,
        paramsState: PromotionPacketSettingsParams,
        viewSettings: PromotionPacketViewSettings
    )

    data object Bonus : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return settings?.bonusVisible ?: false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            // With no details, nothing is emitted. A null granted count is shown as 0.
            paramsState.details?.let {
                PromotionDetailsBenefitHeaderGratisComponent(
                    packetPromotionDetails = it,
                    promotionDetailsStatus = paramsState.status,
                    gratisInformationCount = it.gratisGrantedInCart ?: 0
                )
            }
        }
    }

    data object BonusWithQuantities : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return settings?.bonusWithQuantitiesVisible ?: false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            paramsState.details?.let {
                PromotionDetailsBenefitHeaderGratisWithQuantitiesComponent(
                    packetPromotionDetails = it,
                    state = state
                )
            }
        }
    }

    data object BonusWithQuantitiesAndPrice : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return settings?.bonusWithQuantitiesAndPriceVisible ?: false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            paramsState.details?.let {
                // This row uses the same component as BonusWithQuantities, differing only in
                // showPriceFromOffer = true.
                PromotionDetailsBenefitHeaderGratisWithQuantitiesComponent(
                    packetPromotionDetails = it,
                    showPriceFromOffer = true,
                    state = state
                )
            }
        }
    }

    data object FullPackage : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return settings?.fullPackageVisible ?: false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            // The branches are checked in order, so a bonus row takes priority over the custom
            // pager. For example, with both bonusVisible and
            // bonusWithQuantitiesWithCustomPagerVisible set, the padding is 16.dp, not 24.dp. The
            // with-price bonus flag does not change the padding and falls through to 8.dp.
            val startPadding = when {
                viewSettings.benefitHeaderSettings.bonusVisible ||
                        viewSettings.benefitHeaderSettings.bonusWithQuantitiesVisible -> {
                    16.dp
                }

                viewSettings.benefitHeaderSettings.bonusWithQuantitiesWithCustomPagerVisible -> {
                    24.dp
                }

                else -> {
                    8.dp
                }
            }
            PromotionDetailsFullPacket(Modifier.padding(start = startPadding, top = 10.dp, bottom = 10.dp))
        }
    }

    data object BonusQuantitiesWithWithCustomPager : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return settings?.bonusWithQuantitiesWithCustomPagerVisible ?: false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            // This is the automatic-scroll variant of the quantities header. Like the other bonus
            // rows, it is skipped when details are null.
            paramsState.details?.let {
                PromotionDetailsBenefitHeaderGratisWithQuantitiesAndAutomaticScrollComponent(
                    packetPromotionDetails = it,
                    state = state
                )
            }
        }
    }

    data object LimitInformation : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return settings?.limitInformationVisible ?: false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            // The only indent change is for the custom pager header: 16.dp when it is shown,
            // otherwise 8.dp. LimitPackets and LimitPieces use the same rule.
            val startPadding = when {
                viewSettings.benefitHeaderSettings.bonusWithQuantitiesWithCustomPagerVisible -> {
                    16.dp
                }

                else -> {
                    8.dp
                }
            }
            PromotionDetailsLimit(modifier = Modifier.padding(start = startPadding))
        }
    }

    data object LimitPackets : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return settings?.limitPacketsInformationVisible ?: false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            // A null maximum for this data type is shown as 0 packets. A fractional maximum is cut
            // toward zero by toInt, so 3.7 becomes 3.
            val count = paramsState.maxCount(viewSettings.dataType)?.toInt()

            PromotionDetailsLimit(
                modifier = Modifier.padding(
                    start = when {
                        viewSettings.benefitHeaderSettings.bonusWithQuantitiesWithCustomPagerVisible -> {
                            16.dp
                        }

                        else -> {
                            8.dp
                        }
                    }),
                availablePacketsCount = count ?: 0,
                hasBeenReached = paramsState.maxCountActive(viewSettings.dataType)
            )
        }
    }

    data object LimitPieces : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return settings?.limitPiecesInformationVisible ?: false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            // This is read as state, so a change in connectivity recomposes this row and changes
            // the key of the remember below.
            val hasInternet by rememberHasInternetConnection()
            // With no maximum, Double.MAX_VALUE is used so the reached check below is false for
            // any finite total, including the -1.0 fallback.
            val maxQuantity = remember(paramsState.details?.maxQuantity) {
                paramsState.details?.maxQuantity ?: Double.MAX_VALUE
            }
            // The limit is active once the quantity taken (or -1 when unknown) reaches the maximum quantity
            val maxCountActive = remember(viewSettings.benefitHeaderSettings, paramsState.details, maxQuantity, hasInternet) {
                when {
                    // Online, the granted quantities reported for the cart are compared. Offline,
                    // the locally entered position quantities are summed instead. For example,
                    // online and not collective, positions granted 2.0 and 3.0 give 5.0, which
                    // reaches a maximum of 5.0.
                    viewSettings.benefitHeaderSettings.bonusWithQuantitiesVisible -> {
                        if (hasInternet) {
                            if (paramsState.details?.isCollectivePackaging == true) {
                                (paramsState.details?.collectivePackagingSummary?.collectiveTotalQuantityInCart
                                    ?: -1.0) >= maxQuantity
                            } else {
                                (paramsState.details?.positions?.sumOf { it.quantityGranted ?: 0.0 }
                                    ?: -1.0) >= maxQuantity
                            }
                        } else {
                            // Offline collective packaging counts packages, not units: each
                            // position's quantity is divided by its offer's package quantity, or
                            // by 1.0 when that is missing. For example, 12 units with
                            // packageQuantity 6 count as 2 packages. Positions without a quantity
                            // add 0.0.
                            if (paramsState.details?.isCollectivePackaging == true) {
                                (paramsState.details?.positions?.sumOf {
                                    it.quantity?.let { quantity ->
                                        quantity / (it.offer?.packageQuantity ?: 1.0)
                                    } ?: 0.0
                                } ?: -1.0) >= maxQuantity
                            } else {
                                (paramsState.details?.positions?.sumOf { it.quantity ?: 0.0 }
                                    ?: -1.0) >= maxQuantity
                            }
                        }
                    }

                    else -> {
                        // Without the quantities header, connectivity is ignored. The check uses
                        // the collective cart total or the total granted quantity in the cart.
                        if (paramsState.details?.isCollectivePackaging == true) {
                            (paramsState.details?.collectivePackagingSummary?.collectiveTotalQuantityInCart
                                ?: -1.0) >= maxQuantity
                        } else {
                            (paramsState.details?.totalGrantedQuantityInCart?.toDouble()
                                ?: -1.0) >= maxQuantity
                        }
                    }
                }
            }
            PromotionDetailsLimit(
                modifier = Modifier.padding(
                    start = when {
                        viewSettings.benefitHeaderSettings.bonusWithQuantitiesWithCustomPagerVisible -> {
                            16.dp
                        }

                        else -> {
                            8.dp
                        }
                    }),
                availablePiecesCount = paramsState.details?.maxQuantity?.toInt() ?: 0,
                nextLimitationPiecesCountText = if (paramsState.details?.isCollectivePackaging == true) {
                    getStringResource(R.string.package_ammount)
                } else {
                    paramsState.details?.unitOfMeasure.unitShown()
                },
                hasBeenReached = maxCountActive
            )
        }
    }

    data object CombinedWithOtherPromotions : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return settings?.combinedWithOtherPromotionsVisible ?: false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            // This row always uses 8.dp, whatever other rows are shown.
            PromotionDetailsCombinedWithOtherPromotions(modifier = Modifier.padding(start = 8.dp))
        }
    }

    /**
     * Default is not in benefitList and is never visible. When rendered anyway, it draws an empty
     * box that takes no space.
     */
    data object Default : PromotionPacketBenefitHeader() {

        override fun isVisible(settings: PromotionPacketBenefitHeaderSettings?): Boolean {
            return false
        }

        @Composable
        override fun Render(
            state: PromotionPacketSettingsState,
            paramsState: PromotionPacketSettingsParams,
            viewSettings: PromotionPacketViewSettings
        ) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) { }
        }
    }
}
