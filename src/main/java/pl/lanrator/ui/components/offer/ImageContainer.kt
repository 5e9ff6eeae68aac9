/*
 * Shows a product thumbnail loaded by Coil, using a placeholder drawable when the URL is null or
 * blank, while loading, or when loading fails. When highlighted, an 80 dp rounded white backdrop
 * is drawn beneath the image and the image shrinks to the same 80 dp square. Otherwise the image
 * is 108 dp tall with 8 dp bottom padding. showImage decides whether the image is drawn at all,
 * and clickable decides whether it reacts to taps.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.White as white

@Composable
fun ImageContainer(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    clickable: Boolean = true,
    showImage: Boolean = true,
    onClick: () -> Unit = {},
    highlighted: Boolean = false,
) {
    // This bottom padding in dp applies only when not highlighted; 108 dp height minus 8 leaves a
    // 100 dp drawing area.
    val padding = 8

    val placeholder = painterResource(R.drawable.icon_placeholder_lack_of_product_list)
    // Falls back to the placeholder drawable when there is no image URL
    val model = remember(imageUrl) {
        when {
            // isNullOrBlank also treats whitespace-only strings as missing, so they are never
            // handed to Coil as a URL.
            imageUrl.isNullOrBlank() -> R.drawable.icon_placeholder_lack_of_product_list
            else -> imageUrl
        }
    }

    Box {
        if (highlighted)
            // This is drawn first, so it sits behind the image in the Box; with showImage false it
            // stays as the only content.
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(80.dp)
                    .backgroundRounded(16f, white)
            )
        if (showImage) {
            var imageModifier = Modifier
                .width(80.dp)
                .height(if (highlighted == false) 108.dp else 80.dp)
                .padding(bottom = if (highlighted) 0.dp else padding.dp)

            if (clickable)
                imageModifier = imageModifier.clickableNoRipple(
                    onClick = { onClick() }
                )
            // The caller's modifier is applied only here, ahead of the size and click modifiers,
            // so it has no effect when showImage is false.
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = modifier.then(imageModifier),
                placeholder = placeholder,
                error = placeholder
            )
        }
    }

}
