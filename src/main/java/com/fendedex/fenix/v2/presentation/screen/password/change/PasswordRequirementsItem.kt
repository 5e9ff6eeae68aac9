/*
 * Shows the password rules for the new password as a lazy-list item. It reads three caller-owned
 * states: the new-password text, the flag saying the user has edited it, and the loaded
 * requirements, which may be null. This item writes none of them.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordRequirementsCloud

private class PasswordRequirementsItem(
    private val newPassword: MutableState<TextFieldValue>,
    private val userChangedValue: MutableState<Boolean>,
    private val passwordRequirements: State<PasswordRequirements?>
) {
    @Composable
    fun LazyItemScope.Content() {
        FenixPasswordRequirementsCloud(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            requirements = passwordRequirements.value?.passwordExpressions,
            isDisabled = !isUserChangedValue,
            value = newPassword.value
        )
    }

    /**
     * Read-only here, unlike the writable wrapper in NewPasswordFieldItem.
     */
    private val isUserChangedValue: Boolean
        get() = userChangedValue.value
}
