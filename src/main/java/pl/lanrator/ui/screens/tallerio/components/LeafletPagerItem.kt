/*
 * Renders one leaflet card for a pager: a cover image, a heading, an optional subheading and an
 * optional badge tag over the top-right corner. Every tappable part calls the same remembered tap
 * handler. The image tries the primary URL first and switches to the fallback URL once if that
 * load fails.
 */
package pl.lanrator.ui.screens.tallerio.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import pl.lanrator.data.tallerio.LeafletBadge
import pl.lanrator.ui.base.hexToColor
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean

/**
 * The same width sizes both the card's content and the image. The spacing value pads the card's
 * top and end, and the badge offset reuses it.
 */
@Composable
fun LeafletPagerItem(
    modifier: Modifier = Modifier,
    width: Dp,
    spacing: Dp = 8.dp,
    image: String? = null,
    fallbackImage: String? = null,
    heading: String? = null,
    subHeading: String? = null,
    badge: LeafletBadge? = null,
    onPreview: (() -> Unit)? = null,
    lastHasMore: Boolean,
    onOpenLeaflet: () -> Unit = {},
) {
    val context = LocalContext.current
    // A preview callback, when given, takes precedence over opening the leaflet
    val onImageTap = remember(onOpenLeaflet, onPreview) {
        {
            // Both callbacks are keys of the remember, so a new lambda from the caller rebuilds
            // the handler instead of leaving a stale one in place.
            if (onPreview != null) onPreview() else onOpenLeaflet()
        }
    }

    // Padding comes before width, so the width applies inside the padding. For example, width
    // 120dp and spacing 8dp take up 128dp horizontally, with 120dp left for content.
    Box(
        modifier = modifier.then(
            Modifier
                .padding(
                    top = spacing,
                    end = spacing,
                ).width(
                    width,
                ).fillMaxHeight(),
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The model resets to the primary image whenever lastHasMore, image or fallbackImage
            // changes. A null image becomes an empty-string model.
            var previewImage by remember(lastHasMore, image, fallbackImage) { mutableStateOf(image ?: "") }
            // Clicks use indication = null, so taps show no ripple. The height is width × 1.414,
            // so a 120dp width gives about 169.7dp.
            AsyncImage(
                model = previewImage,
                contentDescription = null,
                modifier =
                    Modifier
                        .width(width)
                        .height(width * 1.414f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onImageTap() },
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth,
                onState = { state ->
                    if (state is AsyncImagePainter.State.Error && previewImage == (image ?: "")) {
                        // The swap happens only while the model still equals the primary value, so
                        // a failing fallback cannot trigger another swap. When image is null, the
                        // empty model fails and is replaced by fallbackImage.
                        previewImage = fallbackImage ?: ""
                    }
                },
            )
            // The heading is always laid out, with empty text when it is null, so the spacing
            // below the image stays the same.
            Text(
                text = heading ?: "",
                style = styleH5Clean,
                color = black,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onImageTap()
                    },
            )
            // When subHeading is null, no Text is added at all.
            subHeading?.let {
                Text(
                    text = it,
                    style = styleCaptionRegularClean,
                    color = black,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            onImageTap()
                        },
                )
            }
            // The weighted spacer takes the leftover height inside the Box's bounded height, which
            // keeps the image and text at the top.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }
        // The badge is aligned to the content's top end and then shifted by spacing, so it sits in
        // the padded corner outside the content area.
        badge?.let { badge ->
            Tag(
                modifier =
                    Modifier
                        .offset {
                            // The offset runs in a density scope, so dp converts to pixels at
                            // layout time. An 8dp spacing moves the badge 8dp right and 8dp up.
                            IntOffset(spacing.roundToPx(), -spacing.roundToPx())
                        }.align(Alignment.TopEnd)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onImageTap() },
                text = badge.text ?: "",
                backgroundColor = badge.color?.hexToColor() ?: Color.Transparent,
            )
        }
    }
}
