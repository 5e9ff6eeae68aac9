/*
 * Shows a full-width modal card with a close icon, a title, a description and two stacked buttons,
 * and reports each user action through one of three callbacks. Back press, an outside tap and the
 * close icon all call onDismiss, the filled button calls onCancel and the outlined button calls
 * onFillContactData. The composable keeps no visibility state, so the caller decides when to stop
 * showing it after any callback.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.FenixOutlinedButton
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.theme.FenixBlack
import com.fendedex.fenix.v2.presentation.theme.FenixGray
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as FenixPrimary
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH3
import com.fendedex.fenix.v2.presentation.theme.FenixWhite

/**
 * Every callback defaults to a no-op, so a caller that omits one gets a control that does nothing
 * and leaves the dialog on screen.
 */
@Composable
fun FenixUserContactDataDialog(
    onCancel: () -> Unit = { },
    onFillContactData: () -> Unit = { },
    onDismiss: () -> Unit = { }
) {
    // Turning off usePlatformDefaultWidth lets the card below set its own width, so it spans the
    // screen minus the 20dp side margins instead of the platform's narrower dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false)
    ) {
        // Modifier order matters here: the first 20dp padding sits outside the white rounded
        // background as a margin, while the later 5dp side and 2dp/24dp top/bottom paddings sit
        // inside it.
        Column(modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(color = FenixWhite, shape = RoundedCornerShape(28.dp))
            .padding(horizontal = 5.dp)
            .padding(
                top = 2.dp,
                bottom = 24.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // The Box fills the width so that TopEnd alignment pushes the close icon to the card's
            // right edge.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The 44dp size minus 10dp padding on each side leaves a 24dp glyph.
                Icon(
                    painter = painterResource(id = R.drawable.fenix_icon_close),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(44.dp)
                        .padding(10.dp)
                        .fenixClickableNoRipple { onDismiss() },
                    tint = FenixGray,
                )
            }

            // Text sits 29dp in from the card's sides: this column's 24dp plus the card's 5dp
            // inner padding.
            Column(modifier = Modifier.padding(top = 24.dp).padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                Text(text = stringResource(R.string.fenix_constant_access_to_account),
                    color = FenixBlack,
                    textAlign = TextAlign.Center,
                    style = FenixStyleH3)

                Text(text = stringResource(R.string.fenix_constant_access_to_account_desc),
                    modifier = Modifier.padding(top = 16.dp),
                    color = FenixBlack,
                    textAlign = TextAlign.Center,
                    style = FenixStyleBodyRegular)
            }

            // The filled button carries the later label and reports onCancel, not onDismiss, so
            // the caller can tell it apart from closing the dialog.
            FenixButton(
                modifier = Modifier.padding(top = 32.dp).fillMaxWidth(),
                onClick = onCancel,
                content = {
                    Text(text = stringResource(R.string.fenix_btn_later),
                        color = FenixWhite,
                        textAlign = TextAlign.Center,
                        style = FenixStyleBodySemiBold)
                })

            // The outlined button is the one that leads to onFillContactData, with its label in
            // the primary color.
            FenixOutlinedButton(
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                onClick = onFillContactData,
                content = {
                    Text(text = stringResource(R.string.fenix_constant_fill_data),
                        color = FenixPrimary,
                        textAlign = TextAlign.Center,
                        style = FenixStyleBodySemiBold)
                })
        }
    }
}
