package com.fendedex.fenix.v2.presentation.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH4

import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen

/**
 * The layout of the data-verification steps: title, description, the protected value (the
 * method chosen), the step's own fields (content), the code validity note, the main button, a
 * return button and, after a resend, a note that the code was sent again.
 */
@Composable
fun FenixVerificationModule(
    title: String,
    description: String,
    protectedField: String? = null,
    isProtectedFieldVisible: Boolean = false,
    validityDescriptor: String? = null,
    isDescriptorVisible: Boolean = false,
    onDescriptorClick: () -> Unit = {},
    buttonText: String = stringResource(R.string.fenix_next),
    isButtonEnabled: Boolean = true,
    onButtonClick: () -> Unit,
    isReturnButtonVisible: Boolean = true,
    navigationAction: () -> Unit = onDescriptorClick,
    isSnackbarVisible: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = FenixStyleH2,
        )
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = FenixStyleBodyRegular,
        )
        if (isProtectedFieldVisible && !protectedField.isNullOrEmpty()) {
            Text(
                text = protectedField,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = FenixStyleH4,
            )
        }
        content()
        if (isDescriptorVisible && !validityDescriptor.isNullOrEmpty()) {
            Text(
                text = validityDescriptor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .fenixClickableNoRipple(onClick = onDescriptorClick),
                style = FenixStyleBodySmallRegular,
                textAlign = TextAlign.Center,
            )
        }
        FenixButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = onButtonClick,
            enabled = isButtonEnabled,
        ) {
            Text(text = buttonText)
        }
        if (isReturnButtonVisible) {
            FenixOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = navigationAction,
            ) {
                Text(text = stringResource(R.string.fenix_return))
            }
        }
        if (isSnackbarVisible) {
            Text(
                text = stringResource(R.string.fenix_msg_was_sent_again),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = FenixStyleBodySmallSemiBold.copy(color = FenixMainGreen),
                textAlign = TextAlign.Center,
            )
        }
    }
}
