/*
 * A suspending no-op that returns Unit without doing any work.
 */
package pl.lanrator.ui.screens.offer

internal suspend fun clearingFiltersInProgressCollect(): Unit = Unit
