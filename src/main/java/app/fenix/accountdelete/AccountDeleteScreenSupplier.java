package app.fenix.accountdelete;

import android.app.Activity;

import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAccountDeleteLoginRequiredKt;
import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAccountDeleteScreenKt;
import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAfterAccountDeleteScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * All three branches pass the same activity; the selector only picks which screen's finish helper
 * runs, 0 for login required, 1 for delete, anything else for after delete.
 */
public final class AccountDeleteScreenSupplier implements Function0 {
    // Chooses which screen's handler invoke() runs.
    public final int selector;
    public final Activity activity;

    public AccountDeleteScreenSupplier(Activity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return FenixAccountDeleteLoginRequiredKt.finishActivity(this.activity);
            case 1:
                return FenixAccountDeleteScreenKt.finishActivity(this.activity);
            // Any unexpected selector is handled as the after-delete screen.
            default:
                return FenixAfterAccountDeleteScreenKt.finishActivity(this.activity);
        }
    }
}
