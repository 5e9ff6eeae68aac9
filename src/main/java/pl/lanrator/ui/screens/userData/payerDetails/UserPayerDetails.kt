/*
 * Shows a scrollable screen with one contractor's payer name and payer details. When the screen
 * first appears, and again whenever contractorId changes, it asks the view model to load that
 * payer. It then reads the view model's currentContractor flow as Compose state, so each new value
 * redraws the screen. Until a value arrives, the name row stays blank and the detail block is not
 * drawn at all.
 */
package pl.lanrator.ui.screens.userData.payerDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.screens.userData.payerDetails.components.UserPayerDetailsItem
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * contractorId is the only input: it both selects the payer to load and keys the effect that
 * starts the load.
 */
class UserPayerDetails(val contractorId: String) : HurtScreen() {

    @Composable
    override fun Content() {

        val viewModel = koinHurtModel<UserPayerDetailsViewModel>()

        // Reading through `by` makes this composable recompose on every new emission; the value is
        // nullable, and null stands for "not loaded yet" in the code below.
        val payerState by viewModel.currentContractor.collectAsState()

        val scrollState = rememberScrollState()

        // Keyed on contractorId, the load runs once on entry rather than on every recomposition; a
        // different id cancels the running effect and starts a new load.
        LaunchedEffect(contractorId) { viewModel.getPayer(contractorId) }

        HurtScaffold(
            topBar = {},
            bottomBar = noBottomBar()
        ) {

            // padding(it) applies the scaffold's content insets, so the gray background starts
            // below whatever space the scaffold reserves, even with an empty top bar and no bottom
            // bar.
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(grayEF)
            ) {

                // The scroll state is remembered, so the scroll position survives recompositions
                // triggered by new payer emissions.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        stringResource(R.string.user_data_account_payment),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
                        color = gray59,
                        style = styleBodySmallRegularClean
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The icon sits centred in a 40dp white rounded tile; contentDescription
                        // is null, so accessibility services skip the image.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .background(color = white, shape = RoundedCornerShape(16.dp)),
                            contentAlignment = Alignment.TopStart
                        ) {

                            Image(
                                modifier = Modifier.align(Alignment.Center),
                                painter = painterResource(R.drawable.info_account_payer_no_circle),
                                contentDescription = null
                            )
                        }

                        // orEmpty yields an empty string while either the state or its payer is
                        // null, so the row keeps its layout before data loads.
                        Text(
                            text = payerState?.payer?.name.orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp)
                                .align(Alignment.CenterVertically),
                            color = black,
                            style = styleH4Clean
                        )
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // The detail item is composed only once state is non-null, and it receives
                        // the whole state object, not just the payer.
                        payerState?.let { UserPayerDetailsItem(it) }
                    }
                }
            }
        }
    }
}
