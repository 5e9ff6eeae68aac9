package pl.lanrator.ui.screens.complaints.details.components;

/**
 * Function2 taking two strings and forwarding them, with the view model and context, to one of two
 * appeal-section lambdas chosen by kind.
 */
public final class AppealSectionAction implements kotlin.jvm.functions.Function2 {
    public final android.content.Context context;
    public final pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel model;
    public final int kind;

    public AppealSectionAction(pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel model, android.content.Context context, int kind) {
        this.kind = kind;
        this.model = model;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Both arguments are cast to String before the switch, so a non-String argument throws
        // ClassCastException whichever kind is set.
        String p1 = (String) first;
        String p2 = (String) second;
        switch (kind) {
            case 0:
                return ComplaintDetailsDetailsBottomSheetKt$AppealSection$3.invoke$lambda$20$lambda$19$lambda$18(this.model, this.context, p1, p2);
            default:
                return ComplaintDetailsDetailsBottomSheetKt$AppealSection$3.invoke$lambda$32$lambda$31$lambda$30(this.model, this.context, p1, p2);
        }
    }
}
