package pl.lanrator.ui.screens.coupons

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

/**
 * Placeholder row for an empty coupon list. The LazyItemScope receiver is required for
 * fillParentMaxWidth/Height, so it can only be emitted as an item of a lazy list.
 */
@Composable
private fun LazyItemScope.EmptyListReason(text: String) {
    // Takes 70% of the list viewport height so the centered text sits in the upper part instead of
    // being clipped or pushed off screen.
    Box(
        modifier = Modifier
            .fillParentMaxWidth()
            .fillParentMaxHeight(0.7f)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = gray59,
            style = styleBodyRegularCentered,
        )
    }
}
