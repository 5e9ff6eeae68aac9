package app.sync.callbacks;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.activities.sync.SyncActivity;
import pl.lanrator.ui.activities.sync.SyncScreen;

/**
 * Selector 0 calls navigateToLogin; any other value calls navigateToLoginFromError on the same
 * activity.
 */
public final class SyncScreenFunction0 implements Function0 {
    // picks which action invoke() forwards to
    public final int selector;
    public final SyncActivity activity;

    public SyncScreenFunction0(SyncActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return SyncScreen.navigateToLogin(activity);
            default:
                return SyncScreen.navigateToLoginFromError(activity);
        }
    }
}
