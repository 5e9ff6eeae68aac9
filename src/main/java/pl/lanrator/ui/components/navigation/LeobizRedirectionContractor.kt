/*
 * Carries contractor-switch state: the current name, the target contractor, whether to show the
 * change dialog, and whether to force sync.
 */
package pl.lanrator.ui.components.navigation

import pl.lanrator.data.contractor.Contractor

data class LeobizRedirectionContractor(
    val currentContractorName: String? = null,
    val contractorToChange: Contractor? = null,
    val shouldShowChangingContractorDialog: Boolean = false,
    val forceSync: Boolean = false
)
