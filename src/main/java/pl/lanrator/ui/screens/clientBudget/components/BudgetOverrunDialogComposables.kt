/*
 * Keeps the pieces of a budget overrun dialog as composable lambdas: a preview of
 * BudgetOverrunDialog, a cross icon, a two-part centered description and a copy label. The
 * description and label lambdas carry ColumnScope and RowScope receivers, so they can only be
 * invoked from inside a matching layout scope.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

object BudgetOverrunDialogComposables {
    /**
     * Passes true as the first argument and an empty onDismiss, so the preview shows the dialog
     * without any dismiss handling.
     */
    val dismissDialogPreview: @Composable () -> Unit = {
        BudgetOverrunDialog(true, onDismiss = {})
    }

    /**
     * Color.Unspecified keeps the drawable's own colors rather than tinting it, and the icon is
     * fixed at 40 dp.
     */
    val crossIconContent: @Composable (() -> Unit) = {
        Icon(
            modifier = Modifier.size(40.dp),
            painter = painterResource(R.drawable.budzet_klienta_cross),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }

    /**
     * The body never uses its ColumnScope receiver, yet callers must still provide one. The inner
     * Column centers both texts and puts 24 dp between them.
     */
    val descriptionContent: @Composable (ColumnScope.() -> Unit) = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Both parts share black color and the centered style, so they read as one block.
            Text(
                text = stringResource(R.string.client_budget_overrun_dialog_description_part_1),
                color = black,
                style = styleBodyRegularCentered
            )
            Text(
                text = stringResource(R.string.client_budget_overrun_dialog_description_part_2),
                color = black,
                style = styleBodyRegularCentered
            )
        }
    }

    /**
     * Only the string is given, so color and style come from the surrounding content defaults.
     */
    val copyLabelContent: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.copy))
    }
}
