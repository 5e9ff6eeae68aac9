/*
 * Defines fixed composable content: the new-complaint button row (icon, 12 dp spacer, label) and
 * three preview bodies that render ComplaintsListBottomBar on a white top-start box. The previews
 * differ only in the boolean argument and the filter. Two of them build a ComplaintsFilter from a
 * remembered coroutine scope and an empty MutableStateFlow, and one passes null.
 */
package pl.lanrator.ui.screens.complaints.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow

import pl.lanrator.R
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.screens.complaints.list.ComplaintsFilter
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

/**
 * Content of the "make new complaint" button: icon, spacing and label.
 */
internal val newComplaintButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icon_complaint),
        contentDescription = null
    )
    SimpleSpacer(12.dp)
    Text(
        text = stringResource(R.string.complaints_make_new_complaint),
        style = styleBodySmallSemiBoldClean
    )
}

/**
 * Preview content: bottom bar with the flag enabled and an empty filter.
 */
internal val withComplaintsPreviewContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // rememberCoroutineScope keeps the same scope across recompositions and cancels it when
        // this content leaves the composition, so the filter's scope lives exactly as long as the
        // preview.
        val scope = rememberCoroutineScope()
        // The filter's flow starts as an empty list, so the bar is drawn with true and a filter
        // holding no entries.
        ComplaintsListBottomBar(Modifier, true, filter = ComplaintsFilter(scope, MutableStateFlow(emptyList())))
    }
}

/**
 * Preview content: bottom bar without a filter.
 */
internal val noFilterPreviewContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The null filter covers the case where the bar has no filter at all.
        ComplaintsListBottomBar(Modifier, false, filter = null)
    }
}

/**
 * Preview content: bottom bar with the flag disabled and an empty filter.
 */
internal val noComplaintsPreviewContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        val scope = rememberCoroutineScope()
        // Same setup as the first preview except that false is passed.
        ComplaintsListBottomBar(Modifier, false, filter = ComplaintsFilter(scope, MutableStateFlow(emptyList())))
    }
}
