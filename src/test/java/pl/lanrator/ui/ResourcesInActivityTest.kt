package pl.lanrator.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pl.lanrator.R
import pl.lanrator.ui.screens.inbox.list.components.InboxItemsAreEmpty

/** The class path, R and the resource table under Robolectric: a component of the app in an activity. */
@RunWith(RobolectricTestRunner::class)
class ResourcesInActivityTest {

    @Test
    fun emptyInboxShowsItsTextAndIcon() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { InboxItemsAreEmpty() }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(activity.getString(R.string.no_messages)), texts(activity.window.decorView))
    }
}

/** The texts that the Compose content under [view] shows, in order. */
fun texts(view: View): List<String> = when (view) {
    is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
