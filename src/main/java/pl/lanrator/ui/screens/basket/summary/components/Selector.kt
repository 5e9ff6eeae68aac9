package pl.lanrator.ui.screens.basket.summary.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * A labelled drop-down of the summary (payment, transport, delivery address). It starts at
 * initialSelectedIndex; a pick reports the chosen entry. A disabled selector only shows its value.
 */
@Composable
fun Selector(
    items: List<String>,
    label: String,
    onSelected: (String) -> Unit,
    menuWidth: Dp,
    initialSelectedIndex: Int = 0,
    disabled: Boolean = false,
) {
    var expanded by remember { mutableStateOf(false) }
    var selectedIndex by remember(items) { mutableIntStateOf(initialSelectedIndex) }
    val selected = items.getOrNull(selectedIndex) ?: items.firstOrNull() ?: ""

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = label, color = gray75, style = styleBodySmallRegularClean)
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(BorderStroke(1.dp, grayBE), RoundedCornerShape(8.dp))
                    .background(white, RoundedCornerShape(8.dp))
                    .clickableNoRipple { if (!disabled && items.isNotEmpty()) expanded = true }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = selected,
                    color = black,
                    style = styleBodySmallSemiBoldClean
                )
                if (!disabled) {
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_down),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = gray75
                    )
                }
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = if (menuWidth > 0.dp) Modifier.width(menuWidth) else Modifier
            ) {
                items.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        text = { Text(text = item, style = styleBodySmallRegularClean) },
                        onClick = {
                            selectedIndex = index
                            expanded = false
                            onSelected(item)
                        }
                    )
                }
            }
        }
    }
}
