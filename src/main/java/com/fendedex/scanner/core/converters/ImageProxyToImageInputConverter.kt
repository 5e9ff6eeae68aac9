/*
 * Unwraps the media Image inside a camera ImageProxy. isSupported rejects proxies without an
 * image, so convert relies on that check having returned true.
 */
package com.fendedex.scanner.core.converters

import android.media.Image
import androidx.camera.core.ImageProxy
import com.fendedex.scanner.core.InputConverter

class ImageProxyToImageInputConverter : InputConverter<ImageProxy, Image> {

    override fun mapping() = ImageProxy::class.java to Image::class.java

    override suspend fun isSupported(source: ImageProxy) = source.image != null

    override suspend fun convert(source: ImageProxy): Image =
        source.image!!


}
