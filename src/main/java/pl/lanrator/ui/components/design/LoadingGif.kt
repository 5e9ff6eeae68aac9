package pl.lanrator.ui.components.design

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import pl.lanrator.R

/**
 * The animated loader; its size comes from [modifier].
 */
@Composable
fun LoadingGif(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Animated GIF decoding needs a decoder: ImageDecoder from API 28 (P), GifDecoder before.
    val imageLoader = remember(context) {
        ImageLoader.Builder(context).components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    }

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
        modifier = modifier
    )
}
