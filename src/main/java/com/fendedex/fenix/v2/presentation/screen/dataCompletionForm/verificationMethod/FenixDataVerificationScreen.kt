/*
 * Lets the user pick email or SMS as the way to verify their data, then asks the view model to
 * send a code and moves on. The choice lives in one remembered state value. The radio buttons
 * write it, and the field label, the send request and the next destination all read it.
 */
package com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixRadio
import com.fendedex.fenix.v2.presentation.base.FenixVerificationModule
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixVerificationMethod
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode

@Composable
fun FenixDataVerificationScreen(
    mode: FenixEditDataFlowMode? = FenixEditDataFlowMode.FROM_LOGIN,
    model: FenixUserDataEditionViewModel = FenixUserDataEditionViewModel(),
) {
    val navigator = LocalFenixNavigator.current
    // Email is preselected. The choice survives recomposition, but `remember` does not keep it
    // across configuration changes.
    val verificationMethod = remember { mutableStateOf(FenixVerificationMethod.EMAIL) }
    // A null mode falls back to FROM_LOGIN, so the next destination always gets a non-null mode.
    val onVerificationMethodChosen = {
        navigator.navigate(
            FenixDestination.ChosenDataVerification(verificationMethod.value, mode ?: FenixEditDataFlowMode.FROM_LOGIN)
        )
    }
    BackHandler(enabled = false) { navigator.navigateUp() }

    FenixScaffold(
        topBar = {
            FenixTopBar(
                onBackClick = { navigator.navigateUp() },
                title = if (mode == FenixEditDataFlowMode.FROM_APPLICATION) {
                    stringResource(R.string.fenix_data_verification)
                } else {
                    ""
                },
            )
        },
    ) {
        // The protected field shows the label of whichever method is currently chosen, so it
        // follows the radio selection.
        FenixVerificationModule(
            title = stringResource(R.string.fenix_data_verification_method),
            description = stringResource(R.string.fenix_data_verification_method_description),
            protectedField = stringResource(verificationMethod.value.stringResource),
            isProtectedFieldVisible = true,
            onButtonClick = {
                model.sendCode(verificationMethod.value.methodName)
                onVerificationMethodChosen()
            },
            navigationAction = { navigator.navigateUp() },
        ) {
            // Each radio derives `checked` from equality with the shared state, so exactly one of
            // the two is ever checked.
            FenixRadio(
                modifier = Modifier.padding(horizontal = 16.dp),
                checked = verificationMethod.value == FenixVerificationMethod.EMAIL,
                onClick = { verificationMethod.value = FenixVerificationMethod.EMAIL },
                text = stringResource(R.string.fenix_choose_verification_method_email),
            )
            FenixRadio(
                modifier = Modifier.padding(horizontal = 16.dp),
                checked = verificationMethod.value == FenixVerificationMethod.PHONE,
                onClick = { verificationMethod.value = FenixVerificationMethod.PHONE },
                text = stringResource(R.string.fenix_choose_verification_method_sms),
            )
        }
    }
}
