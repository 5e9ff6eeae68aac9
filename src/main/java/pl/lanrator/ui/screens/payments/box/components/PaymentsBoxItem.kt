/*
 * Draws one labelled price row for a payments box. The label sits on the left, optionally followed
 * by a tappable help icon, and a price column sits on the right. The left part takes 40% of the
 * row width and the column fills the rest after a 10 dp gap. The column shows one of three things:
 * the price with a warning icon, the price with a status, or plain price text. It can add a "from"
 * price line underneath.
 */
package pl.lanrator.ui.screens.payments.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import pl.lanrator.R
import pl.lanrator.data.finance.Status
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * A null price becomes 0.0 in the warning and status branches. The plain-text branch uses
 * priceText first, then the formatted price, then the no_price string. For example, priceText =
 * null and price = null shows no_price.
 */
@Composable
fun PaymentsBoxItem(
    modifier: Modifier = Modifier,
    leftText: String,
    price: Double?,
    priceText: String? = null,
    priceColor: Color = black,
    fromPrice: Double? = null,
    status: Status? = null,
    showInformationIcon: Boolean = false,
    informationIconColor: Color = gray75,
    onInformationIconClick: () -> Unit = {},
    showWarning: Boolean = false,
    warningColor: Color = red,
    onWarningClick: () -> Unit = {},
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.spacedBy(10.dp)
) {
    // The 0.4 fraction applies to the width left to this child, and the 10 dp spacing is added
    // between it and the price column.
    Row(
        modifier = Modifier.fillMaxWidth(0.4f),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val (leftTextConstraint, informationIconConstraint) = createRefs()

            Text(
                modifier = Modifier.constrainAs(leftTextConstraint) {
                    // preferredWrapContent sizes the label to its text but lets it shrink to the
                    // constraints, so a long label wraps inside the 40% area.
                    width = Dimension.preferredWrapContent
                    height = Dimension.wrapContent

                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                text = leftText,
                color = gray75,
                style = styleBodySmallRegularClean
            )

            if (showInformationIcon) {
                IconButton(
                    modifier = Modifier.padding(start = 2.dp).size(12.dp)
                        .constrainAs(informationIconConstraint) {
                            // Linking both top and bottom to the label centres the icon vertically
                            // against the label.
                            start.linkTo(leftTextConstraint.end)
                            top.linkTo(leftTextConstraint.top)
                            bottom.linkTo(leftTextConstraint.bottom)
                        },
                    onClick = { onInformationIconClick() }
                ) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(R.drawable.icon_help),
                        contentDescription = "",
                        tint = informationIconColor
                    )
                }

                // The chain is created only when the icon exists, because it links both
                // references. Packed with bias 0 keeps the label and icon together at the start
                // edge.
                createHorizontalChain(
                    leftTextConstraint,
                    informationIconConstraint,
                    chainStyle = ChainStyle.Packed(0f)
                )
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The warning takes precedence over status, so a status passed together with showWarning =
        // true is not shown.
        if (showWarning) {
            PriceAndWarningIcon(price ?: 0.0, priceColor, warningColor, onWarningClick)
        } else {
            // When status is null, the elvis branch falls back to the plain price text.
            status.takeIf { it != null }?.let {
                PriceAndStatus(price ?: 0.0, priceColor, it)
            } ?: Text(
                text = priceText ?: price?.asPrice() ?: stringResource(R.string.no_price),
                color = priceColor,
                style = styleBodySmallBoldClean
            )
        }

        // The extra line appears only for a non-null fromPrice, formatted with asPrice inside the
        // from_price string.
        fromPrice.takeIf { it != null }?.let { fromPrice ->
            Text(
                text = stringResource(R.string.from_price, fromPrice.asPrice()),
                color = gray59,
                style = styleBodySmallRegularClean
            )
        }
    }
}
