/*
 * Shows one contractor's responsible department on a gray, vertically scrolling screen whose
 * scaffold has an empty top bar and no bottom bar. Content gets its view model from Koin and
 * collects currentContractor as Compose state. It then asks the view model to load the department
 * for contractorId. The item appears only once that state is non-null, so the body stays blank
 * until loading fills it.
 */
package pl.lanrator.ui.screens.userData.responsibleDepartmentDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.components.ResponsibleDepartmentDetailsItem

/**
 * contractorId is the only input; it is handed unchanged to the view model's getDepartment as the
 * lookup key.
 */
class ResponsibleDepartmentDetailsScreen(
    val contractorId: String
) : HurtScreen() {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<ResponsibleDepartmentDetailViewModel>()
        // Each emission of the view model's currentContractor flow recomposes the screen; a null
        // value means there is nothing to draw yet.
        val responsibleDepartmentState by viewModel.currentContractor.collectAsState()
        val scrollState = rememberScrollState()

        // Keying the effect on contractorId makes the load run once when the screen enters
        // composition and again only if the id changes, not on every recomposition.
        LaunchedEffect(contractorId) {
            viewModel.getDepartment(contractorId)
        }
        HurtScaffold(
            topBar = {},
            bottomBar = noBottomBar(),
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(grayEF)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 16.dp)) {
                        // The null check keeps the item from being built until a department has
                        // arrived.
                        responsibleDepartmentState?.let {
                            ResponsibleDepartmentDetailsItem(
                                responsibleDepartment = it
                            )
                        }
                    }
                }
            }
        }
    }
}
