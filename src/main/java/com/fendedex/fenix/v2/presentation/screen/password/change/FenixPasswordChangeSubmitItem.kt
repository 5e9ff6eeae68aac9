/*
 * Shows the submit button of the change-password list. The button is enabled only when every
 * validation state passed in agrees. On click it runs either the change action or the
 * internet-error callback, depending on network connectivity. The caller owns all the states; the
 * button only reads them during composition, so any write to them recomposes it.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.data.models.PasswordRequirementExpression
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v1.core.isConnectedToAnyNetwork
import com.fendedex.fenix.v2.presentation.base.FenixButton

class FenixPasswordChangeSubmitItem(private val context: Context,
                                    private val onInternetError: () -> Unit,
                                    private val changePasswordAction: () -> Unit,
                                    private val newPassword: MutableState<TextFieldValue>,
                                    private val repeatedNewPassword: MutableState<TextFieldValue>,
                                    private val userChangedValue: MutableState<Boolean>,
                                    private val fullFilledRequirements: MutableState<List<PasswordRequirementExpression>?>,
                                    private val passwordRequirements: State<PasswordRequirements?>,
                                    private val currentPasswordCondition: MutableState<Boolean>,
                                    private val errorCurrentPassword: MutableState<Boolean>) {

    @Composable
    fun LazyItemScope.Content() {
        // To be enabled, the button needs all of these: a user change, matching new and repeated
        // passwords, as many fulfilled requirements as required expressions, a true
        // current-password condition, and no current-password error. Two null counts compare as
        // equal. For example, 3 fulfilled requirements out of 4 keeps the button disabled.
        FenixButton(modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp)
            .fillMaxWidth(),
            onClick = {
                if (context.isConnectedToAnyNetwork().not()) {
                    // Connectivity is checked at click time, so the change action is not called
                    // while isConnectedToAnyNetwork reports false.
                    onInternetError()
                } else {
                    changePasswordAction()
                }
            },
            enabled = userChangedValue.value && newPassword.value.text == repeatedNewPassword.value.text
                    && fullFilledRequirements.value?.size == passwordRequirements.value?.passwordExpressions?.size
                    && currentPasswordCondition.value && errorCurrentPassword.value.not()
        ) {
            ChangePasswordSubmitLabel()
        }
    }
}
