/*
 * Draws one product card on a complaint's details screen: the product image, number and name, its
 * status and decision tag, a list of label/value rows, and the action buttons. Values derived from
 * the data argument are held in state remembered with data as the key, so they are rebuilt only
 * when a different data object arrives. A NotIncluded resolution turns the number and name red,
 * adds an info icon to the tag and enables its tooltip. Both buttons pass the same data object
 * back to the caller through their callbacks.
 */
package pl.lanrator.ui.screens.complaints.details.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.Locale
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintDetailsProduct
import pl.lanrator.data.complaints.ComplaintResolution
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions
import pl.lanrator.ui.components.genericDetails.HurtGenericDetails
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsOptions
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * The showAppeal parameter is nullable, and only true can show the appeal button. Null and false
 * both hide it.
 */
@Composable
fun ComplaintDetailsProduct(
    modifier: Modifier = Modifier,
    data: ComplaintDetailsProduct,
    onDetailsClick: (ComplaintDetailsProduct) -> Unit,
    onAppealClick: (ComplaintDetailsProduct) -> Unit,
    showAppeal: Boolean? = null,
) {
    // The context is read here so it can be used inside remember blocks for getString and for
    // building the image request.
    val context = LocalContext.current
    // Because remember is keyed on data, a new data object gives a fresh derived flag. The same
    // object keeps the cached value.
    val isNotIncluded: State<Boolean> = remember(data) { derivedStateOf { data.resolution == ComplaintResolution.NotIncluded } }
    // Remembered state that is never read
    remember { mutableStateOf<Any?>(null) }
    // The rows are built once per data object, and listOfNotNull removes the rows whose takeIf
    // fails. The amount row appears only for a non-null count, and the lowercased unit plus a dot
    // is appended when a unit exists, so unit "KG" ends the value with " kg.". Without a unit the
    // value ends with a space. The bottle, transporter and price rows are hidden only when the
    // value compares equal to zero; a null value still yields a row with a null value. Bottles at
    // 0.7 give toInt() 0, so that row is hidden. The reason row is always included.
    val details: State<List<HurtDetailsRow.TextRow>> = remember(data) {
        mutableStateOf(
            listOfNotNull(
                HurtDetailsRow.TextRow(
                    title = context.getString(R.string.complaint_details_amount_to_return),
                    value = if (data.count != null) "${
                        data.count!!.decimal("#.####")}" +
                            " ${data.unit?.lowercase(Locale.ROOT) ?: ""}" +
                            if (!data.unit.isNullOrEmpty()) "."
                            else "" else null
                ).takeIf { data.count != null },
                HurtDetailsRow.TextRow(
                    title = context.getString(R.string.complaint_details_amout_of_returnable_bottles),
                    value = data.bottlesCount?.toInt()?.toString()
                ).takeIf { data.bottlesCount?.toInt() != 0 },
                HurtDetailsRow.TextRow(
                    title = context.getString(R.string.complaint_details_amount_of_transporters),
                    value = data.transportersCount?.toInt()?.toString()
                ).takeIf { data.transportersCount?.toInt() != 0 },
                HurtDetailsRow.TextRow(
                    title = context.getString(R.string.complaint_details_price_net),
                    value = data.netPrice?.asPrice()
                ).takeIf { data.netPrice?.toDouble() != 0.0 },
                HurtDetailsRow.TextRow(
                    title = context.getString(R.string.complaint_details_comment),
                    value = data.comment
                ).takeIf { !data.comment.isNullOrEmpty() },
                HurtDetailsRow.TextRow(
                    title = context.getString(R.string.complaint_details_complaint_reason),
                    value = data.reason
                )
            )
        )
    }
    // The card has a white background, a one-dp border on the bottom side only, and padding on all
    // four sides.
    Column(
        modifier = modifier
            .background(white)
            .fillMaxWidth()
            .borderCustom(Side.Bottom to BorderStroke(1.dp, ultraLightGray))
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 16.dp)
    ) {
        Row {
            // The same placeholder drawable is used while loading, when pimUrl is null (fallback)
            // and when loading fails (error). The Accept header asks for JPEG, and the image is
            // capped at 62 by 62 dp.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .addHeader("Accept", "image/jpeg")
                    .placeholder(R.drawable.icon_placeholder_lack_of_product_list)
                    .data(data.pimUrl)
                    .fallback(R.drawable.icon_placeholder_lack_of_product_list)
                    .error(R.drawable.icon_placeholder_lack_of_product_list)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .sizeIn(maxWidth = 62.dp, maxHeight = 62.dp),
            )
            SimpleSpacer(8.dp)
            Column {
                // The product id goes through withoutLeadingZeroes, and an empty string is shown
                // when there is no id.
                val productNumber: String = data.productId?.withoutLeadingZeroes() ?: ""
                Text(
                    text = productNumber,
                    style = styleCaptionRegularClean,
                    color = if (isNotIncluded.value) red else gray75,
                )
                SimpleSpacer(8.dp)
                Text(
                    text = data.name ?: "",
                    style = styleBodyRegularClean,
                    color = if (isNotIncluded.value) red else black,
                )
            }
        }
        SimpleSpacer(8.dp)
        // The two labels get equal weight with a 10 dp gap. The value row below uses the same
        // weights and gap, so each value lines up under its label.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.complaint_details_status),
                style = styleCaptionRegularClean,
                color = gray75
            )
            SimpleSpacer(10.dp)
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.complaints_list_item_decision),
                style = styleCaptionRegularClean,
                color = gray75
            )
        }
        SimpleSpacer(4.dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The status text is looked up from the status's statusName resource, and the text is
            // empty when there is no status.
            Text(
                modifier = Modifier.weight(1f),
                text = data.status?.let { stringResource(id = it.statusName) } ?: "",
                style = styleBodyRegularClean,
            )
            SimpleSpacer(10.dp)
            Box(modifier = Modifier.weight(1f)) {
                // The tooltip is enabled only for NotIncluded. It stays open when the user taps
                // outside it and is dismissed after 5000 ms. The tag itself is drawn only when a
                // resolution exists, and it takes its icon and colours from that resolution. The
                // trailing info icon appears only in the not-included case, which is also the only
                // case where the tooltip can open.
                Tooltip(
                    popupOptions = TooltipDefaults.popupOptions(
                        dismissOnClickOutside = false,
                    ),
                    enabled = data.resolution == ComplaintResolution.NotIncluded,
                    content = {
                        data.resolution?.let {
                            Tag(
                                text = stringResource(id = it.complaintName),
                                icon = it.icon?.let { painterResource(id = it) },
                                trailingIcon = painterResource(id = R.drawable.icon_info_no_padding)
                                    .takeIf { isNotIncluded.value },
                                borderColor = it.outlinedColor,
                                backgroundColor = it.contentColor,
                                textColor = it.textColor,
                            )
                        }
                    },
                    tooltip = { Text(text = stringResource(R.string.complaint_product_resolution_was_not_included_in_the_appeal)) },
                    dismissDelay = 5000L
                )
            }
        }
        SimpleSpacer(16.dp)
        // Padding, top bar, divider and both borders are turned off, so the rows sit inside the
        // card's own padding. Each label takes half the row width.
        HurtGenericDetails(
            rows = details.value,
            options = HurtGenericDetailsOptions(
                paddingValues = PaddingValues(),
                showTopBar = false,
                showDivider = false,
                showTopBorder = false,
                showBottomBorder = false,
            ),
            rowOptions = HurtDetailsRowOptions(
                rowPadding = PaddingValues(vertical = 4.dp),
                rowNameWidthPercent = 0.5f,
            )
        )
        // The action buttons are spaced 8 dp apart and top-aligned.
        SimpleSpacer(8.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The appeal button is shown only when showAppeal is true and the resolution is
            // NotIncluded or PartIncluded. Otherwise the details button, with weight 1, fills the
            // whole row alone.
            if (showAppeal == true
                && (
                        data.resolution == ComplaintResolution.NotIncluded
                                || data.resolution == ComplaintResolution.PartIncluded
                        )
            ) {
                HurtOutlinedButton(
                    modifier = Modifier
                        .weight(1f),
                    onClick = remember(data, onAppealClick) { {
                        onAppealClick(data)
                    } },
                ) { Text(text = stringResource(R.string.button_complaint_details_appeal)) }
            }
            HurtButton(
                modifier = Modifier
                    .weight(1f),
                onClick = remember(data, onDetailsClick) { {
                    onDetailsClick(data)
                } },
            ) { Text(text = stringResource(R.string.button_complaint_details_go_complaint)) }
        }
    }
}
