/*
 * Shows a scrollable list of payment terms for the user data section. It takes a view model from
 * Koin and collects its termsOfPayments flow as Compose state. Each new list it emits recomposes
 * the LazyColumn, which draws one AdditionalPaymentTermsItem for each non-null entry. The list
 * sits on a gray background inside a scaffold with an empty top bar and no bottom bar.
 */
package pl.lanrator.ui.screens.userData.additionalPaymentTerms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.userData.additionalPaymentTerms.components.AdditionalPaymentTermsItem
import pl.lanrator.ui.theme.GrayEF as grayEF

class AdditionalPaymentTermsScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        // The list state is remembered here so the scroll position survives recompositions caused
        // by new term lists.
        val listState = rememberLazyListState()
        val viewModel = koinHurtModel<AdditionalPaymentTermsViewModel>()
        // Reading .value further down ties the LazyColumn content to this state, so every new
        // emission redraws the items.
        val termsOfPayment = viewModel.termsOfPayments.collectAsState()

        HurtScaffold(
            topBar = {},
            bottomBar = noBottomBar()
        ) {
            // Applying the scaffold's content padding keeps the list out of any area the scaffold
            // reserves for its bars.
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(grayEF)
            ) {

                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Sized to wrap its content, so this box is only as tall as the list, after a
                    // 16dp top gap.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = 16.dp)
                    ) {
                        LazyColumn(
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            termsOfPayment.value.let {
                                // Null entries still take a slot in the list, but the item?.let
                                // below draws nothing for them.
                                items(it) { item ->
                                    item?.let {
                                        AdditionalPaymentTermsItem(termsOfPayments = it)
                                    }

                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
