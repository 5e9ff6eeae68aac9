package pl.lanrator.ui.screens.complaints.details.components;

/**
 * Function2 taking two strings, a link and its label, for the appeal section's two link rows
 * (documents, corrections); both kinds download the link through the view model with the context.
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
                this.model.downloadSingleLink(p1, this.context);
                return kotlin.Unit.INSTANCE;
            default:
                this.model.downloadSingleLink(p1, this.context);
                return kotlin.Unit.INSTANCE;
        }
    }
}
