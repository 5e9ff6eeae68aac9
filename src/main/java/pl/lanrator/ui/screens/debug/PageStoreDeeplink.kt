/*
 * Opens a page from the debug screen, either by rebuilding a screen saved in navigation history or
 * by sending a deeplink through DeeplinksService. It also gives each entry a readable name and
 * category, and equality covers all four constructor properties.
 */
package pl.lanrator.ui.screens.debug

import android.net.Uri
import androidx.compose.ui.graphics.Color
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.Cfg
import pl.lanrator.annotations.PageStore
import pl.lanrator.annotations.category
import pl.lanrator.data.userSettings.NavigationHistory
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.ui.base.toSerializable
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen

class PageStoreDeeplink(
    val pageStore: PageStore,
    val singleSampleDeeplink: String? = null,
    val historic: NavigationHistory? = null,
    val color: Color? = pageStore.pageCardColor.toRgb,
) {
    /**
     * A history entry takes precedence: when historic is set, the deeplink fields are ignored.
     */
    operator fun invoke(
        deeplinksService: DeeplinksService,
        navigator: HurtNavigator?,
    ) {
        if (historic != null) {
            val data = historic.data
            // A history entry with no data does nothing.
            if (data != null) {
                // If decoding fails, the error message is shown on a PageNotFoundScreen instead.
                data.toSerializable<Screen>()
                    .onSuccess {
                        navigator?.push(it)
                    }.onFailure { error ->
                        navigator?.push(
                            PageNotFoundScreen(
                                message = "Page reconstruction failed",
                                debugMessage = error.message,
                            ),
                        )
                    }
            }
        } else {
            // A null or blank sample, such as "  ", falls back to pageStore.deepLink, which
            // becomes the query after "?".
            val deeplink =
                Uri.parse(
                    "${Cfg.deepLinkUri}?${singleSampleDeeplink?.takeIf { it.isNotBlank() } ?: pageStore.deepLink}",
                )
            // Without a navigator nothing is opened, like the null-safe pushes above. The cast
            // still fails at runtime when the navigator is not a HurtStack.
            if (navigator == null) return
            // The default navigation pushes the resolved action, which must be a Screen or the
            // cast throws.
            deeplinksService(
                uri = deeplink,
                navigator = navigator as HurtStack<Screen, StackEvent>,
                defaultNavigation = {
                    navigator.push(it.action as Screen)
                },
            )
        }
    }

    /**
     * For example, "pl.lanrator.ui.screens.foo.BarScreen" becomes "foo.BarScreen" before being
     * made readable. canonicalName is null for local and anonymous classes, so the store's name is
     * used instead.
     */
    val name: String
        get() =
            (pageStore.pageClass.canonicalName ?: pageStore.name)
                .removePrefix("pl.lanrator.ui.screens.")
                .debugNameToUserReadable()

    /**
     * History entries are grouped under "recent", and pages with no category under "other".
     */
    val category get() =
        if (historic != null) {
            "recent"
        } else {
            (pageStore.category?.debugNameToUserReadable() ?: "other")
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageStoreDeeplink) return false

        if (pageStore != other.pageStore) return false
        if (singleSampleDeeplink != other.singleSampleDeeplink) return false
        if (historic != other.historic) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Combines the same four fields as equals, with 0 for null, so equal objects hash the same.
     */
    override fun hashCode(): Int {
        var result = pageStore.hashCode()
        result = 31 * result + (singleSampleDeeplink?.hashCode() ?: 0)
        result = 31 * result + (historic?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PageStoreDeeplink(pageStore=$pageStore, singleSampleDeeplink=$singleSampleDeeplink, historic=$historic, color=$color)"
}
