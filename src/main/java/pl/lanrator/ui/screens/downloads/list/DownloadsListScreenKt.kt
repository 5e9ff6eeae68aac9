/*
 * Shows a grey, centred reason text inside a lazy list item. The item is sized against the list
 * itself, not its own content.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
internal fun LazyItemScope.EmptyListReason(reason: String,){
    Box(
        modifier = Modifier
            .fillParentMaxWidth()
            .fillParentMaxHeight(.7f)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = reason,
            color = gray59,
            style = styleBodyRegularCentered
        )
    }
}
