/*
 * Keeps composable lambdas as object properties, created once, for the login-required deletion
 * step: a white localized next label and a wrapper that draws FenixAccountDeleteLoginRequired.
 */
package com.fendedex.fenix.v2.presentation.screen.account.delete

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/** Composable lambdas used by the login-required step of the account deletion flow. */
internal object FenixAccountDeleteLoginRequiredComposables {
    /**
     * The RowScope receiver matches the Material3 Button content slot; the Text needs nothing from
     * that scope.
     */
    internal val nextButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(
                R.string.fenix_next
            ), color = fenixWhite, style = fenixStyleBodySmallSemiBold
        )
    }

    private val loginRequiredContent: @Composable () -> Unit = {
        FenixAccountDeleteLoginRequired()
    }
}
