/*
 * Renders the localized fenix_next label in white, small semi-bold body text, for use as a
 * button's row content.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * As a RowScope extension, it can only be called inside row content such as a Button slot.
 */
@Composable
internal fun RowScope.FenixNextButtonText() {
    Text(
        text = stringResource(R.string.fenix_next),
        color = fenixWhite,
        style = fenixStyleBodySmallSemiBold,
    )
}
