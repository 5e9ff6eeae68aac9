package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData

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

// Label of the filled button that saves the contact data
internal val saveDataButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.fenix_save_data),
        color = fenixWhite,
        style = fenixStyleBodySmallSemiBold
    )
}
// Label of the outlined button that goes back
internal val returnButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.fenix_return),
        color = fenixMainGreen,
        style = fenixStyleBodySmallSemiBold
    )
}
// Contact data screen with default arguments, wrapped in a box
internal val contactDataScreenContent: @Composable (() -> Unit) = {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Called with no arguments, so the screen runs on its defaults; a parameter without a
        // default would stop this from compiling.
        FenixUserContactDataScreen()
    }
}
