/*
 * Builds the lazy-list item for the promotion details benefit header. The returned composable
 * lambda renders PromotionDetailsBenefitHeader with top and bottom borders and reads its expanded
 * flag from the shared header state. Toggles are written back to that state through
 * onBenefitChanged. Missing view settings are replaced here by a default benefit type and a
 * default-constructed PromotionPacketViewSettings.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.theme.GrayD8 as grayD8

/**
 * Returns a LazyItemScope lambda instead of emitting UI directly, so the caller can pass it as an
 * item body and nothing composes until the list invokes it. singleGratis is true only when the
 * params list exactly one position: three positions, or null params or details, give false. The
 * remember call has no keys, so the same expansion callback is kept across recompositions.
 */
@Suppress("FunctionName")
internal fun PromotionDetailsBenefitHeaderItem(
    promotionViewSettings: PromotionPacketViewSettings?,
    promotionParams: PromotionPacketSettingsParams?,
    promotionDetailsStatus: PromotionDetailsStatus,
    productsCount: Int,
    promotionDetailsType: PromotionDetailsType,
    headerState: MutableState<PromotionDetailsHeaderVisible>,
    promotionDetails: PromotionDetails,
    promotionState: PromotionPacketSettingsState
): @Composable LazyItemScope.() -> Unit =
    {
        PromotionDetailsBenefitHeader(
            modifier = Modifier.borderCustom(
                listOf(Side.Top, Side.Bottom), borderStroke = BorderStroke(1.dp, grayD8)
            ),
            isExpanded = headerState.value.benefit,
            onExpandedChange = remember {
                { checked -> onBenefitChanged(headerState, checked) }
            },
            promotionDetailsStatus = promotionDetailsStatus,
            promotionProductsCount = productsCount,
            promotionDetailsType = promotionDetailsType,
            benefitType = promotionViewSettings?.benefitType ?: PromotionDetailsBenefitType.Benefit,
            singleGratis = promotionParams?.details?.positions?.size == 1,
            bottomExtraContent = BenefitExtraContent(
                promotionDetailsType,
                promotionDetails,
                promotionState,
                promotionParams,
                promotionViewSettings ?: PromotionPacketViewSettings()
            )
        )
    }

/**
 * Copies the header state with only the benefit flag changed, so the search flag survives.
 * Assigning the new value makes everything that reads headerState.value.benefit recompose.
 */
private fun onBenefitChanged(headerState: MutableState<PromotionDetailsHeaderVisible>, checked: Boolean) {
    headerState.value = headerState.value.copy(benefit = checked)
}
