/*
 * Renders one label/value line of an order details header on a white background, followed by a
 * divider. The label text sits on the left, and the value area on the right is wrapped in a
 * tooltip anchor. The value is drawn in one of two ways. When a label colour is set, it becomes a
 * coloured tag, outlined or filled. Otherwise it is bold text, optionally followed by a
 * regular-weight suffix. The `highlight` flag affects only the divider colour.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun HeaderDetailsLine(
    labelValue: LabelValueHeader,
    highlight: Boolean
) {

    Column(
        modifier = Modifier.background(white).padding(
            top = 10.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp
            ),
            verticalAlignment = labelValue.labelAligment
        ) {
            // The weights 2f and 3f split the row width that remains after the horizontal padding
            // into 40% for the label and 60% for the value. For example, 300dp of usable width
            // gives 120dp to the label and 180dp to the value.
            Text(
                stringResource(labelValue.label),
                color = gray75,
                modifier = Modifier.weight(2f),
                style = styleBodyRegularClean,
            )
            // This align overrides the row's `labelAligment` for the value box only, so
            // `labelAligment` in effect positions just the label text.
            Box(
                modifier = Modifier.weight(3f).align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // The tooltip is enabled only when `valueTooltipText` is non-null. In that case
                // the lambda shows its string resource; otherwise the lambda emits nothing.
                Tooltip(
                    tooltip =
                        {
                            labelValue.valueTooltipText?.let {
                                Text(
                                    text = stringResource(it), modifier = Modifier.fillMaxWidth()
                                )
                            }
                        },
                    enabled = labelValue.valueTooltipText != null
                ) { anchorModifier ->
                    Box(
                        modifier = anchorModifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A non-null `labelColour` takes precedence over every text path. The tag
                        // shows the raw `value`, ignoring `valueRes` and `rightValueNotBold`, and
                        // a null value becomes empty text.
                        if (labelValue.labelColour != null) {
                            // `withWarning` is compared to true, so both null and false leave the
                            // tag without the warning icon.
                            if (labelValue.labelOutlined) {
                                // Outlined tag: the label colour is used for the border
                                Tag(
                                    icon = if (labelValue.withWarning == true) painterResource(R.drawable.icon_warning) else null,
                                    text = labelValue.value ?: "",
                                    borderColor = labelValue.labelColour,
                                )
                            } else {
                                // Filled tag: the label colour is used for the background
                                Tag(
                                    icon = if (labelValue.withWarning == true) painterResource(R.drawable.icon_warning) else null,
                                    text = labelValue.value ?: "",
                                    backgroundColor = labelValue.labelColour,
                                )
                            }
                        } else {
                            Row(
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    color = black,
                                    style = styleBodySemiBoldClean,
                                    text = when {
                                        // A string resource wins over the plain `value`. If both
                                        // are null, the bold text is empty but still laid out.
                                        labelValue.valueRes != null -> stringResource(labelValue.valueRes)
                                        else -> labelValue.value ?: ""
                                    }
                                )
                                // A null or empty suffix is skipped. A non-empty one follows the
                                // bold value directly in the same row, with no spacing added here.
                                if (labelValue.rightValueNotBold?.isNotEmpty() == true) {
                                    Text(
                                        color = black,
                                        style = styleBodyRegularClean,
                                        text = labelValue.rightValueNotBold
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }

        // The horizontal padding matches the 16dp inset of the content row, so the divider lines
        // up with the label and value edges.
        Box(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // When `highlight` is false, the divider is white on the white column background,
            // which leaves only its 10dp top gap and 1dp height visible as space.
            HorizontalDivider(
                thickness = 1.dp,
                modifier = Modifier.padding(
                    top = 10.dp
                ),
                color = if (highlight) grayEF else white
            )
        }

    }
}
