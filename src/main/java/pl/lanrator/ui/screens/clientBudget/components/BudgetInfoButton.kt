/*
 * Composable button that fills the available width, shows the client budget info label from string
 * resources and passes each tap to the caller's handler.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton

/**
 * Full width is applied first and the caller's modifier is chained after it; onClick defaults to
 * doing nothing, so the button can be shown without a handler.
 */
@Composable
fun BudgetInfoButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) = HurtButton(Modifier.fillMaxWidth().then(modifier), onClick = { onClick() }) {
    Text(stringResource(R.string.client_budget_info_button))
}
