/*
 * Shows a full-screen-width modal confirming a password change, which closes itself after a
 * five-second countdown or when the user taps the close button or presses back. A remembered tick
 * counter is shared between a coroutine that decrements it and the body text, so each decrement
 * recomposes the message with the remaining seconds. Every close path calls the same onDismiss
 * callback, and the caller must drop this composable from composition for the dialog to disappear.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular as fenixStyleBodyRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH3 as fenixStyleH3

import kotlinx.coroutines.delay

import com.fendedex.fenix.v2.presentation.theme.FenixGray as fenixGray
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

@Composable
fun CorrectPasswordChangeDialog(onDismiss: () -> Unit = {}) {
    val context = LocalContext.current
    // Remembered so the count survives recomposition. Starting at 5, the text reads 5, 4, 3, 2, 1,
    // and onDismiss fires about five seconds after the dialog first appears.
    val ticks = remember { mutableIntStateOf(5) }
    // Counts down once per second and dismisses the dialog when it reaches zero.
    LaunchedEffect(Unit) {
        // The Unit key starts this loop once, when the dialog enters composition. Leaving
        // composition cancels it, so a manual dismiss also stops the countdown.
        while (ticks.intValue > 0) {
            delay(1000)
            ticks.intValue -= 1
            // The check runs right after the decrement, so onDismiss is called only once, at the
            // step that reaches 0, and the loop then ends.
            if (ticks.intValue <= 0) onDismiss()
        }
    }

    // Taps outside are ignored, but a back press still reaches onDismiss through onDismissRequest.
    // With the platform width turned off, the 20dp horizontal padding sets the card's side
    // margins.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .wrapContentSize()
        ) {
            // The zIndex keeps this button drawn and clickable above the card, which is declared
            // later in the Box and would otherwise cover it. The 44dp size minus 10dp padding on
            // each side leaves 24dp for the icon.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .zIndex(10f)
                    .align(Alignment.TopEnd)
                    .size(44.dp)
                    .padding(10.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.fenix_icon_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = fenixGray
                )
            }

            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(28.dp))
                    .background(fenixWhite)
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.fenix_icon_check_with_background),
                    contentDescription = null,
                    modifier = Modifier.size(35.dp)
                )
                Text(
                    text = stringResource(R.string.fenix_change_password_dialog_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = fenixStyleH3.copy(textAlign = TextAlign.Center)
                )
                // The tick value picks the plural form and is also passed as its formatted
                // argument. For example, 1 selects the singular form in English, and 5 or 2 select
                // the plural one.
                Text(
                    text = stringResource(R.string.fenix_change_password_dialog_content,
                        context.resources.getQuantityString(
                            R.plurals.fenix_change_password_dialog_second_extensions,
                            ticks.intValue, ticks.intValue.toString())),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = fenixStyleBodyRegular
                )
            }
        }
    }
}
