/*
 * A Function1 that reads the query id out of a DebugDatabaseViewModel.State.
 */
package pl.lanrator.ui.screens.debug;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DebugDatabaseStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((DebugDatabaseViewModel.State) obj).getQueryId();
    }
}
