/*
 * Draws a details card: an optional clickable header with a title and an arrow icon, then a body
 * of rows that animates in and out. The caller owns the expanded state and the click handler, so a
 * click only reports back, and the caller passes a new state to change the layout. The rows are
 * split into a visible part and a hidden part. When the state is partially expanded, only the
 * first rows are shown and a fade is drawn over their bottom edge. Dividers are placed so that
 * none trails the last row on screen.
 */
package pl.lanrator.ui.components.genericDetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.now
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * Sample input with one entry for each row kind used here, plus rows with long titles and values
 * to stress the layout.
 */
val mockRows = listOf(
    HurtDetailsRow.CustomContent {
        Text(text = "custom content")
    },
    HurtDetailsRow.TextRow(title = "first", value = "some text"),
    HurtDetailsRow.LinkRow(
        title = "link",
        text = "some link",
        link = "cataas",
        onClick = {}
    ),
    HurtDetailsRow.DateRow(title = "date", date = now()),
    HurtDetailsRow.CustomRow(title = "custom") {
        Row {
            Text(text = "Custom")
            Text(text = "Row")
        }
    },
    HurtDetailsRow.TextRow(title = "second second second second ", value = "some text"),
    HurtDetailsRow.TextRow(title = "third", value = "some text some text some text some text "),
    HurtDetailsRow.TextRow(title = "last", value = "some text")
)

/**
 * Builds the card in one pass over the rows, in order. Each valid row draws itself through
 * asComposable with the shared rowOptions, and this function adds only the spacing, dividers, fade
 * and animations around it.
 */
@Composable
fun HurtGenericDetails(
    modifier: Modifier = Modifier,
    title: String? = null,
    rows: List<ComposableHurtDetailsRow>,
    options: HurtGenericDetailsOptions = HurtGenericDetailsOptions(),
    rowOptions: HurtDetailsRowOptions? = null,
    expandedState: HurtGenericDetailsExpandedState = HurtGenericDetailsExpandedState.Expanded,
    onClick: () -> Unit = {},
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(options.backgroundColor)
            .let {
                // The combined case must be tested first, otherwise a card with both flags would
                // match a single-side branch and lose one border. The border is applied before
                // padding, so it sits outside the padded area.
                when {
                    options.showTopBorder && options.showBottomBorder -> it.borderCustom(listOf(Side.Top, Side.Bottom), BorderStroke(1.dp, ultraLightGray))
                    options.showTopBorder -> it.borderCustom(listOf(Side.Top), BorderStroke(1.dp, ultraLightGray))
                    options.showBottomBorder -> it.borderCustom(listOf(Side.Bottom), BorderStroke(1.dp, ultraLightGray))
                    else -> it
                }
            }
            .padding(options.paddingValues)
            .width(IntrinsicSize.Max)
    ) {
        // A click only calls onClick; the arrow and body change only when the caller passes a
        // different expandedState.
        if (options.showTopBar) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickableNoRipple {
                    onClick()
                }
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = title ?: "",
                    style = styleH4Clean
                )
                // The arrow points up (rotated 180 degrees) when expandedState reports isExpanded,
                // and down otherwise.
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(if (expandedState.isExpanded) 180f else 0f),
                    painter = painterResource(id = R.drawable.icon_arrow_down),
                    tint = gray,
                    contentDescription = ""
                )
            }
        }

        // The whole body, header spacer included, is shown or hidden by isAnywayExpanded,
        // separately from the header.
        AnimatedVisibility(
            visible = expandedState.isAnywayExpanded,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            Column(
                modifier = Modifier
                    .drawWithContent {
                        // The content is drawn first, so the gradient rectangle is painted on top
                        // of the rows.
                        drawContent()
                        // Fade the bottom of the content out when more rows are hidden
                        if (expandedState.isPartiallyExpanded && rows.size > options.rowsShownWhenPartiallyExpanded) {
                            // The band is 50dp tall, converted to pixels at the current density;
                            // at density 3 that is 150px, covering y from height-150 to height.
                            // The gradient runs from a solid background colour at the bottom to
                            // transparent at the top.
                            val start = 50.dp.toPx()
                            drawRect(
                                topLeft = Offset(0f, size.height - start),
                                brush = Brush.verticalGradient(
                                    colors = listOf(options.backgroundColor, transparent),
                                    startY = size.height,
                                    endY = size.height - start
                                )
                            )
                        }
                    }
            ) {
                // The gap appears only when there is a header above the rows.
                if (options.showTopBar) SimpleSpacer(16.dp)

                // For 5 rows and rowsShownWhenPartiallyExpanded = 3, rows 0 to 2 are visible and
                // rows 3 and 4 are hidden. A limit at or above the row count leaves hiddenRows
                // empty. A negative limit makes take and drop throw IllegalArgumentException.
                val visibleRows = rows.take(options.rowsShownWhenPartiallyExpanded)
                val hiddenRows = rows.drop(options.rowsShownWhenPartiallyExpanded)

                // This is -1 when no visible row is valid, and then no visible row can pass the
                // index test below.
                val lastValidVisibleIndex = visibleRows.indexOfLast { it.isValid }
                // Invalid rows draw nothing but still count in the index, so the index is compared
                // with lastValidVisibleIndex and not with the list size.
                visibleRows.forEachIndexed { index, row ->
                    if (row.isValid) {
                        row.asComposable(rowOptions)
                        // A divider goes only between rows. The last valid visible row gets one
                        // only when the hidden rows are shown below it, which means not partially
                        // expanded and at least one valid hidden row. A trailing divider never
                        // appears above the fade or at the very end.
                        if (row.hasDivider && options.showDivider && (index < lastValidVisibleIndex || !expandedState.isPartiallyExpanded && hiddenRows.any { it.isValid })) {
                            HorizontalDivider(color = grayEF)
                        }
                    }
                }

                // Hidden rows get their own animation, nested inside the body's animation, so
                // switching between partial and full expansion slides only this part.
                AnimatedVisibility(
                    visible = !expandedState.isPartiallyExpanded,
                    enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                    exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
                ) {
                    Column {
                        // This is -1 when every hidden row is invalid, so no hidden row draws a
                        // divider.
                        val lastValidHiddenIndex = hiddenRows.indexOfLast { it.isValid }
                        hiddenRows.forEachIndexed { index, it ->
                            if (it.isValid)   {
                                it.asComposable(rowOptions)
                                // Index is relative to hiddenRows, so the last valid hidden row
                                // never gets a divider.
                                if (it.hasDivider && options.showDivider && index < lastValidHiddenIndex) {
                                    HorizontalDivider(color = grayEF)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
