/*
 * Shows the password-reminder screen where the user picks SMS or email as the verification method
 * and then moves on to the data-entry step. The chosen method lives in the view model's
 * enterDataType flow, which is collected as state and mirrored into a local dataType that drives
 * the two radio buttons. Radio clicks only call setDataType on the view model, so a selection
 * shows once the flow reports it back. The Next button navigates through the navigator taken from
 * the composition local.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator as localFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.FenixRadio
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.EnterDataType
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindViewModel
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2 as fenixStyleH2
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH4 as fenixStyleH4

/**
 * The view model parameter can be supplied by the caller, and a default instance is created when
 * none is passed.
 */
@Composable
fun FenixPasswordRemindScreen(
    viewModel: FenixPasswordRemindViewModel = FenixPasswordRemindViewModel()
) {
    // Reads the navigator from the composition local, so this screen must be composed under a
    // provider of it.
    val navigator = localFenixNavigator.current
    val enterDataType = viewModel.enterDataType.collectAsState()
    // Starts from the flow's current value and, being remembered, is kept across recompositions;
    // only the effect below changes it afterwards.
    var dataType by remember { mutableStateOf(enterDataType.value) }
    // Each call builds a new PasswordRemindEnterData destination with no arguments, so the chosen
    // method is not passed along here.
    val goToFenixPasswordRemindEnterData = {
        navigator.navigate(FenixDestination.PasswordRemindEnterData())
    }
    // Keep the local selection in sync with the view model's value
    LaunchedEffect(enterDataType.value) { dataType = enterDataType.value }

    FenixScaffold(
        topBar = { FenixTopBar(title = stringResource(R.string.fenix_login_remind_login)) },
        bottomBar = {}
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top)
        ) {
            Text(stringResource(R.string.fenix_login_remind_login), style = fenixStyleH2)

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(stringResource(R.string.fenix_remind_password_message_part_3), style = fenixStyleH4)

                // Checked only when dataType is PHONE_NUMBER. Tapping it calls
                // setDataType(PHONE_NUMBER), and the mark moves once enterDataType emits that
                // value and the effect copies it into dataType. If dataType matches neither
                // option, neither radio is checked.
                FenixRadio(
                    text = stringResource(R.string.fenix_choose_verification_method_sms),
                    checked = dataType == EnterDataType.PHONE_NUMBER,
                    onClick = { viewModel.setDataType(EnterDataType.PHONE_NUMBER) }
                )
                FenixRadio(
                    text = stringResource(R.string.fenix_choose_verification_method_email),
                    checked = dataType == EnterDataType.EMAIL,
                    onClick = { viewModel.setDataType(EnterDataType.EMAIL) }
                )
            }

            // The button gets no condition based on the current selection, and its click always
            // navigates.
            FenixButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { goToFenixPasswordRemindEnterData() }
            ) {
                Text(stringResource(R.string.fenix_button_next))
            }
        }
    }
}
