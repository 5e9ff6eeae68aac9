/*
 * Holds composable lambdas as properties of a singleton object, so each lambda is created once and
 * reused rather than rebuilt on every recomposition. One exposes the icon_more drawable. The other
 * shows a SearchResult inside a red box.
 */
package pl.lanrator.ui.screens.basket.components.header.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import pl.lanrator.R

@Suppress("ObjectPropertyName", "FunctionName")
object ComposableSingletonsSearchResult {

    /**
     * Internal, so other code in this module can pass it wherever a composable slot is expected.
     */
    internal val `iconMoreLambda`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_more),
            contentDescription = null
        )
    }

    private val `searchResultLambda`: @Composable () -> Unit = {
        Box(modifier = Modifier.background(Color.Red), contentAlignment = Alignment.TopStart) {
            // Aligned to the top-start corner of a red-filled Box, with a fixed count of 20.
            SearchResult(resultCount = 20)
        }
    }

}
