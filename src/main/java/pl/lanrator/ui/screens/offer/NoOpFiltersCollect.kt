/*
 * A suspending no-op that returns Unit and performs no work.
 */
package pl.lanrator.ui.screens.offer

internal suspend fun noOpFiltersCollect(): Unit = Unit
