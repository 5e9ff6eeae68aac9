package com.fendedex.fenix.v2.presentation.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * The secondary button: a FenixButton in white with a green outline and green text.
 */
@Composable
fun FenixOutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    FenixButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        containerColor = fenixWhite,
        contentColor = fenixMainGreen,
        border = BorderStroke(1.dp, if (enabled) fenixMainGreen else fenixMainGreen.copy(alpha = 0.5F)),
        content = content,
    )
}
