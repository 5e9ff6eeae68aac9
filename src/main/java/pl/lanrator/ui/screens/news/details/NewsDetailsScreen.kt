package pl.lanrator.ui.screens.news.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.toAnnotatedString
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.news.list.News
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

/**
 * One article of the news list with its full body; the button below opens the next older one.
 */
data class NewsDetailsScreen(val id: Int) : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<NewsDetailsViewModel>()
        val news = viewModel.news.collectAsState()
        val nextId = viewModel.nextId.collectAsState()
        val scrollState = rememberScrollState()

        LaunchedEffect(id) {
            viewModel.load(id)
        }

        HurtScaffold(
            scrrollState = scrollState,
            topBar = {
                TopBarWithHeader(
                    scrollState = scrollState,
                    headerOptions = HeaderOptions(visible = true, title = stringResource(R.string.side_menu_news)),
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(16.dp)
            ) {
                news.value?.let { element ->
                    News(newsElement = element, withRoundBorder = false)
                    val body = element.news.fullContentMobile.orEmpty()
                    val text = remember(body) {
                        HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString()
                    }
                    Text(
                        modifier = Modifier.padding(vertical = 16.dp),
                        text = text,
                        color = black,
                        style = styleBodyRegularClean
                    )
                }
                nextId.value?.let { next ->
                    HurtOutlinedButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { navigator.replace(NewsDetailsScreen(next)) },
                    ) {
                        Text(text = stringResource(R.string.news_next))
                    }
                }
            }
        }
    }
}
