/*
 * Shows a product's logistic details on a deal screen as a column of label and value rows, each
 * appearing only when its input is present. DealProductInformationRows checks each nullable
 * argument and, for every non-empty EAN or non-null, non-zero number, emits a
 * DealProductInformationRow. Each row pairs a localized label with formatted value content. Every
 * numeric row is preceded by a divider, so a divider appears above the first numeric row even when
 * the EAN row is absent. Counts of packages and pieces go through round() before formatting, while
 * the package amount is formatted as given.
 */
package pl.lanrator.ui.screens.deals.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.domain.getEan
import pl.lanrator.domain.round
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft

/**
 * Lays out one row with the label on the left and the caller's content on the right. The label
 * takes 0.6 and the content 0.4 of the width left after the 10dp spacer. For example, in a 300dp
 * row, 290dp is shared, giving 174dp to the label and 116dp to the content. The modifier parameter
 * is applied to the label Text, not to the outer Row.
 */
@Composable
internal fun DealProductInformationRow(
    name: String,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // The 24dp minimum height keeps rows with short or empty content at a common height.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.defaultMinSize(minHeight = 24.dp)
    ) {
        CompositionLocalProvider {
            Text(
                text = name,
                modifier = modifier.weight(0.6f),
                style = styleBodyRegularLeft,
                color = Gray75
            )
            SimpleSpacer(10.dp)
            Row(
                modifier = Modifier.weight(0.4f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The content runs inside the inner Row's RowScope, so callers can apply weight or
                // other row modifiers to their own children.
                content()
            }
        }
    }
}

@Composable
fun DealProductInformationRows(
    ean: String?,
    packageAmount: Double?,
    unitShownEdit: String?,
    palletPack: Double?,
    palletUnit: Double?,
    layerUnit: Double?,
    layerPack: Double?
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        // isNullOrEmpty smart-casts ean to a non-null String here. If getEan() returns null, the
        // row still shows, with an empty value.
        if (!ean.isNullOrEmpty()) {
            DealProductInformationRow(name = stringResource(id = R.string.product_ean)) {
                Text(text = ean.getEan() ?: "", style = styleBodyRegularLeft, color = Black)
            }
        }

        // Null and zero both hide the multipack row.
        if (packageAmount != null && packageAmount != 0.0) {
            HorizontalDivider(color = GrayD8)

            DealProductInformationRow(name = stringResource(id = R.string.product_multipac)) {
                Row(verticalAlignment = Alignment.Top) {
                    // The pattern "#,###.###" in DecimalFormat syntax groups thousands and keeps
                    // at most three fraction digits. Unlike the other counts, this value is not
                    // rounded first.
                    Text(
                        text = packageAmount.decimal("#,###.###"),
                        style = styleBodyRegularLeft, color = Black
                    )
                    // The spacer is drawn even when unitShownEdit is null, leaving a 4dp gap after
                    // the number.
                    SimpleSpacer(4.dp)
                    unitShownEdit?.let {
                        Text(
                            text = it,
                            style = styleBodyRegularLeft,
                            color = Black
                        )
                    }
                }
            }
        }

        // Packages per pallet are labelled with the shortened packages text rather than the
        // product unit.
        if (palletPack != null && palletPack != 0.0) {
            HorizontalDivider(color = GrayD8)

            DealProductInformationRow(
                name = stringResource(id = R.string.product_number_package_on_palet)
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    // round() is applied before decimal, so the fraction digits the pattern allows
                    // depend on what round() leaves.
                    Text(
                        text = palletPack.round().decimal("#,###.###"),
                        style = styleBodyRegularLeft, color = Black
                    )
                    SimpleSpacer(4.dp)
                    Text(
                        text = stringResource(id = R.string.deal_treshold_packages_shortened),
                        style = styleBodyRegularLeft,
                        color = Black
                    )
                }
            }
        }

        // Pieces per pallet use the same unit suffix as the multipack row.
        if (palletUnit != null && palletUnit != 0.0) {
            HorizontalDivider(color = GrayD8)

            DealProductInformationRow(
                name = stringResource(id = R.string.product_number_pieces_on_palet)
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = palletUnit.round().decimal("#,###.###"),
                        style = styleBodyRegularLeft, color = Black
                    )
                    SimpleSpacer(4.dp)
                    unitShownEdit?.let {
                        Text(
                            text = it,
                            style = styleBodyRegularLeft,
                            color = Black
                        )
                    }
                }
            }
        }

        // Pieces per layer mirror the pieces-per-pallet row, with a different label.
        if (layerUnit != null && layerUnit != 0.0) {
            HorizontalDivider(color = GrayD8)

            DealProductInformationRow(
                name = stringResource(id = R.string.product_number_pieces_on_layer)
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = layerUnit.round().decimal("#,###.###"),
                        style = styleBodyRegularLeft, color = Black
                    )
                    SimpleSpacer(4.dp)
                    unitShownEdit?.let {
                        Text(
                            text = it,
                            style = styleBodyRegularLeft,
                            color = Black
                        )
                    }
                }
            }
        }

        // Packages per layer mirror the packages-per-pallet row and end with the same shortened
        // packages suffix.
        if (layerPack != null && layerPack != 0.0) {
            HorizontalDivider(color = GrayD8)

            DealProductInformationRow(
                name = stringResource(id = R.string.product_number_packages_on_layer)
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = layerPack.round().decimal("#,###.###"),
                        style = styleBodyRegularLeft, color = Black
                    )
                    SimpleSpacer(4.dp)
                    Text(
                        text = stringResource(id = R.string.deal_treshold_packages_shortened),
                        style = styleBodyRegularLeft,
                        color = Black
                    )
                }
            }
        }
    }
}
