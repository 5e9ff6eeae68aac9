/*
 * A no-argument callback that returns the result of the database viewer screen's dismiss handler.
 */
package pl.lanrator.ui.screens.debug;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DebugScreenComposableAction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$DebugDatabaseViewerScreenKt$3.onDismissRequest();
    }
}
