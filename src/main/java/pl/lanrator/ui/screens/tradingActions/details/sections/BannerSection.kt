/*
 * Shows a full-width banner image that Coil loads from the given URL, clipped to corners rounded
 * by 8 dp.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import pl.lanrator.R

@Composable
fun BannerSection(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    // FillWidth scales the image to the available width so its height follows the image's aspect
    // ratio; the placeholder drawable is shown while loading, and the image has no content
    // description.
    AsyncImage(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)),
        model = imageUrl,
        contentDescription = null,
        placeholder = painterResource(R.drawable.icon_placeholder_lack_of_product_list),
        contentScale = ContentScale.FillWidth,
        alignment = Alignment.Center,
    )
}
