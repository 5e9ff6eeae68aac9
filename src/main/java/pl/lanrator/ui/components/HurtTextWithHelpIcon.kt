package pl.lanrator.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.components.tooltip.TooltipPopupOptions

/**
 * Text followed by a help icon; tapping the icon shows functionalText in a tooltip, which hides
 * itself after tooltipDuration ms when given. Without a help text only the text is shown.
 */
@Composable
fun HurtTextWithHelpIcon(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    showHelpIcon: Boolean = true,
    functionalText: String? = null,
    tooltipDuration: Long? = null,
    supportingPopupOptions: TooltipPopupOptions = TooltipDefaults.popupOptions(),
    iconTint: Color = style.color,
    maxLines: Int = Int.MAX_VALUE,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier.weight(1f, false),
            text = text,
            style = style,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
        if (showHelpIcon && functionalText != null) {
            Tooltip(
                popupOptions = supportingPopupOptions,
                dismissDelay = tooltipDuration,
                tooltip = { Text(text = functionalText) },
            ) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                    tint = iconTint,
                )
            }
        }
    }
}
