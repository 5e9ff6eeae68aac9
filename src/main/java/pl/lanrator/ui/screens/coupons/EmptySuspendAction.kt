/*
 * Suspending no-op returning Unit, usable wherever a suspending action is required.
 */
package pl.lanrator.ui.screens.coupons

private suspend fun emptySuspendAction() = Unit
