/*
 * Draws the top of a deal row as two stacked lines. The first line has an optional 24dp icon and
 * the id with leading zeroes removed, kept to one ellipsized line. The second line has the name
 * beside a right chevron. The icon loads from its string through Coil's AsyncImage, and in Compose
 * preview mode the request also sets a local placeholder drawable. An inactive deal shows its name
 * in gray instead of black.
 */
package pl.lanrator.ui.screens.deals.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.lanrator.R
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun DealHeader(
    id: String,
    name: String,
    icon: String?,
    inactive: Boolean = false
) {
    // Both values are read here because the builder's apply block below is not composable, and
    // composition locals can only be read in composable scope.
    val context = LocalContext.current
    val inspectionMode = LocalInspectionMode.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When icon is null, the image and its trailing 8dp spacer are both skipped, so the id
            // starts at the left edge.
            icon?.let {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .apply {
                            // Previews cannot load remote images, so show a local placeholder
                            if (inspectionMode)
                                placeholder(R.drawable.icon_preview)
                        }
                        .data(it)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                SimpleSpacer(8.dp)
            }
            Text(
                text = id.withoutLeadingZeroes(),
                color = gray75,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = styleBodySmallRegularClean
            )
        }

        SimpleSpacer(8.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                color = if (inactive) gray75 else black,
                style = styleH4Clean
            )
            SimpleSpacer(12.dp)
            Icon(
                painter = painterResource(id = R.drawable.icon_chevron_right),
                contentDescription = null,
                tint = gray75,
                modifier = Modifier.offset(y = (-4).dp)
            )
        }
    }
}
