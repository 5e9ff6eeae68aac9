/*
 * Wraps the shared BottomSheet around PromotionWithBonusBottomSheetContent, driven by the caller's
 * sheetState. The sheet's top is padded by topBarHeight, so its content starts below that height.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun PromotionWithBonusBottomSheet(sheetState: BottomSheetState) =
    BottomSheet(
        sheetState,
        modifier = Modifier.padding(top = topBarHeight),
        content = {
            PromotionWithBonusBottomSheetContent()
        }
    )
