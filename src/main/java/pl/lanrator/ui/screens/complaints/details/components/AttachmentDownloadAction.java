package pl.lanrator.ui.screens.complaints.details.components;

/**
 * One Function0 shared by four download-dialog lambdas; kind picks which lambda body runs. Kinds
 * 0, 1 and 2 go to the first dialog block, any other value falls through to the second block.
 */
public final class AttachmentDownloadAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public AttachmentDownloadAction(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch has no range check, so an unexpected kind silently runs the default branch
        // instead of failing.
        switch (this.kind) {
            case 0:
                return ComplaintDetailsAttachmetnDownloadDialogKt$ComplaintDetailsAttachmetnDownloadDialog$1.invoke$lambda$23$lambda$20$lambda$18$lambda$16$lambda$15(this.callback);
            case 1:
                return ComplaintDetailsAttachmetnDownloadDialogKt$ComplaintDetailsAttachmetnDownloadDialog$1.invoke$lambda$23$lambda$20$lambda$18$lambda$17$lambda$15(this.callback);
            case 2:
                return ComplaintDetailsAttachmetnDownloadDialogKt$ComplaintDetailsAttachmetnDownloadDialog$1.invoke$lambda$23$lambda$20$lambda$18$lambda$19$lambda$15(this.callback);
            default:
                return ComplaintDetailsAttachmetnDownloadDialogKt$ComplaintDetailsAttachmetnDownloadDialog$2.invoke$lambda$5$lambda$0(this.callback);
        }
    }
}
