package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

// Label of the filled button that leads to filling in the contact details
internal val fillContactDetailsButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.fenix_fill_contact_details),
        color = fenixWhite,
        style = fenixStyleBodySmallSemiBold
    )
}

// Label of the outlined button that skips filling in the contact details
internal val skipContactDetailsButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.fenix_go_next_without_fill_contact_details),
        color = fenixMainGreen,
        style = fenixStyleBodySmallSemiBold
    )
}
