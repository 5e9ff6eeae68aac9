/*
 * Checkbox change listener shared by several report-type checkboxes. Invoke unboxes the Boolean
 * argument and forwards it to one of four onCheckedChange handlers, chosen by the selector fixed
 * at construction.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne;

import kotlin.jvm.functions.Function1;

// Kotlin lambdas: ComposableSingletons$NewComplaintReportTypeCheckboxKt $2/$3/$4/$lambda$1430125753$1,
// all (selected: Boolean)
public final class ReportTypeCheckboxListener implements Function1 {
    public final int selector;

    public ReportTypeCheckboxListener(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Unboxing a null argument throws NullPointerException before any handler is reached.
        boolean bl = (Boolean)object;
        switch (this.selector) {
            case 0: {
                return ComposableSingletons$NewComplaintReportTypeCheckboxKt$2.onCheckedChange(bl);
            }
            case 1: {
                return ComposableSingletons$NewComplaintReportTypeCheckboxKt$3.onCheckedChange(bl);
            }
            case 2: {
                return ComposableSingletons$NewComplaintReportTypeCheckboxKt$4.onCheckedChange(bl);
            }
        }
        // Selectors 0 to 2 have their own handlers; every other value, such as 3 or -1, lands on
        // this default one.
        return ComposableSingletons$NewComplaintReportTypeCheckboxKt$lambda$1430125753$1.onCheckedChange(bl);
    }
}
