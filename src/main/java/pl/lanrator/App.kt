/*
 * Starts the application process: it loads time-zone data, starts the Koin container, initialises
 * domain services in a fixed order, installs the image loader and configures the sign-in
 * component. Every get<> call depends on configureKoin having run first, so the service calls must
 * stay below it. The sign-in setup registers a token-import hook. When Cfg.Flags.shouldImportLogin
 * is set, the hook reads a login and token that sibling packages stored in Cfg.sharedStore. The
 * clear hook turns that flag off.
 */
package pl.lanrator

import android.app.Application
import coil.Coil
import coil.ImageLoaderFactory
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixConfig
import com.fendedex.fenix.v2.FenixErrorUpsDescription
import com.fendedex.fenix.v2.FenixEvents
import com.fendedex.fenix.v2.FenixRememberMode
import com.fendedex.fenix.v2.FenixUiConfig
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.di.configureKoin
import pl.lanrator.domain.services.AllPromotionsService
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.services.MailNotificationService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.services.PromotionsService
import pl.lanrator.domain.services.RegulationsService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.user.UserScopeService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import timber.log.Timber

class App : Application(), KoinComponent {

    override fun onCreate() {
        super.onCreate()

        AndroidThreeTen.init(this)

        // Must come before every get<> below, because Koin cannot resolve a definition until it is
        // started.
        configureKoin()

        // Hands the Application instance over before any service init call runs.
        get<ApplicationService>().register(this)

        get<ConnectivityService>().init()

        get<OfferService>().init()

        get<PromotionsService>().init()
        get<AllPromotionsService>().init()

        get<RegulationsService>().init()

        get<UserService>().init()

        get<CouponService>().init()
        get<MailNotificationService>().init()

        // Runs after the explicit init calls, so eager definitions are built once those services
        // are set up.
        getKoin().createEagerInstances()

        Fenix.init(this)

        Coil.setImageLoader(get<ImageLoaderFactory>())

        // Logs each user scope change for the life of the process. collectLatest drops an
        // unfinished log call when a newer scope arrives.
        GlobalScope.launch {
            get<UserScopeService>().scope
                .collectLatest {
                    Timber.tag("SCOPE").w(it.toString())
                }
        }

        configureFenix()

        Cfg.advertisingIdentifier.init(this, true, true)
        // Cfg.sharedStore is initialised here, after the import hook that reads it has already
        // been registered.
        Cfg.sharedStore.init(this)
    }

    private fun configureFenix() {
        // Connection values come from FenixEctConfig.config. The remember mode and error
        // description style are fixed here instead.
        val config = FenixConfig(
            baseUrl = FenixEctConfig.config.baseUrl,
            baseLoginUrl = FenixEctConfig.config.baseLoginUrl,
            clientId = FenixEctConfig.config.clientId,
            clientLoginId = FenixEctConfig.config.clientLoginId,
            scope = FenixEctConfig.config.scope,
            tokenScope = FenixEctConfig.config.tokenScope,
            appVersionName = "1.0.5",
            rememberMode = FenixRememberMode.AUTO_LOGIN,
            endpoints = FenixEctConfig.config.endpoints,
            errorUpsDescription = FenixErrorUpsDescription.SHOW_ONLY_UUID
        )

        val uiConfig = FenixUiConfig(
            appLogo = FenixEctConfig.config.appLogo
        )

        // The import hook fills login, accessToken and reMemberMe on the object it receives. To
        // pick a package, it parses the first key's value as Long, with missing or non-numeric
        // values counting as 0, and the largest value wins. For example, "1700" against "1800"
        // selects the second package. If the values tie, the earlier entry in the result is kept.
        val events = FenixEvents(
            importTokenExchange = {
                if (Cfg.Flags.shouldImportLogin) {
                    // Pick the sibling app that stored the most recent credentials
                    val items = Cfg.sharedStore.request(
                        keys = listOf("f563f680-5b6b-4630-b03e-8121e0e6b333"),
                        packages = listOf("pl.fendedex.mhurt", "com.fendedex.cashandcarry")
                    ).toList()
                        .maxByOrNull { it.second["f563f680-5b6b-4630-b03e-8121e0e6b333"]?.toLongOrNull() ?: 0L }


                    // With no sibling app returning a record, credentials are still requested from
                    // pl.fendedex.mhurt.
                    val app = items?.first ?: "pl.fendedex.mhurt"

                    // Only the first returned package's map is used. An empty result gives an
                    // empty map, so login and token are null and nothing is imported.
                    val creds = Cfg.sharedStore.request(
                        keys = listOf("1e7832ce-5b6b-4630-8d6f-fca5465f2881", "2a179d2d-ab6f-459e-b03e-22bb6dc54423"),
                        packages = listOf(app)
                    ).toList().firstOrNull()?.second ?: emptyMap()

                    val login = creds["1e7832ce-5b6b-4630-8d6f-fca5465f2881"]
                    val token = creds["2a179d2d-ab6f-459e-b03e-22bb6dc54423"] //token

                    // Both values must be non-blank. If either is missing, the object is left
                    // untouched, so a half-stored record never turns on remember-me.
                    if (!login.isNullOrBlank() && !token.isNullOrBlank()){
                        it.login = login
                        it.accessToken = token
                        it.reMemberMe = true
                    }
                }

            },
            clearTokenExchange = {
                Cfg.Flags.shouldImportLogin = false
            }
        )

        val isProduction = BuildConfig.PRESET is Production

        // Passes the three objects built above; onCreate calls this only after Fenix.init.
        Fenix.configure(
            config = config,
            uiConfig = uiConfig,
            events = events
        )
    }

}
