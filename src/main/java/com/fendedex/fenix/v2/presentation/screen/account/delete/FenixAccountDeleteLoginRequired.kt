/*
 * Shows a re-login form that must succeed before the account can be deleted: the user enters a
 * login and password, and the view model's verify call checks them. Results come back as events on
 * the view model's event channel, and each kind leads to navigation or to an inline message.
 * Success goes to the deletion screen, an in-progress deletion goes to the after-deletion screen,
 * an error is handed to navigateToUps, and a failure shows an incorrect-credentials banner. The
 * view model's loading flag is copied into local state that drives a non-cancelable loading
 * dialog, and leaving this screen by back finishes the hosting activity.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.fendedex.fenix.v2.presentation.screen.account.delete

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.FenixPasswordInput
import com.fendedex.fenix.v2.presentation.base.FenixTextInput
import com.fendedex.fenix.v2.presentation.base.navigateToUps
import com.fendedex.fenix.v2.presentation.components.FenixLoadingDialog
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5
import kotlinx.coroutines.flow.collectLatest
import com.fendedex.fenix.v2.presentation.theme.FenixAdditionalRed as fenixAdditionalRed
import com.fendedex.fenix.v2.presentation.theme.FenixDarkGray as fenixDarkGray
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed

@Composable
fun FenixAccountDeleteLoginRequired() {
    val context = LocalContext.current
    val navigator = LocalFenixNavigator.current
    // This is a safe cast, so if the context is not an Activity it yields null and the back
    // handlers below do nothing.
    val activity = LocalContext.current as? Activity
    // The view model is obtained through viewModel(), so the same instance, with its loading state
    // and event channel, survives recomposition and configuration changes.
    val viewModel: FenixAccountDeleteViewModel = viewModel()
    val loadingState by viewModel.loadingState.collectAsState()

    var login by remember { mutableStateOf(TextFieldValue("")) }
    // Password is kept as a MutableState object rather than a delegated var because
    // FenixPasswordInput receives the state holder itself, as it does for passwordVisibility.
    val password = remember { mutableStateOf(TextFieldValue("")) }
    var showPasswordPeekIcon by remember { mutableStateOf(true) }
    val passwordVisibility = remember { mutableStateOf(false) }
    var showLoading by remember { mutableStateOf(false) }
    // Only a Failure event sets this to true, and nothing on this screen sets it back to false, so
    // the banner stays up through later attempts.
    var isCodeInvalidMessageVisible by remember { mutableStateOf(false) }


    // Keying on the channel starts collection once and restarts it only if the channel instance
    // changes. collectLatest cancels handling of an earlier event when a newer one arrives.
    LaunchedEffect(viewModel.uiEventChannel) {
        viewModel.uiEventChannel.collectLatest { event ->
            when (event) {
                is FenixAccountDeleteViewModel.LoginEvent.Success -> {
                    navigator.navigate(FenixDestination.DeleteAccount())
                }

                is FenixAccountDeleteViewModel.LoginEvent.DeletingInProgress -> {
                    navigator.navigate(FenixDestination.AfterAccountDelete())
                }

                is FenixAccountDeleteViewModel.LoginEvent.Error -> {
                    navigateToUps(event, navigator)
                }

                is FenixAccountDeleteViewModel.LoginEvent.Failure -> {
                    isCodeInvalidMessageVisible = true
                }
            }
        }
    }


    // Each new loadingState value relaunches this effect, which copies the value into showLoading
    // for the dialog.
    LaunchedEffect(loadingState) {
        showLoading = loadingState
    }

    // This overrides system back so that it closes the whole activity instead of popping to the
    // previous destination.
    BackHandler {
        activity?.finish()
    }

    // The top bar's back button is hidden, and its click action matches the BackHandler, so both
    // exits behave the same.
    FenixScaffold(topBar = {
        FenixTopBar(
            isBackButtonVisible = false,
            onBackClick = {
                activity?.finish()
            },
            title = stringResource(R.string.fenix_deleting_account)
        )
    }) {
        Column(modifier = Modifier.fillMaxSize()) {
            Column {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    text = stringResource(R.string.fenix_delete_account_verify_message),
                    style = fenixStyleBodySmallRegular.copy(
                        color = fenixDarkGray,
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The error row is shown only after a verification Failure. It sits between the
            // instructions and the inputs, so the fields shift down when it appears.
            if (isCodeInvalidMessageVisible) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(fenixAdditionalRed)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.fenix_login_incorrect_login_or_password),
                        style = fenixStyleH5.copy(color = fenixRed)
                    )
                }
            }
            Column(
                modifier = Modifier
            ) {
                FenixTextInput(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp),
                    value = login,
                    onValueChange = { login = it },
                    label = stringResource(R.string.fenix_login),
                    hint = stringResource(R.string.fenix_login),
                    borderWidth = 2.dp
                )
                FenixPasswordInput(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    value = password,
                    onValueChange = { password.value = it },
                    labelText = stringResource(R.string.fenix_password),
                    hintText = stringResource(R.string.fenix_password),
                    borderWidth = 2.dp,
                    showVisibilityToggle = showPasswordPeekIcon,
                    passwordVisible = passwordVisibility
                )
                // The enabled check uses the raw text, but the click handler trims it. For
                // example, a login of "  " enables the button and is then sent as an empty string.
                FenixButton(modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                    enabled = password.value.text.isNotEmpty() && login.text.isNotEmpty(),
                    onClick = {
                        viewModel.verify(
                            login = login.text.trim(),
                            password = password.value.text.trim()
                        )
                    }) {
                    Text(text = stringResource(R.string.fenix_login))
                }
            }
            // Because cancelable is false, the user cannot dismiss the dialog while showLoading is
            // true. It stays until the view model's loading state turns false.
            FenixLoadingDialog(visible = showLoading, cancelable = false)
        }
    }

}
