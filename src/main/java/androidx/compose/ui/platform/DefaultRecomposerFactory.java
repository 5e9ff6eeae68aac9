package androidx.compose.ui.platform;

import android.view.View;

import androidx.compose.runtime.Recomposer;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The lifecycle-aware factory (WindowRecomposerFactory.LifecycleAware): a recomposer for the root view with the default context and lifecycle.
 */
public final class DefaultRecomposerFactory implements WindowRecomposerFactory {
    @Override
    public final Recomposer createRecomposer(View view) {
        return WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, EmptyCoroutineContext.INSTANCE, null);
    }
}
