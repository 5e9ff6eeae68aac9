/*
 * Carries a composable content lambda and a changed value, so that a composable can be invoked
 * again through a Function2 that supplies a Composer and an Integer. Kind selects one of six
 * static targets. Kinds 0 to 4 go to KoinAndroidContextKt.a, recomposeOnLifecycleEvent,
 * KoinAndroidScopeKt.a, KoinAndroidScopeKt.b and restartFenixTheme. Every other kind goes to
 * restartBaseContent. Each target receives content, changed, the composer and the Integer in that
 * order.
 */
package pl.lanrator.ui.base;

import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.FenixThemeKt;
import com.fendedex.fenix.v2.presentation.base.ExtensionKt;

import kotlin.jvm.functions.Function2;

import org.koin.androidx.compose.KoinAndroidContextKt;
import org.koin.androidx.compose.scope.KoinAndroidScopeKt;

public final class ThemedContentLambda implements Function2 {
    // Selects which composable is restarted with the captured content
    public final int kind;
    public final int changed;
    public final Function2 content;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        int i = this.kind;
        // Both invoke arguments are only cast, so a non-Composer first argument or a non-Integer
        // second one throws ClassCastException before any target runs.
        int changed = this.changed;
        Function2 content = this.content;
        switch (i) {
            case 0:
                return KoinAndroidContextKt.a(content, changed, (Composer) composer, (Integer) force);
            case 1:
                return ExtensionsKt.recomposeOnLifecycleEvent(content, changed, (Composer) composer, (Integer) force);
            case 2:
                return KoinAndroidScopeKt.a(content, changed, (Composer) composer, (Integer) force);
            case 3:
                return KoinAndroidScopeKt.b(content, changed, (Composer) composer, (Integer) force);
            case 4:
                return FenixThemeKt.restartFenixTheme(content, changed, (Composer) composer, (Integer) force);
            default:
                return ExtensionKt.restartBaseContent(content, changed, (Composer) composer, (Integer) force);
        }
    }

    /**
     * Parameter order is content, changed, kind, unlike the field order, so callers must pass kind
     * last.
     */
    public ThemedContentLambda(Function2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }
}
