/*
 * Renders the account-deletion screen and sends the deletion request through
 * FenixAccountDeleteViewModel. The user reads a red warning banner and explanatory text, then taps
 * the red button, which opens a confirmation dialog. Only the dialog's delete action calls
 * deleteAccount. The outcome comes back later as events on the view model's uiEventChannel,
 * collected in a LaunchedEffect: success navigates to the after-deletion destination, and every
 * other event goes to navigateToUps. System back, the top bar's back arrow and the return button
 * all finish the hosting activity instead of navigating.
 */
package com.fendedex.fenix.v2.presentation.screen.account.delete

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.navigateToUps
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.screen.account.components.FenixConfirmDeleteAccountDialog
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2 as fenixStyleH2
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5
import kotlinx.coroutines.flow.collectLatest
import com.fendedex.fenix.v2.presentation.theme.FenixAdditionalRed as fenixAdditionalRed
import com.fendedex.fenix.v2.presentation.theme.FenixGrayEF as fenixGrayEF
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

@Composable
fun FenixAccountDeleteScreen() {
    val navigator = LocalFenixNavigator.current
    // The safe cast yields null when the composition's context is not an Activity instance, and
    // then each activity?.finish() call below does nothing.
    val activity = LocalContext.current as? Activity
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so recomposition
    // and configuration changes reuse the same view model and its pending request.
    val viewModel: FenixAccountDeleteViewModel = viewModel()
    // Drives only the confirmation dialog's visibility. It is held with remember rather than
    // rememberSaveable, so it goes back to false if the activity is recreated.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Replaces the default back dispatch with finishing the activity, the same exit as the top bar
    // arrow and the return button.
    BackHandler {
        activity?.finish()
    }

    // Two red runs: an H5 heading that ends in a newline, so the warning body, set in the smaller
    // regular style, starts on its own line.
    val warningText = buildAnnotatedString {
        withStyle(fenixStyleH5.copy(color = fenixRed).toSpanStyle()) {
            append(stringResource(R.string.fenix_change_password_remember))
            append("\n")
        }

        withStyle(fenixStyleBodySmallRegular.copy(color = fenixRed).toSpanStyle()) {
            append(stringResource(R.string.fenix_delete_account_warning))
        }
    }

    // Three resource strings are concatenated into one paragraph, with the middle part set in the
    // H5 style. The spaces appended after parts one and two keep the words from running together.
    val deleteText = buildAnnotatedString {
        withStyle(fenixStyleBodySmallRegular.toSpanStyle()) {
            append(stringResource(R.string.fenix_delete_account_message_part_1) + " ")
        }
        withStyle(fenixStyleH5.toSpanStyle()) {
            append(stringResource(R.string.fenix_delete_account_message_part_2) + " ")
        }
        withStyle(fenixStyleBodySmallRegular.toSpanStyle()) {
            append(stringResource(R.string.fenix_delete_account_message_part_3))
        }
    }

    // Built the same way as deleteText and closes with the same message_part_3 resource, so the
    // two paragraphs share their final sentence.
    val returnText = buildAnnotatedString {
        withStyle(fenixStyleBodySmallRegular.toSpanStyle()) {
            append(stringResource(R.string.fenix_delete_account_return_message_part_1) + " ")
        }
        withStyle(fenixStyleH5.toSpanStyle()) {
            append(stringResource(R.string.fenix_delete_account_return_message_part_2) + " ")
        }
        withStyle(fenixStyleBodySmallRegular.toSpanStyle()) {
            append(stringResource(R.string.fenix_delete_account_message_part_3))
        }
    }

    // Keyed on the channel object, so collection starts once and restarts only if a different
    // instance is exposed; it is cancelled when the screen leaves composition. collectLatest
    // cancels a still-running handler when a newer event arrives.
    LaunchedEffect(viewModel.uiEventChannel) {
        viewModel.uiEventChannel
            .collectLatest { event ->
                when (event) {
                    is FenixAccountDeleteViewModel.LoginEvent.Success -> {
                        // Success is the only event handled on this screen; navigateToUps receives
                        // every other event together with the navigator.
                        navigator.navigate(FenixDestination.AfterAccountDelete())
                    }

                    else -> navigateToUps(event, navigator)
                }
            }
    }

    FenixScaffold(
        topBar = {
            FenixTopBar(
                title = stringResource(R.string.fenix_deleting_account),
                onBackClick = { activity?.finish() }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.fenix_deleting_account),
                        style = fenixStyleH2
                    )
                }

                // background comes before padding in the modifier chain, so the red fill also
                // covers the 16 dp and 8 dp padded area around the icon and text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(fenixAdditionalRed)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // With contentDescription null, accessibility services treat the icon as
                    // decorative, and the banner text carries the meaning.
                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.fenix_ic_danger),
                        contentDescription = null
                    )
                    Text(text = warningText)
                }

                Column(
                    modifier = Modifier.padding(vertical = 24.dp, horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = deleteText)

                    // This tap only sets showDeleteDialog to true. The dialog's delete action
                    // hides the dialog before calling deleteAccount, and the result arrives
                    // afterwards through uiEventChannel.
                    FenixButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { showDeleteDialog = true },
                        containerColor = fenixRed,
                        content = {
                            Text(
                                text = stringResource(R.string.fenix_delete_account_and_account),
                                style = fenixStyleH5.copy(color = fenixWhite)
                            )
                        }
                    )

                    HorizontalDivider(
                        thickness = 1.dp,
                        color = fenixGrayEF
                    )

                    Text(text = returnText)

                    // Finishes the activity without calling the view model, so nothing is deleted
                    // on this path.
                    FenixButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            activity?.finish()
                        },
                        containerColor = fenixWhite,
                        border = BorderStroke(1.dp, fenixMainGreen),
                        content = {
                            Text(
                                text = stringResource(R.string.fenix_return_to_ups),
                                style = fenixStyleH5.copy(color = fenixMainGreen)
                            )
                        }
                    )
                }
            }

            FenixConfirmDeleteAccountDialog(
                visible = showDeleteDialog,
                onDelete = {
                    showDeleteDialog = false
                    viewModel.deleteAccount()
                },
                onDismiss = { showDeleteDialog = false }
            )
        }
    )
}
