package com.fendedex.fenix.v2.presentation.components.dropdown

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * A menu popup below (or, per preferredPosition, above or beside) its anchor, placed by
 * [FenixDropdownMenuPositionProvider]. Its items scroll once they do not fit; unless customHeight
 * is set, the menu is no taller than the window less verticalMargin on each side, otherwise the
 * caller's modifier sets its height.
 */
@Composable
fun FenixDropDownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    preferredPosition: List<FenixDropdownMenuPrefferedPosition> = listOf(FenixDropdownMenuPrefferedPosition.BOTTOM),
    customHeight: Boolean = false,
    verticalMargin: Dp = 48.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!expanded) return
    val density = LocalDensity.current
    val positionProvider = remember(offset, density, verticalMargin, preferredPosition) {
        FenixDropdownMenuPositionProvider(
            contentOffset = offset,
            density = density,
            verticalMargin = verticalMargin,
            prefferedPositions = preferredPosition,
            fallbackPosition = FenixDropdownMenuPrefferedPosition.BOTTOM,
            onPositionCalculated = { _, _ -> }
        )
    }
    val heightModifier = if (customHeight) {
        Modifier
    } else {
        Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp - verticalMargin * 2)
    }
    Popup(
        onDismissRequest = onDismissRequest,
        popupPositionProvider = positionProvider,
        properties = properties,
    ) {
        Column(
            modifier = modifier
                .then(heightModifier)
                .verticalScroll(rememberScrollState()),
            content = content,
        )
    }
}
