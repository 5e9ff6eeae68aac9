/*
 * Binds a fixed ComplaintDownloadPhotos choice to a one-argument callback so it can be passed
 * around as a no-argument action. The kind picks the value: 0 gives Original, 1 FirstAppeal, 2
 * SecondAppeal, and any other value All. The callback's result is returned unchanged.
 */
package pl.lanrator.ui.screens.complaints.details.components;

public final class AttachmentDownloadAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public AttachmentDownloadAction(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.callback.invoke(ComplaintDownloadPhotos.Original);
            case 1:
                return this.callback.invoke(ComplaintDownloadPhotos.FirstAppeal);
            case 2:
                return this.callback.invoke(ComplaintDownloadPhotos.SecondAppeal);
            default:
                return this.callback.invoke(ComplaintDownloadPhotos.All);
        }
    }
}
