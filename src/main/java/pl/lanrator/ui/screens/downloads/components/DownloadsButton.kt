package pl.lanrator.ui.screens.downloads.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
fun DownloadsButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    text: String,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(100))
            .clickable(enabled = enabled) { onClick() }
            .alpha(if (enabled) 1f else 0.5f)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(iconRes), contentDescription = null)
        Spacer(Modifier.size(4.dp))
        Text(text = text, color = mainGreen, style = styleBodySmallRegularClean)
    }
}
