package app.lazy;

import androidx.compose.foundation.lazy.LazyListState;

import com.fendedex.fenix.v2.presentation.screen.password.change.FenixPasswordChangeKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * One lambda class serving two scroll actions; variant 0 scrolls to active sessions, any other
 * value goes to the top.
 */
public final class ScopedStateAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ LazyListState state;
    public final /* synthetic */ CoroutineScope scope;

    public /* synthetic */ ScopedStateAction(CoroutineScope coroutineScope, LazyListState lazyListState, int variant) {
        this.variant = variant;
        scope = coroutineScope;
        state = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Only 0 is checked explicitly, so every unknown variant falls through to launchGoToTop
        // rather than failing.
        switch (this.variant) {
            case 0:
                return FenixPasswordChangeKt.launchScrollToActiveSessions(scope, state);
            default:
                return FenixPasswordChangeKt.launchGoToTop(scope, state);
        }
    }
}
