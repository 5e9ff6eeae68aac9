/*
 * Navigation callback holding a HurtNavigator. Variant 0 pushes a new NewComplaintScreen, and any
 * other variant pushes a new ComplaintsListScreen. Each invoke returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.complaints.details;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.complaints.list.ComplaintsListScreen;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen;

public final class ComplaintDetailsNavigationHandler implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final HurtNavigator navigator;

    public ComplaintDetailsNavigationHandler(HurtNavigator hurtNavigator, int i) {
        this.variant = i;
        this.navigator = hurtNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The destination is fixed by the variant given at construction; a fresh screen object is
        // created on every invoke, so state is not shared between repeated pushes.
        switch (this.variant) {
            case 0:
                this.navigator.push(new NewComplaintScreen());
                return Unit.INSTANCE;
            default:
                this.navigator.push(new ComplaintsListScreen());
                return Unit.INSTANCE;
        }
    }
}
