/*
 * A suspending action with no arguments that does nothing when invoked.
 */
package pl.lanrator.ui.screens.offer.filters

private class NoOpSuspendAction : suspend () -> Unit {

    override suspend fun invoke() {
    }
}
