/*
 * Holds the scanner top bar icons and previews as lambdas in one object, so each is allocated once
 * and the same instance is reused on recomposition. All three icons are tinted white. The close
 * icon is drawn at 12 dp and the other two at 18 dp.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.White as white

/**
 * Shared composable lambdas used by the scanner top bar.
 */
object ComposableSingletonsScannerTopBarKt {

    //region Top Bar Icons

    internal val closeIcon: @Composable () -> Unit = {
        Icon(modifier = Modifier.size(12.dp), painter = painterResource(R.drawable.icon_close), contentDescription = "", tint = white)

    }

    /**
     * Help drawable at 18 dp, the same size as historyIcon.
     */
    internal val helpIcon: @Composable () -> Unit = {
        Icon(modifier = Modifier.size(18.dp), painter = painterResource(R.drawable.icon_help), contentDescription = "", tint = white)

    }

    /**
     * Uses the scanner history drawable with the same size and tint as helpIcon.
     */
    internal val historyIcon: @Composable () -> Unit = {
        Icon(modifier = Modifier.size(18.dp), painter = painterResource(R.drawable.icon_scanner_history), contentDescription = "", tint = white)

    }

    //endregion

    private val defaultPreview: @Composable () -> Unit = {
        ScannerTopBar()

    }

    /**
     * Makes the same call as defaultPreview, ScannerTopBar with its default arguments.
     */
    private val noErrorPreview: @Composable () -> Unit = {
        ScannerTopBar()

    }
}
