/*
 * UI state for the message screen; defaults mean nothing loaded, idle, staying put.
 */
package pl.lanrator.ui.screens.inbox.details

import pl.lanrator.data.inbox.InboxItem

data class InboxMessageState(
    val message: InboxItem? = null,
    val isLoading: Boolean = false,
    val returnToList: Boolean = false,
)
