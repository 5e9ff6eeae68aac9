/*
 * Shows the contractor-change dialog using the shared changeUserAfterRedirectionFromLeobiz flag
 * state. Its confirm and dismiss callbacks go to LeobizRedirector. Confirming hides the dialog
 * and, when a target contractor is set, starts that contractor's synchronisation in a GlobalScope
 * coroutine that is not tied to this composition.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.ui.screens.userData.yourClients.components.YourClientsChangeClientDialog

@Composable
fun LeobizRedirectionDialog(){
    val leobizRedirector = koinInject<LeobizRedirector>()
    // Recomposes each time LeobizRedirector assigns a new copy of this state.
    val redirectionContractor by Cfg.Flags.changeUserAfterRedirectionFromLeobiz.state.collectAsState()

    YourClientsChangeClientDialog(
        redirectionContractor.currentContractorName,
        redirectionContractor.contractorToChange,
        redirectionContractor.shouldShowChangingContractorDialog,
        {
            leobizRedirector.hideChangeUserDialog()
            // Uses the value captured at composition, so the contractor is still available after
            // hiding changes the flag.
            redirectionContractor.contractorToChange?.let { contractor ->
                GlobalScope.launch { leobizRedirector.startSynchronisationForContractor(contractor) }
            }

        },
        {
            leobizRedirector.hideChangeUserDialog()
        },
        true,
    )
}
