/*
 * Supplies the deletion screen's composable lambdas as object properties: two row-scoped button
 * labels sharing one text style, and a content lambda that places FenixAccountDeleteScreen inside
 * a top-start Box.
 */
package com.fendedex.fenix.v2.presentation.screen.account.delete

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/** Composable lambdas used by the account deletion screen. */
internal object FenixAccountDeleteScreenComposables {
    internal val deleteAccountButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(
                R.string.fenix_delete_account
            ), color = fenixWhite, style = fenixStyleBodySmallSemiBold
        )
    }

    /**
     * Uses the same style as the delete label but main green instead of white, so only the string
     * resource and color differ between the two.
     */
    internal val backButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(
                R.string.fenix_remind_button_back
            ), color = fenixMainGreen, style = fenixStyleBodySmallSemiBold
        )
    }

    private val deleteScreenContent: @Composable () -> Unit = {
        Box (
            contentAlignment = Alignment.TopStart
        ) {
            // Alignment.TopStart follows layout direction, so start means left in left-to-right
            // locales and right in right-to-left ones.
            FenixAccountDeleteScreen()
        }
    }
}
