/*
 * Draws the caption for a parameter editor inside a lazy list item: the word Edit followed by the
 * parameter's display text, then a 4 dp gap before whatever comes next in the item.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DebugEditParamLabel(val param: DebugParam) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Text("Edit " + param.display)
        Spacer(modifier = Modifier.height(4.dp))
    }

}
