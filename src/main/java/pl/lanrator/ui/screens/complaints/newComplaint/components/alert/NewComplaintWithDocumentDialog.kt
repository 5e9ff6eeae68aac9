/*
 * Shows an informational alert for a complaint that has a document attached, built from a list of
 * complaint positions. The dialog body is one scrollable column with two parts. The first is a
 * sentence made from every position's date and complaint id, joined by plural-aware resource
 * texts. The second is a bordered box listing the products of all positions in a height-capped
 * lazy list. Visibility is owned by the caller. The single button only reports confirmation, and
 * dismissal is passed through to `onDismissRequest`.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintPresentProducts
import pl.lanrator.data.deals.MeasureUnit
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionSmallRegularClean as styleCaptionSmallRegularClean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * Both callbacks default to no-ops, so a caller that omits them gets a dialog whose button does
 * nothing.
 */
@Composable
fun NewComplaintWithDocumentDialog(
    visible: Boolean,
    positions: List<ComplaintPresentProducts>,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {}
) = HurtAlertDialog(
    visible = visible,
    icon = {
        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
    },
    title = stringResource(R.string.complaints_alert_with_document_title),
    buttons = *arrayOf<@Composable (Modifier) -> Unit>({
        // The spread array holds this button only, so it is the dialog's sole action. It applies
        // the `Modifier` that `HurtAlertDialog` passes in.
        HurtButton(
            modifier = it,
            onClick = { onConfirm() },
        ) {
            Text(text = stringResource(id = R.string.confirm))
        }
    }),
    content = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // The context is read here, outside `remember`, because `remember`'s calculation
            // lambda may not make composable calls. Plural strings are then taken from
            // `context.resources` inside that lambda.
            val context = LocalContext.current
            // Positions whose `products` is null are skipped and the rest are concatenated in
            // order. For example, positions holding 2 and 3 products give 5 rows. This is not
            // remembered, so it is rebuilt on every recomposition.
            val products = positions.mapNotNull { it.products }.flatten()
            Text(
                remember(positions) {
                    buildAnnotatedString {
                        // Regular style wraps the whole sentence, and the nested bold spans
                        // override it for the dates and ids.
                        withStyle(styleBodySmallRegularClean.toSpanStyle()) {
                            withStyle(styleBodySmallBoldClean.toSpanStyle()) {
                                // `joinToString` uses its default ", " separator. The "r." suffix
                                // is appended straight after each formatted date with no space.
                                append(positions.joinToString {
                                    it.postDate.asDate() + "r."
                                })
                            }
                            append(" ")
                            // The plural form is picked by the number of positions, so the wording
                            // agrees with how many dates and ids precede it. With an empty list,
                            // both bold parts are empty and the count 0 selects the form.
                            append(
                                context.resources.getQuantityString(
                                    R.plurals.complaints_alert_with_document_desc_1,
                                    positions.size
                                )
                            )
                            append(" ")
                            withStyle(styleBodySmallBoldClean.toSpanStyle()) {
                                append(positions.joinToString {
                                    it.complaintId.toString()
                                })
                            }
                            append(" ")
                            append(
                                context.resources.getQuantityString(
                                    R.plurals.complaints_alert_with_document_desc_2,
                                    positions.size
                                )
                            )
                        }
                    }
                }
            )

            Spacer(modifier = Modifier.height(20.dp))

            // One remembered shape is shared by `clip` and `border` so the corners of both match.
            val shape = remember { RoundedCornerShape(12.dp) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .border(width = 1.dp, color = ultraLightGray, shape)
            ) {
                Text(
                    text = stringResource(R.string.complaints_alert_with_document_product_header),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    style = styleCaptionSemiBoldClean
                )
                HorizontalDivider(color = ultraLightGray)
                // The 220.dp cap gives this lazy list a bounded height. Without a bound, a
                // vertically scrolling `LazyColumn` cannot be measured inside the `verticalScroll`
                // parent.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 220.dp),
                ) {
                    items(products) {
                        // The quantity is formatted with pattern "#.##" and '.' as separator,
                        // followed by the piece unit's label and a period. The label is
                        // lowercased, then its first character is title-cased. Every row uses the
                        // piece label whatever the product, and a null quantity leaves the
                        // right-hand text empty.
                        val stepQuantity = it.quantity
                            ?.let { it.decimal("#.##", '.') }
                            ?.let {
                                "$it ${
                                    stringResource(MeasureUnit.Piece.textValue).lowercase()
                                        .replaceFirstChar { it.titlecaseChar() }
                                }."
                            }
                        // The outer 8.dp padding comes before the background, insetting the gray
                        // band from the box edges. The inner padding then spaces the text inside
                        // that band.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .background(grayEF)
                                .padding(horizontal = 12.dp, vertical = 4.dp)
                        ) {
                            Row {
                                // `weight(1f)` lets the product id take the remaining width,
                                // pushing the quantity to the row's end. A null id shows as empty
                                // text.
                                Text(
                                    text = it.productId?.withoutLeadingZeroes() ?: "",
                                    modifier = Modifier.weight(1f),
                                    color = gray59,
                                    style = styleCaptionSmallRegularClean
                                )
                                Text(
                                    text = stepQuantity ?: "",
                                    style = styleCaptionSmallRegularClean
                                )
                            }
                            // The product name sits on its own full-width line under the id and
                            // quantity, and is empty when null.
                            Text(
                                text = it.name ?: "",
                                modifier = Modifier.fillMaxWidth(),
                                style = styleCaptionRegularClean
                            )
                        }
                    }
                }
            }
        }
    },
    onDismissRequest = onDismiss
)
