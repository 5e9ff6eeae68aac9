/*
 * Pairs the media Image inside an ImageProxy with that frame's rotationDegrees as a RotatedImage.
 * convert assumes isSupported already confirmed the image is non-null.
 */
package com.fendedex.scanner.core.converters

import androidx.camera.core.ImageProxy
import com.fendedex.scanner.core.InputConverter

class ImageProxyToRotatedImageInputConverter : InputConverter<ImageProxy, RotatedImage> {

    override fun mapping() = ImageProxy::class.java to RotatedImage::class.java

    override suspend fun isSupported(source: ImageProxy) = source.image != null

    override suspend fun convert(source: ImageProxy): RotatedImage =
        RotatedImage(source.image!!, source.imageInfo.rotationDegrees)


}
