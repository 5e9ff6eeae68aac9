package pl.lanrator.ui.screens.complaints.details;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Variant 0 opens a new complaint, and any other value opens the complaints list.
 */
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
        switch (this.variant) {
            case 0:
                return ComplaintDetailsScreen$Content$3.openNewComplaint(this.navigator);
            default:
                return ComplaintDetailsScreen$Content$3.openComplaintsList(this.navigator);
        }
    }
}
