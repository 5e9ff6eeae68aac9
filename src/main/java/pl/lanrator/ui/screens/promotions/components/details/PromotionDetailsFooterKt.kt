/*
 * Draws a promotion-details footer: a panel with rounded top corners and a status colour, showing
 * the quantities per unit of measure, the net or gross value and a status line with an icon. When
 * it is hidden, it shows a bottom sheet instead. The status text is remembered from the settings,
 * the freebie count, the status and the type. It is either a freebie summary or a string resource
 * picked through a fallback chain. A flag collected from Cfg picks net or gross for both the price
 * and its label. Visibility also drives the peeked-height callback: the visible footer reports 0,
 * and the hidden sheet passes on its own measured height.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.basket.components.bottomSheet.NoInternetBottomSheet
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketFooterSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.footerText
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldRight as styleBodySmallSemiBoldRight
import pl.lanrator.ui.theme.StyleCaptionRegularCenterClean as styleCaptionRegularCenterClean
import pl.lanrator.ui.theme.StyleCaptionSmallRegularRightClean as styleCaptionSmallRegularRightClean
import pl.lanrator.ui.theme.White as white

/**
 * The unit list comes from multipleUnitOfMeasureData, and count only decides whether the benefit
 * suffix is added. freebiesCount is only read for the freebie summary, so with other settings it
 * has no effect.
 */
@Composable
fun PromotionDetailsFooter(
    modifier: Modifier = Modifier,
    promotionDetailsType: PromotionDetailsSettings.PromotionDetailsType,
    promotionDetailsStatus: PromotionDetailsSettings.PromotionDetailsStatus,
    count: Double,
    unitOfMeasure: String,
    multipleUnitOfMeasureData: Map<String, Double?> = mutableMapOf(),
    netValue: Double,
    grossValue: Double,
    visible: Boolean = true,
    freebiesCount: Int? = 0,
    promotionPacketFooterSettings: PromotionPacketFooterSettings? = PromotionPacketFooterSettings.Basic,
    packetSettingsParams: PromotionPacketSettingsParams? = null,
    viewSettings: PromotionPacketViewSettings? = null,
    onPeekedHeightMeasured: (Int) -> Unit = {},
) {

    val context = LocalContext.current
    // Remembered so that clip and background share one shape instance across recompositions; only
    // the top two corners are rounded.
    val shape = remember { RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp) }
    // Collected as state, so flipping the flag recomposes the footer and switches the price and
    // its label together.
    val showNet = Cfg.Flags.productShowNet.state.collectAsState()

    // Read only in the hidden branch, where it picks which bottom sheet variant to show.
    val hasInternet = rememberHasInternetConnection()


    // Keyed on settings, freebie count, status, view settings and type; context is read inside but
    // is not a key, so a locale change alone does not rebuild the text.
    val statusText = remember(promotionPacketFooterSettings, freebiesCount, promotionDetailsStatus, viewSettings, promotionDetailsType) {
        // The freebie summary needs both conditions; a fulfilled status with Basic settings still
        // uses the resource text below.
        if (promotionDetailsStatus == PromotionDetailsSettings.PromotionDetailsStatus.FULFILLED &&
            promotionPacketFooterSettings == PromotionPacketFooterSettings.WithFreebiesCount
        ) {
            // toString on the AnnotatedString keeps only the plain text, so the span style is
            // dropped; the Text below applies the same bold style to the whole string.
            return@remember buildAnnotatedString {
                withStyle(styleBodySmallBoldClean.toSpanStyle()) {
                    append(context.getString(R.string.promotion_packages_gratis) + " ")
                    append(context.getString(R.string.promotion_packages_gratis_basket) + " ")
                    // A null freebiesCount prints as 0 here, as the plural lookup below
                    // falls back to 0.
                    append((freebiesCount ?: 0).toString())
                    // The plural form follows the count, so for example 1 and 5 can pick different
                    // word forms from the same plurals resource.
                    append(
                        " " + context.resources.getQuantityString(
                            R.plurals.promotion_packages_gratis_plurals_2,
                            freebiesCount ?: 0
                        )
                    )
                }
            }.toString()
        } else {
            // The fallback chain gives a string resource id: the view settings' footer text for
            // this status if present, otherwise the type's short status text, otherwise its full
            // text.
            return@remember context.getString(
                viewSettings?.footerText?.footerText(promotionDetailsStatus)
                    ?: promotionDetailsType.promotionDetailsStatusText(
                        promotionDetailsStatus
                    ).shortText ?: promotionDetailsType.promotionDetailsStatusText(promotionDetailsStatus).text
            )
        }
    }

    // Once the footer itself is shown, report a peeked height of 0.
    LaunchedEffect(visible) {
        // Keyed on visible, so this runs once each time the footer becomes visible, not on every
        // recomposition; while hidden, the sheet reports heights instead.
        if (visible) {
            onPeekedHeightMeasured(0)
        }
    }

    // White becomes the default content colour for the icons and texts inside that set no colour
    // of their own.
    CompositionLocalProvider(
        LocalContentColor provides white
    ) {
        if (visible) {
            // The background is applied after clipping and padding is applied last, so the status
            // colour fills the rounded shape and the content is inset by 16 by 8 dp.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(
                        color = promotionDetailsStatus.backgroundColor,
                        shape = shape
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween places the label at the start and the price group at the end. The
                // unit summary between them takes the remaining width through its weight.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.promotion_packet_in_this_promotion),
                        style = styleBodySmallRegularClean,
                    )
                    // Each kept entry is written as value, unit and ", ", and dropLast(2) then
                    // removes the final separator whenever the map is non-empty. If every entry
                    // was filtered out, the text is already empty and dropLast leaves it empty.
                    // The benefit string is added after a space only with
                    // WithGratisQuantityAndBenefit settings and a positive count.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(styleCaptionRegularCenterClean.toSpanStyle()) {
                                // Entries with a null or non-positive value are dropped only when
                                // the status is FULFILLED; in every other status each unit is
                                // listed, a null value printing as 0.
                                multipleUnitOfMeasureData.forEach({
                                    if ((it.value ?: 0.0) > 0.0 || promotionDetailsStatus != PromotionDetailsSettings.PromotionDetailsStatus.FULFILLED) {
                                        // The value is formatted with the pattern #.## and the key
                                        // goes through unitShown before it is appended.
                                        append("${(it.value ?: 0.0).decimal("#.##")} ${it.key.unitShown()}")
                                        append(", ")
                                    }
                                })
                            }
                        }.let { if (multipleUnitOfMeasureData.isNotEmpty()) it.text.dropLast(2) else it.text } + if (promotionPacketFooterSettings == PromotionPacketFooterSettings.WithGratisQuantityAndBenefit && count > 0) " ${stringResource(R.string.deal_miw_benefit_2)}" else "",
                        modifier = Modifier
                            .weight(1F)
                            .padding(start = 8.dp)
                            .align(Alignment.Bottom),
                        style = styleCaptionRegularCenterClean,
                    )
                    // The price and its net or gross label are grouped, so they stay together at
                    // the row's end.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The value shown follows the same flag as the label beside it, formatted
                        // with the pattern #,##0.00.
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp),
                            text = (if (showNet.value) netValue else grossValue).asPrice(
                                format = "#,##0.00"
                            ),
                            style = styleBodySmallSemiBoldRight,
                        )
                        // Centred vertically, then shifted 1 dp down, so the smaller caption sits
                        // in line with the price text.
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .align(Alignment.CenterVertically)
                                .offset(y = 1.dp),
                            text = "(${stringResource(id = if (showNet.value) R.string.netto else R.string.gross)})",
                            style = styleCaptionSmallRegularRightClean,
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The two not-yet-rewarded statuses show an inverted icon, tinted in the
                    // status colour on a white 24 dp square. Every other status shows a plain
                    // white 16 dp icon.
                    when (promotionDetailsStatus) {
                        PromotionDetailsSettings.PromotionDetailsStatus.UNFULFILLED, PromotionDetailsSettings.PromotionDetailsStatus.PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED -> {
                            PromotionDetailsIconWithRectangle(
                                icon = promotionDetailsStatus.icon,
                                rectangleSize = 24.dp,
                                backgroundColor = white,
                                tint = promotionDetailsStatus.backgroundColor
                            )
                        }

                        else -> {
                            Box(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Icon(
                                    painter = painterResource(promotionDetailsStatus.icon),
                                    contentDescription = null,
                                    modifier = Modifier.padding(start = 4.dp).size(16.dp)
                                        .align(Alignment.Center),
                                    tint = white
                                )
                            }
                        }
                    }
                    // Centred beside the icon; statusText is the remembered string built above.
                    Text(
                        text = statusText,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 8.dp),
                        textAlign = TextAlign.Center,
                        style = styleBodySmallBoldClean,
                    )
                }
            }
        } else {

            // Each branch keeps its own sheet state starting at Peeked. With a connection, the
            // sheet is given the warning icon and the no-server-connection title and description.
            // Without one, it is shown with only the state and the callback.
            if (hasInternet.value) {
                val sheetState = rememberBottomSheetState(
                    initialValue = BottomSheetValue.Peeked
                )
                // Remembered on the callback, so the sheet gets the same lambda until the parent
                // passes a different onPeekedHeightMeasured.
                val handlePeekedHeightMeasured: (Int) -> Unit =
                    remember(onPeekedHeightMeasured) {
                        { heightDp -> onPeekedHeightMeasured(heightDp) }
                    }
                NoInternetBottomSheet(
                    sheetState = sheetState,
                    onPeekedHeightMeasured = handlePeekedHeightMeasured,
                    icon = R.drawable.icon_warning,
                    title = R.string.alert_no_server_connection_acces_title,
                    description = R.string.alert_no_server_connection_acces_description
                )
            } else {
                // This sheet state is separate from the one above, so switching connectivity while
                // hidden builds a fresh sheet that again starts Peeked.
                val sheetState = rememberBottomSheetState(
                    initialValue = BottomSheetValue.Peeked
                )
                // Same pass-through as the other branch; the measured height reaches the parent
                // unchanged.
                val handlePeekedHeightMeasured: (Int) -> Unit =
                    remember(onPeekedHeightMeasured) {
                        { height -> onPeekedHeightMeasured(height) }
                    }
                NoInternetBottomSheet(
                    sheetState = sheetState,
                    onPeekedHeightMeasured = handlePeekedHeightMeasured
                )
            }
        }
    }

}
