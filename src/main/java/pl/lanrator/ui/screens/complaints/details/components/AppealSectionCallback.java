/*
 * Adapts one of two stored Kotlin functions to a one-argument callback, chosen by kind. Kind 0
 * ignores the argument and runs a Function0; any other kind passes the argument, cast to
 * ComplaintDownloadPhotos, to a Function1.
 */
package pl.lanrator.ui.screens.complaints.details.components;

public final class AppealSectionCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.Function function;
    public final int kind;

    public AppealSectionCallback(kotlin.Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((kotlin.jvm.functions.Function0) this.function).invoke();
            default:
                return ((kotlin.jvm.functions.Function1) this.function).invoke((ComplaintDownloadPhotos) obj);
        }
    }
}
