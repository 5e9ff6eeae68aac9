/*
 * Shows a screen where the user picks a contractor from a searchable list. Content gets the
 * ContractorViewModel through koinHurtModel, collects its state and current user, starts three
 * effects, and passes all of it to ContractorScreenBody inside a scaffold with no bottom bar.
 * LoadContractors filters the view model's contractor list by the typed text and draws each entry
 * with ContractorView. ContractorView highlights the current user's contractor and sends taps and
 * long presses back to the view model. The badges on each card come from the contractor's own
 * fields and from Cfg.Flags.lastContractors.
 */
package pl.lanrator.ui.screens.contractor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen10 as mainGreen10
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.White as white

class ContractorScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<ContractorViewModel>()
        // Both flows are collected as State objects and passed on unread, so the body reads their
        // values itself and recomposes when they change.
        val state = viewModel.state.collectAsState()
        val currentUser = viewModel.currentUser.collectAsState()
        val context = LocalContext.current
        val hasInternetConnection = rememberHasInternetConnection()
        // The dialog flag starts false and is remembered across recompositions, so the body can
        // switch it without the value resetting.
        val showNoInternetDialog = remember { mutableStateOf(false) }

        ContractorInitEffect(viewModel)
        NavigateToLoginEffect(state, context)
        NavigateToSyncEffect(state, context)
        HurtScaffold(
            bottomBar = noBottomBar()
        ) {
            // ContractorScreenBody returns a function that is called at once with the scaffold's
            // content padding (it), so the body can lay itself out inside the scaffold's insets.
            ContractorScreenBody(this, viewModel, currentUser, hasInternetConnection, showNoInternetDialog)(it)
        }
    }

    /**
     * The contractors of the user, filtered by the typed id or name; a tap switches to the
     * contractor, a long press switches ignoring the sync limits.
     */
    @Composable
    fun LoadContractors(viewModel: ContractorViewModel, currentUser: UserSession?) {
        val contractors by viewModel.contractors.collectAsState()
        // The search text lives only in this composable, so it starts empty and is lost when the
        // list leaves composition.
        val searchText = remember { mutableStateOf(TextFieldValue("")) }
        HurtSearchEditField(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            value = searchText.value,
            onValueChange = { searchText.value = it },
            endIcons = listOf(
                SearchIcon(
                    if (searchText.value.text.isBlank()) null else R.drawable.icon_close,
                    { searchText.value = TextFieldValue("") },
                )
            ),
        )
        // Trimming makes "  ab " search as "ab". An empty query matches every contractor, because
        // contains("") is true.
        val query = searchText.value.text.trim()
        val filtered = contractors.filter {
            // Both checks ignore case, so "ab" matches id "XAB1" or a name containing "Kab". A
            // null name makes the second check null, and == true turns that into false, so such
            // contractors can match only by id.
            it.id.contains(query, true) || it.contractorName?.contains(query, true) == true
        }
        LazyColumn(
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(filtered) { contractor ->
                ContractorView(
                    contractor = contractor,
                    selected = contractor.id == currentUser?.contractorId,
                    onClick = { viewModel.changeContractor(it) },
                    onLongClick = { viewModel.changeContractor(it, ignoreLimits = true) }
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun ContractorView(
    contractor: Contractor,
    selected: Boolean,
    onClick: (Contractor) -> Unit = {},
    onLongClick: (Contractor) -> Unit = {}
) {

    // One interaction source is remembered per card, so press state survives recomposition.
    val mutableInteractionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) mainGreen10 else white)
            .border(1.dp, grayD8, RoundedCornerShape(12.dp))
            .combinedClickable(
                interactionSource = mutableInteractionSource,
                indication = LocalIndication.current,
                onClick = { onClick(contractor) },
                onLongClick = { onLongClick(contractor) }
            )
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column takes 70% of the row width, and the badge row gets what is left.
            Column(
                Modifier
                    .fillMaxWidth(0.7f)
                    .padding(12.dp)
            ) {
                Text(
                    text = contractor.id,
                    style = styleCaptionRegularClean,
                    color = darkGray
                )
                Text(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    text = contractor.contractorName ?: "",
                    style = styleBodySmallBoldClean,
                    color = black
                )
            }
            // Badges wrap after three per row. Each badge below appears only when its condition
            // holds, so a card can have no badges at all.
            FlowRow(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                maxItemsInEachRow = 3
            ) {
                if (contractor.isFreshSap)
                    Icon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(R.drawable.icon_fruits_vegetables),
                        contentDescription = "Fresh",
                        tint = orange
                    )
                if (contractor.businessUnit.isNotEmpty())
                    Text(
                        text = contractor.businessUnit,
                        style = styleBodySmallRegularCentered
                    )
                // The history icon marks contractors whose id is in Cfg.Flags.lastContractors.
                if (Cfg.Flags.lastContractors.contains(contractor.id))
                    Icon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(R.drawable.icon_history),
                        contentDescription = "Recent"
                    )
            }
        }
    }
}
