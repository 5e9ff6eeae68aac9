/*
 * Captures a text, a composable row content and flags so that a row composable can be re-run with
 * a composer and a changed mask. kind selects between the estimator-fresh bottom-sheet rows and
 * the complaint list data row, and both receive text, content, flags, composer and mask in that
 * order.
 */
package pl.lanrator.ui.screens;

public final class ComposableRowsFunction implements kotlin.jvm.functions.Function2 {
    // selects which composable is invoked
    public final int kind;
    public final String text;
    public final kotlin.jvm.functions.Function2 content;
    public final int flags;

    public ComposableRowsFunction(String text, kotlin.jvm.functions.Function2 content, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object mask) {
        // Kind 0 runs recomposeRows; every other value falls through to invokeDataRow.
        switch (kind) {
            case 0: {
                String t = this.text;
                kotlin.jvm.functions.Function2 rowContent = this.content;
                int f = this.flags;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // The mask must be a non-null Integer; otherwise the cast or unboxing throws.
                int m = (Integer) mask;
                return pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetRowsKt.recomposeRows(t, rowContent, f, c, m);
            }
            default: {
                String t = this.text;
                kotlin.jvm.functions.Function2 rowContent = this.content;
                int f = this.flags;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int m = (Integer) mask;
                return pl.lanrator.ui.screens.complaints.list.components.ComplaintListItemKt.invokeDataRow(t, rowContent, f, c, m);
            }
        }
    }
}
