/*
 * Shows a bottom sheet where the user declares or corrects the quantity of one fresh-product
 * position. The data comes from three flows on EstimatorFreshDetailsViewModel, which are collected
 * as Compose state. The position drives the product header and the estimation list. The screen
 * header supplies the declarationDownward flag. The response from the last set-estimates call
 * feeds the summary. Edits in the list go back to the view model through setFormEstimates, and a
 * locally remembered flag unlocks the save button.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailsViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * Puts EstimatorFreshBottomSheetContent inside the shared BottomSheet. Opening and closing are
 * controlled by the given BottomSheetState, which defaults to a remembered one.
 */
@Composable
fun EstimatorFreshBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    viewModel: EstimatorFreshDetailsViewModel,
    inDeclaration: Boolean,
    onSaveQuantity: () -> Unit = {},
) {
    BottomSheet(
        state = state,
        content = { EstimatorFreshBottomSheetContent(
            viewModel = viewModel,
            inDeclaration = inDeclaration,
            onSaveQuantity = onSaveQuantity,
        ) },
    )
}

/**
 * Draws three stacked parts: a fixed title bar, a scrollable middle with the product header and
 * the estimation list, and a summary with the save button at the bottom.
 */
@Composable
fun EstimatorFreshBottomSheetContent(
    viewModel: EstimatorFreshDetailsViewModel,
    inDeclaration: Boolean,
    onSaveQuantity: () -> Unit = {},
) {
    // Each collectAsState subscription recomposes this content whenever the view model emits a new
    // screen state, position or set-estimates response.
    val state = viewModel.state.collectAsState()
    val stateEstimatorFreshPosition = viewModel.estimatorFreshPosition.collectAsState()
    val stateEstimatorFreshSetEstimatesResponse = viewModel.estimatorFreshSetEstimatesResponse.collectAsState()
    // Starts as false each time this content enters composition. It becomes true on the first
    // estimate change and nothing here sets it back.
    val hasSetEstimates = remember { mutableStateOf(false) }
    // The same title is used in the top bar and passed to the declaration list, so both always
    // match the inDeclaration mode.
    val estimatorBottomSheetTitle = if (inDeclaration) {
        stringResource(id = R.string.estimator_fresh_declaring_quantity)
    } else {
        stringResource(id = R.string.estimator_fresh_correcting_the_quantity)
    }

    Column {
        Column(
            modifier = Modifier
                .background(white)
                .padding(top = 16.dp)
        ) {
            Text(
                text = estimatorBottomSheetTitle,
                color = black,
                style = styleH3Clean,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
            )
            HorizontalDivider(color = grayD8)
        }
        // weight(1f) gives this column whatever height the title and summary leave free, so only
        // the middle part scrolls.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // The position can be null before it loads, so every field is passed as nullable and
            // the child composables handle the missing values.
            val bottomSheetEstimatorPositionData = stateEstimatorFreshPosition.value
            val estimatorFreshDetailsHeader = state.value.header
            EstimatorFreshBottomSheetHeaderContent(
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                imageUrl = bottomSheetEstimatorPositionData?.imageUrl,
                title = bottomSheetEstimatorPositionData?.productName,
                manufacturerName = bottomSheetEstimatorPositionData?.manufacturerName,
                unitShownUpperCase = bottomSheetEstimatorPositionData?.unitOfMeasure.unitShown(allUpperCaseLetters = true),
                package_ = bottomSheetEstimatorPositionData?.package_,
                netPrice = bottomSheetEstimatorPositionData?.netPrice,
                grossPrice = bottomSheetEstimatorPositionData?.grossPrice,
                estimationPercentage = bottomSheetEstimatorPositionData?.estimationPercentage,
                declarationDownward = estimatorFreshDetailsHeader?.declarationDownward,
            )
            // Each change in the list first unlocks saving, then forwards the date and value to
            // setFormEstimates with false as its first argument and the current inDeclaration
            // mode.
            EstimatorFreshBottomSheetDeclaration(
                list = bottomSheetEstimatorPositionData?.estimations,
                title = estimatorBottomSheetTitle,
                label = inDeclaration,
                subtitle = bottomSheetEstimatorPositionData?.unitOfMeasure.unitShown(),
                amount = bottomSheetEstimatorPositionData?.package_,
                toReceiveAmount = bottomSheetEstimatorPositionData?.estimationPercentage,
                enabled = estimatorFreshDetailsHeader?.declarationDownward,
                daysLoss = { date, value ->
                    hasSetEstimates.value = true
                    viewModel.setFormEstimates(false, date, value, inDeclaration)
                }
            )
        }
        Box(contentAlignment = Alignment.TopStart) {
            // Until a set-estimates response arrives, the amount and unit fall back to empty
            // strings and the net and gross values stay null.
            val smartEstimatorSetEstimatesResponse = stateEstimatorFreshSetEstimatesResponse.value
            // The save button calls only onSaveQuantity. Any saving has to happen in the caller's
            // callback.
            EstimatorFreshBottomSheetSummary(
                modifier = Modifier,
                amount = smartEstimatorSetEstimatesResponse?.amount?.decimal("#,###.###").orEmpty(),
                unit = stateEstimatorFreshPosition.value?.unitOfMeasure.unitShown().orEmpty(),
                netto = smartEstimatorSetEstimatesResponse?.netValue,
                brutto = smartEstimatorSetEstimatesResponse?.grossValue,
                buttonEnabled = hasSetEstimates.value,
                buttonClick = { onSaveQuantity() },
            )
        }
    }
}
