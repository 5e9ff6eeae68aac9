/*
 * Click handler for a complaint list item's annotated text. It receives the clicked
 * AnnotatedString.Range and forwards it, with the stored text, onClick callback and MutableState,
 * to a helper. Kind 0 uses the helper in ComplaintListItemKt$ComplaintListItem$10$2$6 and any
 * other kind the one in ComplaintListItemKt$ComplaintListItem$10$2$7; the helper's return value is
 * passed back.
 */
package pl.lanrator.ui.screens.complaints.list.components;

public final class ComplaintListItemClick implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.runtime.MutableState state;
    public final String text;
    public final int kind;

    public ComplaintListItemClick(String text, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so an argument that is not a Range fails for every
        // kind.
        androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) obj;
        switch (this.kind) {
            case 0:
                return ComplaintListItemKt$ComplaintListItem$10$2$6.invoke$lambda$3$lambda$2(this.text, this.onClick, this.state, range);
            default:
                return ComplaintListItemKt$ComplaintListItem$10$2$7.invoke$lambda$7$lambda$6(this.text, this.onClick, this.state, range);
        }
    }
}
