package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.data.models.PasswordRequirementExpression

/**
 * The password rules, each ticked once the new password meets it; greyed out until the user has
 * typed a new password.
 */
@Composable
fun FenixPasswordRequirementsList(
    password: String,
    isChanged: Boolean,
    requirements: List<PasswordRequirementExpression>?,
) {
    FenixPasswordRequirementsCloud(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        requirements = requirements,
        isDisabled = !isChanged,
        value = TextFieldValue(password),
    )
}
