/*
 * Label for the change password submit action, drawn as white small semibold text from a string
 * resource.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * Declared on RowScope, so it can only be called inside a Row-scoped lambda such as a button's
 * content.
 */
@Composable
internal fun RowScope.ChangePasswordSubmitLabel() = Text(
    text = stringResource(id = R.string.fenix_change_password_do_change),
    color = fenixWhite,
    style = fenixStyleBodySmallSemiBold
)
