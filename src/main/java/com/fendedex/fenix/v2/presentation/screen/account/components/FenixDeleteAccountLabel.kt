/*
 * Supplies the dialog's delete button text: the fenix_delete_account string in white with the
 * small semibold body style, like the close label except for the string and colour.
 */
package com.fendedex.fenix.v2.presentation.screen.account.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * Suppressed so the composable can be named Content.
 */
@Suppress("FunctionName")
internal object FenixDeleteAccountLabel {

    // Content of the delete button in the confirm-delete-account dialog
    @Composable
    fun RowScope.Content() = Text(
        text = stringResource(id = R.string.fenix_delete_account),
        color = fenixWhite,
        style = fenixStyleBodySmallSemiBold
    )
}
