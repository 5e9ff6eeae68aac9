/*
 * Stateless transform with no captured values: it takes a NewComplaintsState and returns what the
 * deleteProduct helper computes from it.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

public final class NewComplaintStateMapper implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NewComplaintViewModel$deleteProduct$2.invoke$lambda$2((pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState) obj);
    }
}
