/*
 * Draws the header of a lazy-list dialog item: a title naming the entry held in showFor and a
 * small hint line whose text depends on isQuery. It is a composable lambda over LazyItemScope, so
 * it can be passed wherever item content is expected. It reads showFor.value during composition,
 * so changing that state recomposes the title.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class DebugParamDialogQueryHint(
    private val showFor: MutableState<String>,
    private val isQuery: Boolean
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        item.apply {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When showFor holds an empty string, the title is just "Edit " with nothing after
                // it.
                Text("Edit ${showFor.value}")
                // Only the query flag, fixed at construction, switches between the two hint texts.
                Text(
                    if (isQuery) "Write full query" else "Write value or sqlstatement (productId LIKE '%12')",
                    fontSize = 10.sp
                )
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
