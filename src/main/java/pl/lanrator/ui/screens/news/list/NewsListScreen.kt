package pl.lanrator.ui.screens.news.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.news.details.NewsDetailsScreen
import pl.lanrator.ui.theme.MainGreen as mainGreen

/**
 * The news ("know more") list, newest first; stored articles show while the sync refreshes them.
 */
data class NewsListScreen(val scrollToTop: Boolean = false) : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<NewsListViewModel>()
        val newsList = viewModel.newsList.collectAsState()
        val loading = viewModel.loading.collectAsState()
        val listState = rememberLazyListState()

        LaunchedEffect(Unit) {
            viewModel.refreshNews()
        }
        LaunchedEffect(newsList.value) {
            if (scrollToTop && !newsList.value.isNullOrEmpty()) listState.scrollToItem(0)
        }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    headerOptions = HeaderOptions(visible = true, title = stringResource(R.string.side_menu_news)),
                )
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    items(newsList.value.orEmpty()) { element ->
                        News(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            newsElement = element,
                            onClick = { element.news.id?.let { navigator.push(NewsDetailsScreen(it)) } }
                        )
                    }
                }
                if (loading.value && newsList.value.isNullOrEmpty()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = mainGreen)
                }
            }
        }
    }
}
