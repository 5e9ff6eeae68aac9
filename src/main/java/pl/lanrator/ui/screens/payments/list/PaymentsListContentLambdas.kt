/*
 * Keeps composable lambdas for the payments list content: a full-width, 8 dp tall grey box for a
 * lazy list to use as a divider between items, and a rendering of PaymentsListContent given a null
 * list.
 */
package pl.lanrator.ui.screens.payments.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.GrayD8 as grayD8

internal object PaymentsListContentLambdas {

    val itemDivider: @Composable LazyItemScope.() -> Unit = { Box(modifier = Modifier.fillMaxWidth().height(8.dp).background(grayD8)) }
    private val nullListPreview: @Composable () -> Unit = { PaymentsListContent(list = null) }
}
