package pl.lanrator.ui.screens.estimatorFresh.details

import android.net.Uri
import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.app.parseDeepLink

data class EstimatorFreshDetailScreen(
    val estimatorFreshId: String
) : Screen {

    /**
     * Built from the same query parameter name that the parser reads, so the link round-trips.
     */
    override val screenUrl: String = "/estimator-fresh-detail?estimatorFreshId=$estimatorFreshId"

    override val tab: BottomNavTabs = BottomNavTabs.MENU

    @Composable
    override fun Content() {
        RootComponent(estimatorFreshId)
    }
}

/**
 * A missing estimatorFreshId query parameter yields a screen with an empty id instead of failing.
 */
private fun parseEstimatorFreshDetailScreenFromUri(uri: Uri): EstimatorFreshDetailScreen {
    val resourceId = uri.getQueryParameter("estimatorFreshId") ?: ""
    return EstimatorFreshDetailScreen(resourceId)
}

/**
 * The cast throws if parseDeepLink returns anything other than this screen type.
 */
fun parseEstimatorFreshDetailScreen(link: String) =
    parseDeepLink(link, ::parseEstimatorFreshDetailScreenFromUri)
        as EstimatorFreshDetailScreen
