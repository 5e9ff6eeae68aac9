/*
 * Supplies composable content lambdas for a sync-errors dialog: two button labels, an error icon
 * and a scrollable error list. syncErrorsColumn remembers a builder from SyncErrorsListBuilder and
 * passes it to a LazyColumn. That column shows a warning line first, then one rounded, light-gray
 * row per entry of Cfg.Flags.syncErrors.
 */
package pl.lanrator.ui.components.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

public val cancelLabel: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text("Anuluj")
}

public val errorIcon: @Composable () -> Unit = {
    androidx.compose.material3.Icon(painter = painterResource(R.drawable.icon_error), contentDescription = null)
}

public val reportProblemLabel: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text("Zgłosze problem")
}

public val syncErrorsWarning: @Composable LazyItemScope.() -> Unit = {
    androidx.compose.material3.Text("Podczas synchronizacji wystąpiły błędy (api), które mogą powodować błędne działąnie powiązanych funkcjonalności")
}

public val syncErrorsColumn: @Composable ColumnScope.() -> Unit = {
    val lazyListContent = remember { SyncErrorsListBuilder() }
    LazyColumn(
        modifier = Modifier.fillMaxWidth().weight(1F, false),
        content = lazyListContent,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    )
}

/**
 * Each call returns a new lambda, which is why syncErrorsColumn wraps it in remember.
 */
public fun SyncErrorsListBuilder(): LazyListScope.() -> Unit = {
    addSyncErrorItems()
}

private fun LazyListScope.addSyncErrorItems() {
    item(content = syncErrorsWarning)
    // toList copies the errors when items are built; if the set is empty, only the warning shows.
    items(Cfg.Flags.syncErrors.toList()) {
        androidx.compose.material3.Text(
            text = it, fontSize = 12.sp, textAlign = TextAlign.Left,
            modifier = Modifier.fillMaxWidth().background(ultraLightGray, RoundedCornerShape(4.dp)).padding(6.dp)
        )
    }
}
