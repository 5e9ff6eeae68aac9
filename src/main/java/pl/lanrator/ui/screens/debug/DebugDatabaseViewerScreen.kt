package pl.lanrator.ui.screens.debug

import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.domain.filters.Query
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.HurtScaffoldOpptions

/**
 * Shows the rows of one table; the table name is fixed when the screen is built and reaches the
 * view model only through the Query passed to Koin.
 */
class DebugDatabaseViewerScreen(val table: String) : HurtScreen() {

    @Composable
    override fun Content() {
        // The bottom bar is hidden here, so the HOME token is passed only as a required argument.
        HurtScaffold(
            bottomBarToken = BottomBarToken.HOME,
            options = HurtScaffoldOpptions(showBottomBar = false)
        ) {
            // The view model is created with a query limited to this screen's table.
            val vm: DebugDatabaseViewModel = koinHurtModel { parametersOf(Query(table = table)) }
            DebugTabQueriesViewTable(vm)
        }
    }
}
