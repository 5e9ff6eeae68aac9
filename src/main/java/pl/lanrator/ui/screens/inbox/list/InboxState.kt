/*
 * Holds the inbox list screen's flags, messages and counts as one immutable value.
 */
package pl.lanrator.ui.screens.inbox.list

import pl.lanrator.data.inbox.InboxItem

data class InboxState(
    val showDataLoader: Boolean = true,
    val totalCount: Int = 0,
    val showTopBarEditSettings: Boolean = false,
    val showBottomBarEditSettings: Boolean = false,
    val enableCheckboxesForMessages: Boolean = false,
    val inboxMessages: List<InboxItem> = listOf(),
) {
    /**
     * Recounted on every copy, and left out of equals and hashCode.
     */
    val selectedCount: Int = inboxMessages.count { it.selected }
}
