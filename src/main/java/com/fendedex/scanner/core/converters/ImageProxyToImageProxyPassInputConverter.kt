/*
 * Identity converter: declares an ImageProxy-to-ImageProxy mapping, accepts every proxy and
 * returns the same instance unchanged.
 */
package com.fendedex.scanner.core.converters

import androidx.camera.core.ImageProxy
import com.fendedex.scanner.core.InputConverter

class ImageProxyToImageProxyPassInputConverter : InputConverter<ImageProxy, ImageProxy> {

    override fun mapping() = ImageProxy::class.java to ImageProxy::class.java

    override suspend fun isSupported(source: ImageProxy) = true

    override suspend fun convert(source: ImageProxy): ImageProxy = source


}
