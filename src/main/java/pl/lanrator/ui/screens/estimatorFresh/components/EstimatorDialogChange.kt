/*
 * Shows a confirmation dialog saying the estimator declaration has been saved, with an empty icon
 * and body and one button. Both a dismiss request and the button call onDismiss, so the caller
 * must hide the dialog by passing visible as false.
 */
package pl.lanrator.ui.screens.estimatorFresh.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.WeightedProductTitleDialog as weightedProductTitleDialog

@Composable
fun EstimatorDialogChange(
    onDismiss: () -> Unit,
    visible : Boolean
){
    HurtAlertDialog(
        onDismissRequest = onDismiss,
        visible = visible,
        icon = {},
        title = stringResource(R.string.estimator_fresh_declaration_has_been_saved),
        content = {},
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({ modifier ->
            HurtButton(
                modifier = modifier,
                onClick = {onDismiss()},
            ) {
                // The button label is a fixed literal, while the title comes from a string
                // resource.
                Text("Ok")
            }
        }),
        titleStyle = weightedProductTitleDialog
    )
}
