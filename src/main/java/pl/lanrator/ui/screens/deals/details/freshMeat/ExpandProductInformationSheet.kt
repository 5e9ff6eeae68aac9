/*
 * Adds a suspending shortcut that expands a bottom sheet by delegating to its expand.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import pl.lanrator.ui.components.bottomSheet.BottomSheetState

suspend fun BottomSheetState.expandProductInformationSheet() = expand()
