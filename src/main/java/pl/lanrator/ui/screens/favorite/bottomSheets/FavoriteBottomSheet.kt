/*
 * Places FavoriteBottomSheetContent inside a BottomSheet driven by the caller's sheetState. The
 * edit and delete callbacks are passed through under the content's own parameter names.
 */
package pl.lanrator.ui.screens.favorite.bottomSheets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun FavoriteBottomSheet(
    sheetState: BottomSheetState,
    onEditProducts: () -> Unit,
    onDeleteList: () -> Unit,
) {
    BottomSheet(
        state = sheetState,
        modifier = Modifier.padding(top = topBarHeight),
    ) {
        // onDeleteList is passed in as onClearClick.
        FavoriteBottomSheetContent(
            onEditClick = onEditProducts,
            onClearClick = onDeleteList,
        )
    }
}
