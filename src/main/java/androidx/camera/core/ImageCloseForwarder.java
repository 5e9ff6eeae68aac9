/*
 * Close listener that keeps two ImageProxy objects and, when a forwarding image closes, passes
 * both plus the closed image to an ImageProcessingUtil method picked by the variant set at
 * construction.
 */
package androidx.camera.core;

public final class ImageCloseForwarder implements ForwardingImageProxy.OnImageCloseListener {
    public final int variant;
    public final ImageProxy inputImage;
    public final ImageProxy outputImage;

    public ImageCloseForwarder(ImageProxy imageProxy, ImageProxy imageProxy2, int i) {
        this.variant = i;
        this.inputImage = imageProxy;
        this.outputImage = imageProxy2;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy imageProxy) {
        switch (this.variant) {
            case 0:
                ImageProcessingUtil.b(this.inputImage, this.outputImage, imageProxy);
                break;
            // Every variant other than 0 is routed to ImageProcessingUtil.a.
            default:
                ImageProcessingUtil.a(this.inputImage, this.outputImage, imageProxy);
                break;
        }
    }
}
