/*
 * Routes incoming deep links: each Uri first triggers a contractor synchronisation check, then may
 * be ignored, matched to a PageStore by pattern, filtered by sales channel and
 * sales-representative rules, parsed and navigated. Unmatched or blocked links go to
 * PageNotFoundScreen through the caller's default navigation. Any exception on this path is
 * reported as a debug analytics event instead of being thrown. Links can also be queued on a
 * channel for a collector to handle later.
 */
package pl.lanrator.domain.deeplinks

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.channels.Channel
import pl.lanrator.Cfg
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.annotations.PageStore
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.application.DebugEvent
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.components.navigation.ContractorSynchronisationInfo
import pl.lanrator.ui.components.navigation.LeobizRedirector
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen
import timber.log.Timber
import java.util.Locale

internal class DeeplinksServiceImpl(private val analiticsService: AnaliticsService,
                                    private val userService: UserService,
                                    private val baskets: Baskets,
                                    private val leobizRedirector: LeobizRedirector,
) : DeeplinksService {
    private val Log = Timber.tag("DeeplinksService")

    /**
     * Entries are compared with the PageStore entry name, not the screen class.
     */
    companion object {
        // Lista ekranów zablokowanych dla przedstawiciela handlowego
        private val blockedForSalesRepresentativeList = listOf(
            "NewComplaintScreen"
            )
    }

    /**
     * A rendezvous channel, so a send suspends until a receiver takes the Uri.
     */
    override val pendingDeeplinkChannel = Channel<Uri>()

    override fun check(uri: String, pageStore: PageStore): Boolean =
        Regex("${ Regex.escape(Cfg.deepLinkUri)}\\?${pageStore.deepLink}(&.*)?").matches(uri)

    /**
     * Uses the same pattern as check and returns the first entry in declaration order that
     * matches, so overlapping patterns resolve to the earlier entry.
     */
    fun find(uri: Uri): PageStore? = PageStore.entries.firstOrNull {
        Regex("${ Regex.escape(Cfg.deepLinkUri)}\\?${it.deepLink}(&.*)?").matches(uri.toString())
    }

    /**
     * Compares exact classes, so a subclass of a page's screen finds no entry.
     */
    override fun getPageStore(screen: Screen): PageStore?
        = PageStore.entries.firstOrNull { it.pageClass == screen::class.java }

    override fun <T> invoke(
        uri: Uri,
        navigator: T,
        defaultNavigation: (DeepLinkingDefinition.NavigateScope<T, Uri>) -> Unit
    ) {
        try {
            // Runs before the ignore and match checks, so any link with a non-blank contractorId
            // can force a sync or mark the dialog even if it navigates nowhere.
            uri.contractorId?.ifBlank { null }?.let { contractorId ->

                with(Cfg.Flags) {
                    val lastSynchronizedContractor = ContractorSynchronisationInfo.parseFromString(
                            lastSyncForContractor.value
                        )
                    // Forcing a sync needs all four: the user is a sales representative, the link
                    // names the current contractor, the last sync belongs to the current owner,
                    // and it is more than 30 days old; exactly 30 days does not count.
                    val isNotSynchronized = userService.isSalesRepresentative.value &&
                            contractorId == userService.contractorId &&
                            lastSynchronizedContractor.ownerId == userService.ownerId &&
                            lastSynchronizedContractor.getDaysFromLastSync() > 30
                    when {
                        // Jeśli kontrahent nie jest zsynchronizowany to przenieś do synchronizacji
                        isNotSynchronized -> {
                            leobizRedirector.forceSync()
                            redirectToSyncActivity.value = true
                        }
                        else -> {
                            leobizRedirector.markChangeUserDialogIfNeeded(contractorId)
                        }
                    }
                }


            }

            if (shouldIgnore(uri)) {
                return
            }

            val pageStore = find(uri)

            if (pageStore == null) {
                defaultNavigation(DeepLinkingDefinition.NavigateScope(uri, navigator,
                    PageNotFoundScreen(message = uri.toString())))
                return
            }

            // Links to pages not active in the current basket's sales channel are dropped without
            // a not-found screen.
            if (!pageStore.salesChannelsPageActive.contains(baskets.type.value.salesChannelType.type)) {
                return
            }

            // The page's parse result is used when its definition has a parse step; otherwise the
            // page's deepLinkAction builds the result from the raw string.
            @Suppress("UNCHECKED_CAST")
            val deepLinkDefinition = pageStore.deepLinkDefinition as DeepLinkingDefinition<T, Uri>?
            val parseScope = deepLinkDefinition?.parse?.invoke(DeepLinkingDefinition.ParseScope(uri))
                ?: pageStore.deepLinkAction(uri.toString())

            // Parsing has already run by here, so a blocked page is still parsed before the
            // not-found screen replaces it.
            if (userService.isSalesRepresentative.value) {
                blockedForSalesRepresentativeList.firstOrNull {
                    it == pageStore.name
                }?.let {
                    defaultNavigation(DeepLinkingDefinition.NavigateScope(uri, navigator,
                        PageNotFoundScreen(message = uri.toString())))
                    return
                }
            }

            // The page's own navigation wins; otherwise fall back to the default one
            val scope = DeepLinkingDefinition.NavigateScope(uri, navigator, parseScope)
            deepLinkDefinition
                ?.navigate
                ?.invoke(scope) ?: defaultNavigation(scope)

        } catch (e: Throwable) {
            // Catches Throwable, so any failure ends in a report and no navigation; nothing
            // reaches the caller.
            analiticsService.report {
                DebugEvent(
                    DebugEvent.Type.Scanner,
                    "Failed to navigate to deeplink $uri ${e.message}",
                    e
                )
            }
        }

    }

    /**
     * Logs at warning level, one line per PageStore entry.
     */
    override fun listRegisteredDeepLinks() {
        Log.w("Registered deepLinks")
        PageStore.entries.forEach {
            Log.w("Registered ${it.name}")
        }
    }

    /**
     * A null Uri is ignored; otherwise the call suspends until the channel's receiver takes it.
     */
    override suspend fun openDeepLink(parse: Uri?) {
        parse?.let {
            pendingDeeplinkChannel.send(it)
        }
    }

    /**
     * Only the value true, in any case, makes a link ignored; a missing parameter means false.
     */
    fun shouldIgnore(uri: Uri): Boolean = uri.getQueryParameter("ignoreDeeplink")?.lowercase(Locale.ROOT) == "true"

}
