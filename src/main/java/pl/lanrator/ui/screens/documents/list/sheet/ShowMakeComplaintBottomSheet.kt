/*
 * A Compose bottom sheet that lets the user pick one complaint type for a document and then opens
 * the new-complaint screen. When a document is passed in, a LaunchedEffect asks the view model to
 * fetch that document's types, and the list is redrawn from the model's complaintTypes flow. The
 * choice is held as the type's name. When the user continues, that name is matched back to an id
 * from the current list and handed to NewComplaintScreen, and then the sheet is collapsed.
 */
package pl.lanrator.ui.screens.documents.list.sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import pl.lanrator.R
import pl.lanrator.data.documents.DocumentWithComplaintReasons
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtRadioButton
import androidx.compose.material3.RadioButtonDefaults
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen
import pl.lanrator.ui.screens.documents.DocumentComplaintTypesViewModel
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

/**
 * With reasons left null, no fetch is started, and the pushed screen gets null for the header id
 * and for both type ids.
 */
@Composable
fun ShowMakeComplaintBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    reasons: DocumentWithComplaintReasons? = null
) {
    val model =
        koinHurtModel<DocumentComplaintTypesViewModel>()

    // The delegate recomposes the sheet each time the model publishes a new list, so rows appear
    // once the fetch completes.
    val complaintTypes by model.complaintTypes.collectAsState()

    val navigator = LocalHurtNavigator.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on reasons, so the fetch runs on first composition and again only when a different
    // reasons value arrives. A null reasons or a null document skips it.
    LaunchedEffect(reasons) {
        reasons?.document?.let {
            model.fetchComplaintTypes(it)
        }
    }

    BottomSheet(
        state,
        modifier = Modifier.padding(top = topBarHeight)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.select_complaint_type),
                style = styleH3Clean
            )

            // The empty string means nothing is selected. Selection is compared by name, so a type
            // whose name is null resets the state to "" and leaves the button disabled.
            val (checkedState, setCheckedState) = remember { mutableStateOf("") }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                complaintTypes.forEach { onboardingPage ->
                    val isTick = onboardingPage.name == checkedState
                    // One interaction source is remembered per row position. Indication is null,
                    // so tapping anywhere on the row selects it without a ripple, the same as
                    // tapping the radio button.
                    val interaction = remember { MutableInteractionSource() }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = isTick,
                                onClick = { setCheckedState(onboardingPage.name ?: "") },
                                interactionSource = interaction,
                                indication = null
                            )
                            .padding(top = 24.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {

                        HurtRadioButton(
                            selected = onboardingPage.name == checkedState,
                            onClick = {
                                setCheckedState(onboardingPage.name ?: "")
                            },
                            modifier = Modifier.size(24.dp),
                            colors = RadioButtonDefaults.colors(
                                selectedColor = mainGreen,
                                unselectedColor = lightGray
                            )
                        )
                        // Trimming applies only to what is shown. Matching against checkedState
                        // still uses the untrimmed name.
                        Text(
                            text = (onboardingPage.name).orEmpty().trim(),
                            style = styleBodyRegularClean
                        )
                    }
                }
            }

            // This is recomputed only when the selection or the list changes. If two types share a
            // name, the first one's id is used. If the selected name is no longer in the list, the
            // id is null even though the button stays enabled.
            val selectedTypeId = remember(checkedState, complaintTypes) {
                complaintTypes.firstOrNull { it.name == checkedState }?.id
            }

            // The button is enabled whenever any non-empty name is selected. When complaintFresh
            // is null, both type ids passed below are null.
            HurtButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                enabled = checkedState.isNotEmpty(),
                onClick = {
                    coroutineScope.launch {
                        // Non-fresh documents take the selected type as the first type, fresh ones as the second
                        navigator.push(
                            NewComplaintScreen(
                                reasons?.document?.documentHeaderId,
                                if (reasons?.document?.complaintFresh == false) selectedTypeId else null,
                                if (reasons?.document?.complaintFresh == true) selectedTypeId else null
                            )
                        )

                        // Collapsing starts only after push returns, in the same coroutine. That
                        // coroutine comes from rememberCoroutineScope, so it is cancelled if this
                        // composable leaves the composition.
                        state.collapse()
                    }
                },
            ) {
                Text(text = "Kontynuuj")
            }

        }
    }
}
