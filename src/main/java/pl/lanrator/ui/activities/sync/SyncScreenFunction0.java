package pl.lanrator.ui.activities.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.activities.login.FenixLoginActivity;
import pl.lanrator.ui.activities.sync.SyncActivity;

import pl.lanrator.domain.analitics.handlers.firebase.MessagingExtensionsKt;

/**
 * Selector 0 is the sync dialog's dismiss and any other value the sync error's; both go to login
 * from the same activity.
 */
public final class SyncScreenFunction0 implements Function0 {
    // tells which dialog made it
    public final int selector;
    public final SyncActivity activity;

    public SyncScreenFunction0(SyncActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both are SyncScreen's onDismiss lambdas (the sync dialog's and ShowSyncError's):
        // FenixLoginActivity.navigate(activity, activity.intent.deeplink(), closeActivity = false).
        FenixLoginActivity.Companion.navigate(activity, MessagingExtensionsKt.deeplink(activity.getIntent()), null, false, true);
        return Unit.INSTANCE;
    }
}
