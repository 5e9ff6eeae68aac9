package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.components.FenixErrorAlert
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold

import com.fendedex.fenix.v2.presentation.theme.FenixRed

/**
 * Red alert over the code field after a rejected verification code; its link asks for a new code.
 */
@Composable
fun FenixCodeVerifyAlert(
    onSendAgain: () -> Unit,
    isVisible: Boolean,
) {
    if (!isVisible) return
    FenixErrorAlert(
        modifier = Modifier.padding(horizontal = 16.dp),
        iconRes = R.drawable.fenix_icon_warning,
        title = stringResource(R.string.fenix_enter_code_is_invalid),
        subtitleContent = {
            Text(
                text = stringResource(R.string.fenix_send_msg_again),
                modifier = Modifier.fenixClickableNoRipple(onClick = onSendAgain),
                style = FenixStyleBodySmallSemiBold.copy(color = FenixRed, textDecoration = TextDecoration.Underline),
            )
        },
    )
}
