/*
 * Remembers a Timber tree that relogs each message through Timber under the call's own tag, or
 * else under the tag given on first composition.
 */
package pl.lanrator.ui.components.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import timber.log.Timber

@Composable
fun rememberTimber(tag: String): Timber.Tree = remember {
    val treeTag = tag
    object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Timber.tag(tag ?: treeTag).log(priority, message)
        }
    }
}
