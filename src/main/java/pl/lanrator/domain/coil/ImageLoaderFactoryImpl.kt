/*
 * Builds the app's Coil image loader. It sets a debug logger, a memory cache, and a disk cache in
 * a dedicated image_cache subdirectory of the app cache. It registers the blank-string fetcher and
 * an SVG decoder, plus an animated-image decoder chosen by Android version. Network loads go
 * through a copy of the injected client with an extra interceptor.
 */
package pl.lanrator.domain.coil

import android.content.Context
import android.os.Build
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.util.DebugLogger
import okhttp3.OkHttpClient
import pl.lanrator.domain.rest.interceptors.ServerOverrideInterceptor

class ImageLoaderFactoryImpl(private val context: Context, private val hurtOkHttpClient: OkHttpClient) : ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(context)
            .logger(DebugLogger())
            .memoryCache(
                MemoryCache.Builder(context)
                    .maxSizePercent(0.1)
                    .build()
            )
            .diskCache(
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache").normalize())
                    .maxSizePercent(0.02)
                    .build()
            )
            .components({
                // Registered for String data, so a blank URL string fails with an IOException
                // instead of being sent to the network.
                add(EmptyStringFetcher.Factory(), String::class.java)
                add(SvgDecoder.Factory())
                // The ImageDecoder-based decoder is used from Android P (API 28) onward, where
                // ImageDecoder exists; older versions fall back to GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            })
            .okHttpClient(hurtOkHttpClient.newBuilder().addInterceptor(ServerOverrideInterceptor).build())
            .build()
    }
}
