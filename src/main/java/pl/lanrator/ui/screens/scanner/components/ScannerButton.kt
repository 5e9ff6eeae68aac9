/*
 * Draws a Material3 button with a translucent black container and white content, laid out as an
 * icon, a 10dp gap and a message in a centred row. The caller sets the icon's size through
 * iconSize, and onClick defaults to doing nothing.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.BlackAlpha50 as blackAlpha50
import pl.lanrator.ui.theme.White as white

@Composable
fun ScannerButton(
    modifier: Modifier = Modifier,
    icon: Painter,
    iconSize: DpSize,
    message: String,
    onClick: () -> Unit = {}
) = Button(
    modifier = Modifier
        .height(40.dp)
        .then(modifier),
    onClick = onClick,
    colors = ButtonDefaults.buttonColors(
        containerColor = blackAlpha50,
        contentColor = white
    ),
    contentPadding = PaddingValues(horizontal = 20.dp)
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is sized independently of the button's 40dp height, so a large iconSize can be
        // cramped by it.
        Icon(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.size(iconSize)
        )

        Spacer(Modifier.width(10.dp))

        Text(text = message)
    }
}
