/*
 * Shows PromotionWithBonusBottomSheet inside HurtScaffold, with a sheet state whose starting value
 * is Expanded.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.runtime.Composable

import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

val PromotionWithBonusBottomSheetScaffold: @Composable() () -> Unit =
    @Composable
    {
        HurtScaffold {
            // Expanded is passed as the starting value so the sheet appears open without any user
            // action.
            PromotionWithBonusBottomSheet(rememberBottomSheetState(BottomSheetValue.Expanded))
        }
    }
