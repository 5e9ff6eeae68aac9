/*
 * Shows a warning alert dialog whose visibility comes from the
 * showLeobizAppNotInstalledErrorDialog flag on the MainActivityViewModel, which is obtained
 * through Koin. Dismissing the dialog and pressing its single full-width button both set that flag
 * to false, and the dialog is hidden once the new value is read again.
 */
package pl.lanrator.ui.components.navigation

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.koin.androidx.compose.koinViewModel
import pl.lanrator.R
import pl.lanrator.ui.activities.main.MainActivityViewModel
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.HurtTheme

@SuppressLint("koinviewmodel.usage")
@Composable
fun LeobizAppNotInstalledErrorDialog() {
    val viewModel: MainActivityViewModel = koinViewModel()
    val showErrorDialog = viewModel.showLeobizAppNotInstalledErrorDialog.value

    // Both the dismiss request and the button use this, so either way of closing clears the same
    // flag.
    fun hideShowLeobizAppNotInstalledErrorDialog() {
        viewModel.showLeobizAppNotInstalledErrorDialog.value = false
    }

    // Remembered per view model instance, so the dismiss lambda keeps its identity across
    // recompositions and is rebuilt only if Koin supplies a different view model.
    val onDismiss = remember(viewModel) {
        { hideShowLeobizAppNotInstalledErrorDialog() }
    }

    HurtAlertDialog(
        showErrorDialog,
        onDismissRequest = onDismiss,
        icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
        title = stringResource(R.string.no_leobiz_app_installed_dialog_title),
        content = { Text(text = stringResource(R.string.no_leobiz_app_installed_dialog_text)) },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // The button slot is a composable lambda, so remember can be used here; it runs
                // the same close action as dismissal.
                val onPositiveClick = remember(viewModel) {
                    { hideShowLeobizAppNotInstalledErrorDialog() }
                }

                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onPositiveClick,
                ) {
                    Text(text = stringResource(R.string.no_leobiz_app_installed_dialog_positive_button))
                }
            }
        ),
    )
}

/**
 * The preview renders the real dialog, so it still looks up the view model through Koin.
 */
@Preview
@Composable
fun LeobizAppNotInstalledErrorPreviewDialog() {
    HurtTheme { LeobizAppNotInstalledErrorDialog() }
}
