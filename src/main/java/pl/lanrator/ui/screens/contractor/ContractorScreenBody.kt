/*
 * Draws the contractor screen: the signed-in login, a row of three buttons, the contractor list
 * below them, and a no-internet dialog. The caller supplies the view model and shared states. This
 * class reads currentUser and hasInternetConnection and writes showNoInternetDialog. The two
 * network buttons check the connection when clicked. If it is up they call the view model; if not
 * they set the dialog flag to true. Dismissing the dialog sets the flag back to false, so one
 * MutableState alone controls whether the dialog shows.
 */
package pl.lanrator.ui.screens.contractor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.db.UserSession
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean

/**
 * The states are owned by the caller. showNoInternetDialog is shared both ways: the caller can
 * raise the dialog too, and writes made here are seen by the caller.
 */
internal class ContractorScreenBody(
    private val screen: ContractorScreen,
    private val viewModel: ContractorViewModel,
    private val currentUser: State<UserSession?>,
    private val hasInternetConnection: State<Boolean>,
    private val showNoInternetDialog: MutableState<Boolean>
) {
    /**
     * Being an operator lets the caller use an instance like a composable function. The padding
     * passed in is applied first, so the grey background and content sit inside it.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        Box(
            Modifier
                .padding(it)
                .fillMaxSize()
                .background(GrayEF)
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A missing user or login renders an empty Text that still takes up its top
                // padding.
                val login = currentUser.value?.login ?: ""
                Text(
                    text = login,
                    style = styleH2Clean,
                    color = Black,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val model = viewModel
                    val internetState = hasInternetConnection
                    val dialogState = showNoInternetDialog
                    // Each of the three buttons gets weight 1f, so each takes one third of the
                    // row's width before its 8.dp padding.
                    val refreshModifier = Modifier.weight(1f).padding(8.dp)
                    // Keyed on the State object, not its value. The lambda survives recompositions
                    // yet still reads the connection value at click time, so a change in
                    // connectivity needs no new lambda.
                    val onRefreshClick = remember(internetState, model) {
                        { refreshSyncOrShowNoInternet(model, internetState, dialogState) }
                    }
                    HurtOutlinedButton(refreshModifier, onRefreshClick) {
                        Text(text = stringResource(R.string.refresh_dictionaries))
                    }
                    val updateKhModifier = Modifier.weight(1f).padding(8.dp)
                    val onUpdateKhClick = remember(internetState, model) {
                        { updateKhOrShowNoInternet(model, internetState, dialogState) }
                    }
                    HurtOutlinedButton(updateKhModifier, onUpdateKhClick) {
                        Text(text = stringResource(R.string.update_kh_info))
                    }
                    val logoutModifier = Modifier.weight(1f).padding(8.dp)
                    // Logout does no connection check and goes straight to the view model.
                    val onLogoutClick = remember(model) {
                        { model.logout() }
                    }
                    HurtOutlinedButton(logoutModifier, onLogoutClick) {
                        Text(text = stringResource(R.string.logout))
                    }
                }
                // Receives the user value as read in this composition, so a change to currentUser
                // recomposes the list with the new user.
                screen.LoadContractors(viewModel, currentUser.value)
            }
        }
        // Sits outside the Box, and is shown whenever the flag is true. Its dismiss callback
        // clears the flag.
        NoInternetErrorDialogMethodNeedConnection(
            showNoInternetDialog.value,
            remember { { showNoInternetDialog(showNoInternetDialog, false) } }
        )
    }

    /**
     * These helpers have no access to the instance, so every state they use is passed in by the
     * caller.
     */
    private companion object {
        private fun refreshSyncOrShowNoInternet(
            model: ContractorViewModel,
            hasInternetConnection: State<Boolean>,
            showNoInternetDialog: MutableState<Boolean>
        ) {
            // The value is read when the button is pressed, not when the screen was composed.
            if (hasInternetConnection.value) {
                model.refreshSync()
            } else {
                showNoInternetDialog(showNoInternetDialog, true)
            }
        }

        private fun updateKhOrShowNoInternet(
            model: ContractorViewModel,
            hasInternetConnection: State<Boolean>,
            showNoInternetDialog: MutableState<Boolean>
        ) {
            if (hasInternetConnection.value) {
                model.updateKh()
            } else {
                showNoInternetDialog(showNoInternetDialog, true)
            }
        }

        /**
         * Both the error paths and the dismiss callback change the dialog flag only through this
         * helper.
         */
        private fun showNoInternetDialog(
            showNoInternetDialog: MutableState<Boolean>,
            value: Boolean
        ) {
            showNoInternetDialog.value = value
        }
    }
}
