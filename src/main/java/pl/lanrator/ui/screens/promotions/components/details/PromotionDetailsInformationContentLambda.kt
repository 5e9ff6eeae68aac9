/*
 * Renders a promotion's progress block: a title row with progress text, a progress bar, optional
 * add and remove package controls, and an optional info line with a tooltip. All inputs are fixed
 * in the constructor, and invoke draws them inside a composition. The headerVersion flag switches
 * between a compact header layout and the full layout, changing dividers, padding, text styles and
 * icon sizes. The bar's total and skip come from params and progressBar. Params' details decide
 * whether adding a package is allowed, and that result goes to ProgressBarExtraContentDefaults
 * with callbacks that map onto onManagePacket.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PromotionPacketType
import pl.lanrator.data.promotions.packet.PromotionPackageAction
import pl.lanrator.ui.base.bottomSimpleShadow
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.ProgressBarExtraContentDefaults
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.count
import pl.lanrator.ui.screens.promotions.components.details.progressBar.PromotionDetailsProgressBar
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Holds every input as a field so invoke takes no arguments. Because progressBarText is a State
 * read during composition, a change to its value recomposes the title row.
 */
class PromotionDetailsInformationContentLambda(
    private val headerVersion: Boolean,
    private val modifier: Modifier,
    private val progressBar: PromotionDetailsInformationProgressBarSettings,
    private val params: PromotionPacketSettingsParams?,
    private val promotionViewSettings: PromotionPacketViewSettings?,
    private val promotionStatus: PromotionDetailsSettings.PromotionDetailsStatus,
    private val afterProgressBar: PromotionDetailsInformationTextSettings?,
    private val beforeProgressBar: PromotionDetailsInformationHeaderSettings,
    private val progressBarText: State<AnnotatedString>,
    private val promotionDetails: PacketPromotionDetails?,
    private val buttonsActive: Boolean,
    private val onManagePacket: (PromotionPackageAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The outer column carries only the headerVersion-driven shadow and the dividers. The
        // caller's modifier goes on the inner column, so its background and padding sit between
        // the dividers.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.bottomSimpleShadow(headerVersion)
        ) {
            // Dividers frame the block above and below only in the header layout.
            if (headerVersion) HorizontalDivider()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
                    .background(white)
                    .padding(horizontal = 16.dp)
                    .padding(top = if (headerVersion) 8.dp else 0.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 2.dp)
                ) {
                    // weight(1f) gives the title all width left over after the 8dp spacer and the
                    // progress text, so long titles wrap rather than push the text out.
                    Text(
                        text = beforeProgressBar.detailsHeader,
                        modifier = Modifier.weight(1f),
                        style = if (headerVersion) styleBodySmallSemiBoldClean else styleBodySemiBoldClean
                    )
                    SimpleSpacer(8.dp)
                    Text(
                        text = progressBarText.value,
                        textAlign = TextAlign.Right
                    )
                }
                // Total is the smaller of maxProgress and interval times a positive maxPackages,
                // and Double.MAX_VALUE leaves maxProgress alone. Example: maxProgress 500,
                // interval 100, maxPackages 3 gives 300; a null or 0 maxPackages gives 500. Skip
                // is count for the view's dataType truncated to Int, or 0 without params.
                PromotionDetailsProgressBar(
                    compact = headerVersion,
                    progress = progressBar.actualProgress,
                    total = minOf(
                        progressBar.maxProgress,
                        params?.details?.maxPackages?.takeIf { it > 0 }?.let { progressBar.interval * it } ?: Double.MAX_VALUE
                    ),
                    threshold = progressBar.interval,
                    packetSettingsParams = params,
                    viewSettings = promotionViewSettings,
                    status = promotionStatus,
                    skip = params?.count(promotionViewSettings?.dataType)?.toInt() ?: 0
                )
                // Package controls appear only when params exist and the type is not
                // PACKET_PROMO_1_1.
                params?.let {
                    if (it.type != PromotionPacketType.PACKET_PROMO_1_1) {
                        val isCollectivePackaging = it.details?.isCollectivePackaging == true
                        // Collective packaging reads the granted quantity from its summary. The
                        // canAddPackage branches below are tried in order. A positive maxQuantity
                        // wins. Next comes a single-package limit with a positive target, compared
                        // against the target truncated to Int: a target of 2.5 blocks at granted
                        // 2.0. Then a missing or non-positive maxPackages allows adding. Otherwise
                        // packagesGranted is compared with maxPackages. A null granted quantity
                        // counts as 0.
                        val grantedQuantity: Double? = if (isCollectivePackaging) {
                            it.details?.collectivePackagingSummary?.collectiveTotalGrantedQuantityInCart
                        } else {
                            it.details?.totalGrantedQuantityInCart
                        }
                        // Another package may be added while below the quantity limit or the package limit.
                        val canAddPackage = if (it.details?.maxQuantity != null && it.details.maxQuantity > 0.0) {
                            (grantedQuantity ?: 0.0) < it.details.maxQuantity
                        } else if ((it.details?.packageTargetQuantity ?: 0.0) > 0.0 &&
                            it.details?.maxPackages != null && it.details.maxPackages > 0 &&
                            it.details.maxPackages == 1
                        ) {
                            (grantedQuantity ?: 0.0) < (it.details.packageTargetQuantity?.toInt() ?: 0)
                        } else if (it.details?.maxPackages == null || it.details.maxPackages <= 0) {
                            // Reached only when no positive maxQuantity applies and maxPackages is
                            // null or non-positive, so adding is not capped.
                            true
                        } else {
                            (it.details.packagesGranted ?: 0) < it.details.maxPackages
                        }
                        // This is null when promotionViewSettings is null.
                        val buttonsSettings: PromotionPacketAddOrDeleteButtonsSettings? =
                            promotionViewSettings?.addOrDeleteButtonsSettings
                        // This uses the status stored in params, not the promotionStatus field
                        // given to the progress bar. It is true for every status except
                        // UNFULFILLED.
                        val isNotUnfulfilled =
                            it.status != PromotionDetailsSettings.PromotionDetailsStatus.UNFULFILLED
                        // The arguments are positional, so their order must match the callee. Each
                        // remember is keyed on onManagePacket, which keeps the same remove and add
                        // lambdas across recompositions until the callback itself changes. Remove
                        // comes before add.
                        ProgressBarExtraContentDefaults(
                            promotionDetails,
                            headerVersion,
                            buttonsSettings,
                            buttonsActive,
                            isNotUnfulfilled,
                            canAddPackage,
                            remember(onManagePacket) { { onManagePacket(PromotionPackageAction.REMOVE_PACKAGE) } },
                            remember(onManagePacket) { { onManagePacket(PromotionPackageAction.ADD_PACKAGE) } }
                        )
                    }
                }
                // The info row and its trailing spacer are drawn only when afterProgressBar is
                // set.
                afterProgressBar?.let { textSettings ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                    ) {
                        // The icon is 16dp with a 4dp arrow in the header layout and 24dp with a
                        // 6dp arrow otherwise. The tooltip is enabled only when tooltipText is
                        // non-null, and orEmpty still keeps the Text call valid.
                        Tooltip(
                            modifier = Modifier.size(if (headerVersion) 16.dp else 24.dp),
                            popupOptions = TooltipDefaults.popupOptions(
                                arrowHeight = if (!headerVersion) 6.dp else 4.dp,
                                focusable = false
                            ),
                            enabled = textSettings.tooltipText != null,
                            dismissDelay = 5000L,
                            tooltip = {
                                Text(text = textSettings.tooltipText.orEmpty())
                            }
                        ) {
                            // With a null contentDescription, the icon is not announced on its
                            // own. Its tint matches the line's text color.
                            Icon(
                                imageVector = Icons.Outlined.Info,
                                contentDescription = null,
                                tint = textSettings.colorText
                            )
                        }
                        // The header or normal style is chosen first and then recolored with
                        // colorText, so both layouts use the same color.
                        Text(
                            text = textSettings.text,
                            style = (if (headerVersion) textSettings.textHeaderStyle else textSettings.textStyle)
                                .color(textSettings.colorText)
                        )
                    }
                    // The 8dp gap below the info row is added only together with that row.
                    SimpleSpacer(8.dp)
                }
            }
            if (headerVersion) HorizontalDivider()
        }
    }
}
