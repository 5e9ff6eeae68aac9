/*
 * Shows an animated loading image at 120dp. A Coil ImageLoader is built with a decoder chosen by
 * API level. The loader drawable is then requested through it and drawn as a decorative image with
 * no content description.
 */
package com.fendedex.fenix.v2.presentation.components

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.fendedex.fenix.R

@Composable
fun FenixLoading(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context).components {
        // ImageDecoderDecoder uses the platform ImageDecoder, which is available from API 28
        // onward; older devices fall back to GifDecoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
    }.build()

    // The request decodes at the drawable's own size rather than the 120dp bounds, and shows the
    // same drawable as a placeholder while the request runs.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context = context)
                .data(data = R.drawable.euro_cash_loader)
                .size(size = Size.ORIGINAL)
                .placeholder(R.drawable.euro_cash_loader)
                .build(),
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier.size(120.dp)
    )
}
