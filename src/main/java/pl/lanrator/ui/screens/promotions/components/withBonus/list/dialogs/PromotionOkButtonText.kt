/*
 * RowScope content lambda showing the app's shared ok string resource, shaped to serve as a
 * Material3 button's label.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

val PromotionOkButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ok))
}
