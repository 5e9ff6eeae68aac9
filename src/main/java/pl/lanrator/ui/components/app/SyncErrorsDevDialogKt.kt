/*
 * Shows a developer warning about sync errors, either when the caller sets show or automatically
 * after each navigation while Cfg.Flags reports errors not yet acknowledged. The local state
 * openDialog controls visibility, and closeAllowed gates closing: the navigation effect sets it
 * false, waits three seconds, then sets it true. The filled button and outside dismissal obey that
 * gate unless forceShow is set, and only the filled button marks the errors as shown.
 */
package pl.lanrator.ui.components.app

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import pl.lanrator.Cfg
import pl.lanrator.ui.navigation.consumeHurtNavigator
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton

/**
 * Dev-only dialog informing about sync errors.
 */
@Composable
@SuppressLint("SuspiciousIndentation")
fun SyncErrorsDevDialog(show: Boolean = false, onDismiss: () -> Unit = {}, forceShow: Boolean = false) {
    // remember seeds openDialog from show only on first composition; the effect below carries
    // later changes of show into it.
    val openDialog = remember { mutableStateOf(show) }
    val closeAllowed = remember { mutableStateOf(false) }
    val nav = consumeHurtNavigator()

    LaunchedEffect(show) { openDialog.value = show }

    // On navigation, show the dialog for unacknowledged sync errors; closing is blocked for 3 s
    LaunchedEffect(nav.lastItemOrNull) {
        // The effect restarts whenever the last navigation item changes, and a restart cancels a
        // pending delay, so closeAllowed stays false until a full 3 s passes without navigation;
        // forceShow turns this automatic opening off.
        if (Cfg.Flags.syncErrorsHad && !Cfg.Flags.syncErrorsShown && !forceShow) {
            openDialog.value = true
            closeAllowed.value = false
            delay(3000)
            closeAllowed.value = true
        }
    }

    // A back press or outside tap closes only once closeAllowed is true or forceShow is set;
    // otherwise the request is ignored.
    HurtAlertDialog(
      visible = openDialog.value,
      onDismissRequest = {
        if (closeAllowed.value || forceShow) {
          openDialog.value = false
          onDismiss()
        }
      },
      icon = {
        Image(
          modifier = Modifier.padding(16.dp).alpha(.3f),
          painter = painterResource(android.R.drawable.ic_dialog_alert),
          contentDescription = null
        )
      },
      title = "Synchronizacja zawiera b\u0142edy",
      content = {
        Text(
          text ="W trybie developerskim pojawia się okno widoczne tylko jednorazowo dla wersji developerskiej. Wystąpiły błędy ze sync - należy poprawić ich ilość zanim wystawimy aplikację klientowi.",
        )
      },
      buttonAlignment = HurtAlertDialogButtonAlignment.Column,
      buttons = *arrayOf<@Composable (Modifier) -> Unit>(
        { modifier ->
         HurtButton(
           modifier=modifier,
           onClick = {
             Cfg.Flags.syncErrorsShown = true
             openDialog.value = false
             onDismiss()
           },
           enabled = closeAllowed.value || forceShow,
         ) {
           // Only this button records syncErrorsShown, and it stays disabled until the 3 s delay
           // ends, unless forceShow is set.
           Text("Czekaj sekundkę")
         }
        },
        { modifier ->
          HurtOutlinedButton(
            modifier=modifier,
            onClick = {
              openDialog.value = false
              onDismiss()
            },
          ) {
            // Closing here leaves syncErrorsShown false, so the dialog opens again on the next
            // navigation.
            Text("Okay Developerze")
          }
        },
      ),
    )
}
