/*
 * Supplies composables for the screen shown after deletion: a main-green localized close label for
 * a row-scoped slot, and a content lambda that draws FenixAfterAccountDeleteScreen inside a
 * top-start Box, like the deletion screen's wrapper.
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

/** Composable lambdas used by the screen shown after the account has been deleted. */
internal object FenixAfterAccountDeleteScreenComposables {
    /**
     * stringResource resolves R.string.fenix_close during composition, so the label follows the
     * current locale and configuration.
     */
    internal val closeButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(
                R.string.fenix_close
            ), color = fenixMainGreen, style = fenixStyleBodySmallSemiBold
        )
    }

    private val afterDeleteScreenContent: @Composable () -> Unit = {
        Box (
            contentAlignment = Alignment.TopStart
        ) {
            FenixAfterAccountDeleteScreen()
        }
    }
}
