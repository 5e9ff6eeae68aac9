/*
 * Shows a red warning tag saying the product was not found, then after three seconds sets the
 * passed flag to false. The tag itself is always drawn; the caller decides whether to keep showing
 * it.
 */
package pl.lanrator.ui.screens.scanner.components

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import pl.lanrator.R
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Red as red

@SuppressLint("AutoboxingStateCreation")
@Composable
fun ScannerProductNotFound(
    state: MutableState<Boolean> = mutableStateOf(true)
){

    // Keyed on the flag, so the effect restarts each time it changes. Setting it back to true
    // starts a fresh 3000 ms wait.
    LaunchedEffect(key1 = state.value) {
        if(state.value) {
            delay(3000)
            state.value = false
        }
    }

    Tag(
        icon = painterResource(id = R.drawable.icon_warning),
        text = stringResource(id = R.string.scanner_product_not_found),
        backgroundColor = red
    )
}
