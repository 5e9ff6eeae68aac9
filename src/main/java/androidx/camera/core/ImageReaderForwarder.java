/*
 * Image-available listener that pairs a reader with a downstream listener and, on each callback,
 * passes both plus the reader that signalled to a static helper: variant 0 goes to
 * SafeCloseImageReaderProxy.a, any other variant to NoMetadataImageReader.a.
 */
package androidx.camera.core;

import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageReaderForwarder implements ImageReaderProxy.OnImageAvailableListener {
    public final int variant;
    public final ImageReaderProxy reader;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageReaderForwarder(ImageReaderProxy imageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, int i) {
        this.variant = i;
        this.reader = imageReaderProxy;
        this.listener = onImageAvailableListener;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.variant) {
            case 0:
                // The reader field is cast to the chosen helper's class, so variant 0 needs a
                // SafeCloseImageReaderProxy and other variants a NoMetadataImageReader, or a
                // ClassCastException is thrown.
                SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy) this.reader, this.listener, imageReaderProxy);
                break;
            default:
                NoMetadataImageReader.a((NoMetadataImageReader) this.reader, this.listener, imageReaderProxy);
                break;
        }
    }
}
