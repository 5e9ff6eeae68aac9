/*
 * Shows a bottom sheet with one radio option per AddToBasketDetails, and the caller-owned selected
 * state holds the chosen item. Tapping a radio stores its item in selected, which re-renders the
 * checked marks. The button is enabled only while selected is non-null, and it runs that item's
 * onSelected. Dismissing the sheet sets selected back to null.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.components.design.HurtRadio
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

/**
 * Because the caller owns selected, changing it from outside also changes which radio is checked
 * and whether the button is enabled.
 */
@Composable
fun AddToBasketBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    items: List<AddToBasketDetails>,
    selected: MutableState<AddToBasketDetails?>
) {
    // Keyed on the state object, so the same lambda is reused across recompositions until a
    // different MutableState is passed in.
    val onCloseRequest = remember(selected) {
        {
            // Clearing on dismissal means the next opening starts with nothing checked and the
            // button disabled.
            selected.value = null
        }
    }
    // With closeOnBackPress false, a back press does not close the sheet, so dismissal goes only
    // through the sheet's other close paths and then onDismissed.
    BottomSheet(state = state,
        closeOptions = BottomSheetCloseOptions(closeOnBackPress = false),
        onDismissed = onCloseRequest,
        modifier = Modifier.padding(top = topBarHeight),
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.add_to_cart),
                    style = styleH3Clean,
                    color = black,
                )
                @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
                FlowColumn(modifier = Modifier.fillMaxWidth()) {
                    // Checked uses data class equality, so items with equal type and the same
                    // onSelected would all show as checked. With three items, only index 2 matches
                    // size - 1 and gets the extra bottom padding.
                    items.forEachIndexed { index, item ->
                        HurtRadio(
                            checked = item == selected.value,
                            onCheckedChange = remember<(HurtCheckboxSource, Boolean) -> Unit>(selected, item) {
                                { _, _ ->
                                    selected.value = item
                                }
                            },
                            label = stringResource(item.type.optionName),
                            textStyle = styleBodyRegularLeft,
                            textColor = black,
                            // the last option gets extra space below it
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .then(if (index == items.size - 1) Modifier.padding(bottom = 24.dp) else Modifier)
                        )
                    }
                }
                // onClick reads selected.value when tapped rather than when remembered, so it
                // always acts on the current choice.
                HurtButton(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth(),
                    onClick = remember(selected) {
                        {
                            // The sheet neither clears selected nor hides itself here, so any
                            // follow-up has to come from onSelected.
                            selected.value?.onSelected?.invoke()
                        }
                    },
                    enabled = selected.value != null,
                ) {
                    Text(stringResource(R.string.add_to_cart))
                }
            }
        })
}
