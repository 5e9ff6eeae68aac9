/*
 * Supplies the dialog's close button text: the fenix_close string, drawn in main green with the
 * small semibold body style.
 */
package com.fendedex.fenix.v2.presentation.screen.account.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen

/**
 * Suppressed so the composable can keep the capitalised name Content; its RowScope receiver means
 * it can only be called inside Row content.
 */
@Suppress("FunctionName")
internal object FenixCloseLabel {

    // Content of the close button in the confirm-delete-account dialog
    @Composable
    fun RowScope.Content() = Text(
        text = stringResource(id = R.string.fenix_close),
        color = fenixMainGreen,
        style = fenixStyleBodySmallSemiBold
    )
}
