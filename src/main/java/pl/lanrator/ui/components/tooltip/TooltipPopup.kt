/*
 * Shows a tooltip in a Popup whose placement comes from TooltipPositionProvider, and draws a
 * pointer arrow next to the bubble. The provider reports an arrow position and alignment through a
 * callback into remembered state. The drawBehind block and the clip shape read that state, so the
 * bubble is redrawn once placement is known. drawArrow picks one of four path builders by
 * alignment; each adds an arrow outline to a shared Path, which is then closed and filled.
 */
package pl.lanrator.ui.components.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Preview(showBackground = true)
@Composable
private fun PreviewIcon() {
    // Renders only the info icon, at the tooltip's leading icon size.
    Icon(painter = painterResource(R.drawable.icon_info), contentDescription = null, modifier = Modifier.size(TooltipDefaults.leadingIconSize))
}

/**
 * Displays a tooltip popup, can be used as a standalone component not bonding to any other components, for example the text field's tail icon.
 * @param onDismissRequest Executes when the user clicks outside the popup. Can be undefined or null.
 * @param onCloseIconClick Executes when the user clicks the close icon on the end side. Defaults to [onDismissRequest].
 * @param onRearIconClick Executes when the user clicks the icon on the right side. Can be undefined.
 * @param rearIcon Holds an optional icon in the right side. Can be undefined or null.
 * @param offset Offset that will be Applied to the default position calculated in [TooltipPositionProvider].
 * @param options The options to control default settings.
 */
@Suppress("DEPRECATION")
@Composable
@Deprecated(message = "It is recommended to please use [TooltipBox] component.")
fun TooltipPopup(
    onDismissRequest: (() -> Unit)? = null,
    onCloseIconClick: (() -> Unit)? = onDismissRequest,
    onRearIconClick: () -> Unit = {},
    leadingIcon: (@Composable () -> Unit)? = null,
    rearIcon: (@Composable () -> Unit)? = null,
    offset: Offset? = null,
    options: TooltipPopupOptions = TooltipDefaults.popupOptions(),
    content: @Composable () -> Unit,
) {
    val arrowHeightInPx = options.arrowHeightInPx()
    val density = LocalDensity.current
    // Holds the latest arrow placement from the position provider. Drawing and the corner shape
    // both read it, so each new value refreshes the bubble and its arrow.
    val positionResultState = remember { mutableStateOf(TooltipPopupArrowPosition()) }
    val onPositionCalculated: (result: TooltipPopupArrowPosition) -> Unit = { positionResultState.value = it }
    // Previews use the MOCK provider instead. The remember has no keys, so the provider keeps the
    // offset, options and density from the first composition.
    val positionProvider = if (LocalInspectionMode.current) TooltipPositionProvider.MOCK else remember {
        TooltipPositionProvider(
            overrideOffset = offset,
            options = options,
            density = density,
            onArrowPositionX = onPositionCalculated
        )
    }

    // Back presses never dismiss the popup. Clicks outside dismiss it only when the options allow,
    // and they call onDismissRequest.
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            focusable = options.focusable,
            dismissOnBackPress = false,
            dismissOnClickOutside = options.dismissOnClickOutside,
        ),
    ) {
        // Modifier order matters here. The horizontal padding shrinks the area the arrow is drawn
        // in. drawBehind comes before clip, so the arrow can reach past the rounded bubble without
        // being cut off. The background, drawn later in the chain, covers any part of the arrow
        // that lies inside the box.
        Box(
            modifier = Modifier
                .padding(horizontal = options.horizontalPadding)
                .drawBehind {
                    if (options.arrowAllowed) drawArrow(
                        arrowPosition = positionResultState.value.position,
                        arrowHeightInPx = arrowHeightInPx,
                        tooltipAlignment = positionResultState.value.tooltipAlignment,
                        color = options.arrowColor
                    )
                }
                .clip(shape = options.roundedCornerShape(alignment = positionResultState.value.tooltipAlignment))
                .background(color = options.containerColor)
                .padding(options.contentPadding),
            contentAlignment = Alignment.TopStart
        ) {
            CompositionLocalProvider(
                LocalContentColor provides options.contentColor,
                LocalTextStyle provides styleBodySmallRegularClean
            ) {
                var modifier = Modifier.align(Alignment.CenterStart)
                // Keep the row clear of the close button placed at the end
                if (options.showCloseButton) {
                    modifier = modifier.padding(end = options.paddingToCloseButton + TooltipDefaults.closeButtonSize)
                }
                Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                    // The spacers are added even without a leading icon, so the content always
                    // starts 4dp in.
                    leadingIcon?.invoke()
                    Spacer(Modifier.width(4.dp))
                    content()
                    Spacer(Modifier.width(4.dp))
                }
                if (options.showCloseButton) {
                    // Falls back to onDismissRequest, then to a no-op, when no close handler is
                    // given.
                    IconButton(
                        onClick = onCloseIconClick ?: onDismissRequest ?: {},
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(TooltipDefaults.closeButtonSize),
                        content = TooltipDefaults.CloseIcon
                    )
                } else if (options.showRearButton && !options.showCloseButton) {
                    // The rear button appears only when the close button is hidden. Both buttons
                    // use the same end slot and size.
                    IconButton(
                        onClick = onRearIconClick,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(TooltipDefaults.closeButtonSize),
                        content = { rearIcon?.invoke() }
                    )
                }
            }
        }
    }
}

private fun DrawScope.drawArrow(arrowPosition: Offset, arrowHeightInPx: Float, tooltipAlignment: TooltipAlignment, color: Color) {
    // Skips drawing when the position has no positive coordinate, such as a (0, 0) position.
    if (arrowPosition.x <= 0 && arrowPosition.y <= 0) return
    val path = Path()
    // Top draws the arrow under the bubble and Bottom draws it above. Left puts it on the right
    // edge and Right puts it on the left edge.
    when (tooltipAlignment) {
        TooltipAlignment.Top -> drawArrowOnBottom(path, arrowPosition, arrowHeightInPx)
        TooltipAlignment.Bottom -> drawArrowOnTop(path, arrowPosition, arrowHeightInPx)
        TooltipAlignment.Left -> drawArrowOnRight(path, arrowPosition, arrowHeightInPx)
        TooltipAlignment.Right -> drawArrowOnLeft(path, arrowPosition, arrowHeightInPx)
    }
    // Closing the path and filling it gives a solid arrow in the given color.
    path.close()
    drawPath(path = path, color = color)
}

/**
 * Builds a triangle below the box at arrowPosition.x and ignores its y. With x = 50, height 8 and
 * box height 40, the points are (58, 40), (50, 48) and (42, 40), so the base is twice the arrow
 * height wide.
 */
private fun DrawScope.drawArrowOnBottom(path: Path, arrowPosition: Offset, arrowHeight: Float): Path {
    path.moveTo(arrowPosition.x, size.height)
    path.lineTo(arrowPosition.x + arrowHeight, size.height)
    path.lineTo(arrowPosition.x, size.height + arrowHeight)
    path.lineTo(arrowPosition.x - arrowHeight, size.height)
    path.lineTo(arrowPosition.x, size.height)
    return path
}

/**
 * Ignores arrowPosition and centers the arrow vertically on the left edge. The outline starts 20dp
 * inside the box, so the shape reaches into the bubble. With arrow height 8 and box height 40, the
 * tip is at (-8, 20) and the base spans y 12 to 28.
 */
private fun DrawScope.drawArrowOnLeft(path: Path, arrowPosition: Offset, arrowHeight: Float): Path {
    val x = 0f
    val y = size.height / 2
    path.moveTo(x + 20.dp.toPx(), y - arrowHeight)
    path.lineTo(x, y - arrowHeight)
    path.lineTo(x - arrowHeight, y)
    path.lineTo(x, y + arrowHeight)
    path.lineTo(x + 20.dp.toPx(), y + arrowHeight)
    return path
}

/**
 * Mirrors the left arrow on the right edge, with the tip at (width + arrowHeight, height / 2) and
 * the outline reaching 20dp back into the box.
 */
private fun DrawScope.drawArrowOnRight(path: Path, arrowPosition: Offset, arrowHeight: Float): Path {
    val x = size.width
    val y = size.height / 2
    path.moveTo(x - 20.dp.toPx(), y + arrowHeight)
    path.lineTo(x, y + arrowHeight)
    path.lineTo(x + arrowHeight, y)
    path.lineTo(x, y - arrowHeight)
    path.lineTo(x - 20.dp.toPx(), y - arrowHeight)
    return path
}

/**
 * Unlike the other builders, this one uses arrowPosition.y as the base line and needs no
 * DrawScope. With position (50, 0) and height 8, the tip is at (50, -8), above the top of the box.
 */
private fun drawArrowOnTop(path: Path, arrowPosition: Offset, arrowHeightInPx: Float): Path {
    path.moveTo(arrowPosition.x, arrowPosition.y)
    path.lineTo(arrowPosition.x - arrowHeightInPx, arrowPosition.y)
    path.lineTo(arrowPosition.x, arrowPosition.y - arrowHeightInPx)
    path.lineTo(arrowPosition.x + arrowHeightInPx, arrowPosition.y)
    path.lineTo(arrowPosition.x, arrowPosition.y)
    return path
}
