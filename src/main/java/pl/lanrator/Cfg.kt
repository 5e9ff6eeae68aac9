/*
 * Holds the app-wide configuration in one singleton: fixed link values, an identifier shared with
 * a set of sibling packages, a SharedStore that hands the current session's login and refresh
 * token to listed packages, and the nested Flags container of settings. Flags mixes two kinds of
 * entry: flagPreference* entries built from a key plus a default lambda, and
 * register(SimpleFlag(...)) entries that start from a given MutableStateFlow value. Dependencies
 * come through lazy Koin injection, so Koin must be started before the broadcast lambdas run and
 * before Flags is first touched. The advertising identifier falls back to Flags.installationId,
 * which ties the two objects together.
 */
package pl.lanrator

import com.fendedex.shared_lib.SharedStore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.domain.analitics.SharedIdentifier
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.domain.configuration.FlagContainer
import pl.lanrator.domain.configuration.SimpleFlag
import pl.lanrator.domain.configuration.flagPreferenceBoolean
import pl.lanrator.domain.configuration.flagPreferenceEnum
import pl.lanrator.domain.configuration.flagPreferenceInt
import pl.lanrator.domain.configuration.flagPreferenceLong
import pl.lanrator.domain.configuration.flagPreferenceString
import pl.lanrator.domain.configuration.flagPreferenceStringSet
import pl.lanrator.domain.configuration.register
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.ui.components.navigation.LeobizRedirectionContractor
import pl.lanrator.ui.screens.scanner.ScannerType

/**
 * Preset members are delegated to BuildConfig.PRESET, so build-specific values come from whichever
 * preset the build defines. KoinComponent is what lets the by inject delegates below resolve.
 * Because Cfg is a Kotlin object, its initializers run once, on first access, and that is when
 * sharedStore and advertisingIdentifier are constructed.
 */
object Cfg: IPreset by BuildConfig.PRESET, KoinComponent {
    /*====================================================================================================
        region: Basic static values used in core code
      ====================================================================================================*/

    val deepLinkUri = "lanrator://onehurt"

    val marketplaceDeeplinkUri = listOf("storefront.example", "storefront-uat.example")

    val bu = "ECT"
    /*==================================================================================================*/

    /*====================================================================================================
        region: Fields definitions
      ====================================================================================================*/

    /*----------------------------------------------------------------------------------------------------
        region: Shared store consumer
      ----------------------------------------------------------------------------------------------------*/

    val userServiceDao by inject<UserSessionDao>()
    /*==================================================================================================*/

    /*----------------------------------------------------------------------------------------------------
        region: Shared Identifier
      ----------------------------------------------------------------------------------------------------*/

    val advertisingIdentifier = SharedIdentifier(
        "identifier.advertising",
        listOf(
            "pl.fendedex.mhurt",
            "com.fendedex.cashandcarry",
            "com.fendedex.ecservice",
            "pl.lanrator",
        ),
        true,
    ) {
        // The value is resolved in three steps. First the advertising id is fetched with the
        // SharedIdentifier itself as the Context; this is a blocking call. Any exception is
        // swallowed by runCatching, and a user who limited ad tracking makes takeIf return null,
        // so both cases fall through. Next comes Flags.installationId.value, and reading it
        // initialises Flags. Only if that is null is a fresh random UUID used, and that UUID
        // differs on every evaluation. Example: with tracking limited and installationId holding a
        // stored id, the stored id is returned.
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(this@SharedIdentifier).takeIf { !it.isLimitAdTrackingEnabled }?.id }.getOrNull()
            ?: Flags.installationId.value
            ?: UUID.randomUUID().toString()
    }
    /*==================================================================================================*/

    /*----------------------------------------------------------------------------------------------------
        region: Shared Store
      ----------------------------------------------------------------------------------------------------*/

    val sharedStore = SharedStore(
        mapOf(
            "pl.lanrator" to listOf(
                "fRvMIWc0pvEy8p1+BVtUF2AWRUxQqMejNoAzCKQEb7I=",
                "o8ACEOkM6SlC2BSydHsEYWxnG0r6eufLRxvAqZNLQeM="
            ),
            "com.fendedex.cashandcarry" to listOf(
                "igRH93ZsCyfidma+kbqvKrNJWujIyLHvlgPphVVnD0k="
            ),
            "pl.fendedex.mhurt" to listOf(
                "6vnjY9p2Pngb656PLP1R0Wef0W5EXa+WLhoKt7iJiaU="
            ),
        ),
        SharedStore.BroadcastStore(listOf(
            "pl.fendedex.mhurt",
            "com.fendedex.cashandcarry",
        ), ::configureBroadcastStore)
    )
    /**
     * Passed as a function reference, so BroadcastStore can apply it to itself. It registers two
     * values under fixed keys. Each value is a lambda, so the session is read whenever the store
     * invokes it rather than once here, and userServiceDao is only resolved from Koin at that
     * moment.
     */
    private fun configureBroadcastStore(store: SharedStore.BroadcastStore) {
            // Yields the current session's login, or an empty string when there is no current
            // session or its login is null.
            store.register("1e7832ce-5b6b-4630-8d6f-fca5465f2881") { userServiceDao.current()?.login ?: "" }
            // Same pattern for the refresh token: a missing session or token produces an empty
            // string, so this lambda never returns null.
            store.register("2a179d2d-ab6f-459e-b03e-22bb6dc54423") { userServiceDao.current()?.refreshToken ?: "" }
    }
    /*==================================================================================================*/

    object Flags: FlagContainer(), KoinComponent {
        /*------------------------------------------------------------------------------------------------
            region: System flags
          ------------------------------------------------------------------------------------------------*/

        val debugScreenRecordHistory = false

        /**
         * This is a lazy Koin lookup, but basketType below reads baskets.type inside its register
         * call, and that call runs while Flags initialises. So the first access to any Flags
         * member resolves Baskets and needs Koin already started. That includes the installationId
         * read from the advertising identifier lambda.
         */
        private val baskets by inject<Baskets>()
        /*==============================================================================================*/

        /*------------------------------------------------------------------------------------------------
            region: Installation access flags
          ------------------------------------------------------------------------------------------------*/

        /**
         * Random uuid assigned to installation
         */
        val installationId = flagPreferenceString("id.install.id") {
            // Default generator: each call yields a new random UUID. The installation id therefore
            // stays the same across reads only as long as the flag keeps the value it first
            // produced.
            UUID.randomUUID().toString()
        }

        /**
         * Defines if generic Product tile shows net price as main price or gross price as main price
         */
        val productShowNet = flagPreferenceBoolean("product.mode.price.[loginHash]") {true}

        /**
         * Defines if checkPrice Product tile shows net price as main price or gross price as main price
         */
        val checkPriceProductShowNet = flagPreferenceBoolean("product.mode.checkPrice.price.[loginHash]") {true}

        /**
         * Defines if lowest possible price should be taken from discounts, or promotions
         */
        val useCashFromDiscountCard = flagPreferenceBoolean("product.mode.cash.discount.card.[loginHash]") {true}

        /**
         * Defines if goods ordering popup info should be visible or not
         */
        val infoAboutOrderingGoods = flagPreferenceBoolean("product.mode.ordering.goods.[loginHash]") {true}

        /**
         * Defines if application mode selection dialog should be visible
         */
        var selectApplicationModeDialogVisibility by flagPreferenceBoolean("sales.application.mode.dialog") {false}

        /**
         * Defines product switch mode (class with unit)
         */
        val productSwitchUnit = flagPreferenceEnum("product.mode.unit.[loginHash]") {SwitchUnit.Piece}
        /*==============================================================================================*/

        /*------------------------------------------------------------------------------------------------
            region: Other debug flags
          ------------------------------------------------------------------------------------------------*/

        //region === Offer ================================================================//

        val offerOnDemandAutoRequest by flagPreferenceBoolean("offer.ondemand.allow") { false }

        /**
         * Declared var with by, so assignments go through the delegate's setValue and reads yield
         * a plain String. Entries declared with = instead, such as installationId, expose the flag
         * object itself, and their value is read via .value.
         */
        var offerOnDemandIgnoreFor by flagPreferenceString("offer.ondemand.ignorefor") {""}

        /**
         * A val with a delegate needs only getValue, so this property cannot be assigned through
         * Flags, unlike the var entries around it.
         */
        val offerOnDemandMaxTime by flagPreferenceLong("offer.ondemand.maxtime") { 30L }

        /**
         * Starts true, so the discount-lock request stays allowed until something stores false.
         */
        var offerDiscountLockAllowRequest by flagPreferenceBoolean("offer.discountLock.allow") { true }

        val offerFavoriteColorIsBasketColor by flagPreferenceBoolean("offer.favorite.colorByBasket") { false }
        //endregion ========================================================================//

        //region === Debug ================================================================//

        /*------------------------------------------------------------------------------------------------
            region: Navigation debugging flags
        ------------------------------------------------------------------------------------------------*/

        val printDeepLinks by register(SimpleFlag(Boolean::class.javaObjectType, "debug.print.deeplinks", MutableStateFlow(false)))
        /*==============================================================================================*/

        /*------------------------------------------------------------------------------------------------
            region: Scanning flags
          ------------------------------------------------------------------------------------------------*/

        var scannerSelectedType: String by flagPreferenceString("scanner.type") { ScannerType.A.code }

        /**
         * Int::class.javaObjectType is the boxed java.lang.Integer class, needed because the
         * flag's value type is an object type rather than primitive int. The state flow starts at
         * 5.
         */
        val scannerWeightedProductDuplicateTimeS by register(SimpleFlag(Int::class.javaObjectType, "scanner.weighted.time", MutableStateFlow(5)))

        /**
         * Long with a default of 20. This is a different type from the Int used for the weighted
         * duplicate time above, so code combining the two must convert one side.
         */
        val scannerScreenSaverTimeS by flagPreferenceLong("scanner.screensaver.timeS") { 20L }

        /**
         * Boolean SimpleFlag starting false, read through the by delegate as a plain Boolean.
         */
        val scannerDebugDetected by register(SimpleFlag(Boolean::class.javaObjectType, "scanner.log.detected", MutableStateFlow(false)))

        /**
         * Sounds, vibration and reduced scan area (the next two entries) all default to true, so
         * these scanner behaviours are on until switched off.
         */
        val scannerSounds by flagPreferenceBoolean("scanner.sounds") { true }

        val scannerVibrates by flagPreferenceBoolean("scanner.vibrates") { true }

        val scannerReduceArea by flagPreferenceBoolean("scanner.reduce.area") { true }

        /**
         * Starts true while laserEmulate below starts false, so by default the user allows the
         * laser and emulation is off.
         */
        val laserAllowedByUser by register(SimpleFlag(Boolean::class.javaObjectType, "scanner.laser.user.allowed", MutableStateFlow(true)))

        val laserEmulate by register(SimpleFlag(Boolean::class.javaObjectType, "scanner.laser.user.emulate", MutableStateFlow(false)))
        /*==============================================================================================*/

        /*------------------------------------------------------------------------------------------------
            region: Security flags
          ------------------------------------------------------------------------------------------------*/

        /**
         * flag used to show warning on app start that informs, that device is not secured
         */
        val messageDeviceNotSecuredShow by flagPreferenceBoolean("message.device.not.secured.show") { !isMarket() && !isProd() }

        /**
         * Indicates, when last install has been sent to analytics.
         */
        var secureLastInstallSentToAnalytics by flagPreferenceString("secure.last.install.sent.to.analytics") {""}
        /*==============================================================================================*/

        /*------------------------------------------------------------------------------------------------
            region: Debug flags
          ------------------------------------------------------------------------------------------------*/

        val debugOverlayShow by register(SimpleFlag(Boolean::class.javaObjectType, "debug.overlay.show", MutableStateFlow(!isMarket() && !isProd())))

        /**
         * Starts true in every non-prod build, while debugOverlayShow above also requires a
         * non-market build. So a market build that is not prod starts with system bars overridden
         * but the overlay hidden.
         */
        val debugOverlayOverrideSystemBars by register(SimpleFlag(Boolean::class.javaObjectType, "debug.overlay.system.bars", MutableStateFlow(!isProd())))

        /**
         * Preference-backed, unlike the SimpleFlag debug entries around it, so it takes a key plus
         * a default lambda instead of a starting state flow.
         */
        val debugShowTestPages by flagPreferenceBoolean("debug.show.test.pages") { false }

        val debugShowDaoTab by register(SimpleFlag(Boolean::class.javaObjectType, "debug.user.show.dao", MutableStateFlow(false)))

        val debugShowEventTab by register(SimpleFlag(Boolean::class.javaObjectType, "debug.user.show.event", MutableStateFlow(false)))

        /**
         * The initial value follows isUat, so the contractor filter starts visible only when isUat
         * is true.
         */
        val debugShowContractorFilter by register(SimpleFlag(Boolean::class.javaObjectType, "debug.contractor.filter", MutableStateFlow(isUat)))

        val debugParseDevCodes by register(SimpleFlag(Boolean::class.javaObjectType, "debug.scanner.parse.debug.codes", MutableStateFlow(false)))

        val debugScreenAsHome by register(SimpleFlag(Boolean::class.javaObjectType, "debug.screen.as.home", MutableStateFlow(false)))

        val debugScreenMocksFirst by flagPreferenceBoolean("debug.screen.mocks.first") { false }

        val loginSkip by register(SimpleFlag(Boolean::class.javaObjectType, "debug.sheet.login", MutableStateFlow(false)))

        /*==============================================================================================*/

        /*------------------------------------------------------------------------------------------------
            region: Synchronization flags
          ------------------------------------------------------------------------------------------------*/

        val syncDebug by flagPreferenceBoolean("sync.debug") { false }

        val syncSkip by flagPreferenceBoolean("sync.skip") { false }

        /**
         * Starts true, so sync errors are ignored until set otherwise. syncErrors, syncErrorsHad
         * and syncErrorsShown below keep the error state alongside it.
         */
        var syncSkipErrors by flagPreferenceBoolean("sync.errors.ignore") { true }

        /**
         * A String set with an empty default, so adding the same error text twice leaves a single
         * entry.
         */
        var syncErrors by flagPreferenceStringSet("sync.errors") { emptySet() }

        var syncErrorsHad by flagPreferenceBoolean("sync.errors.had") { false }

        var syncErrorsShown by flagPreferenceBoolean("sync.errors.shown") { false }

        /**
         * Declared with = rather than by, so callers hold the flag object and read or observe its
         * value through it. It stays an empty string until a version is stored.
         */
        val syncCurrentVersion = flagPreferenceString("sync.version.current") { "" }

        var syncForContractorInDay by flagPreferenceString("sync.version.day.contractor") {""}

        var syncForUserInDay by flagPreferenceString("sync.version.day.login") {""}

        /** Lock that informs that offers are ready to migrate */
        var syncOfferIsNotMigrated by flagPreferenceBoolean("sync.offer.not.migrated") {false}

        var syncOfferPeriodiLastTime by flagPreferenceLong("sync.offer.period.last.time") { 0L }

        var syncAfterChangeHallForce by flagPreferenceBoolean("sync.after.change.hall.force") { false }

        val preferredContractors by flagPreferenceString("sync.preffered.contractor") { "" }

        var syncLastAllPromotionsTime by flagPreferenceLong("sync.last.promotions.time")  { 0L }

        var syncOfferAvailable by flagPreferenceBoolean("sync.offer.available") { false }

        var syncPurgeVersion by flagPreferenceString("sync.version.purge") { "" }

        /**
         * Held as the registered flag object, not delegated, so callers reach its state directly.
         * It starts false.
         */
        val syncSalesRepresetativeShowSuccess = register(SimpleFlag(Boolean::class.javaObjectType, "sync.sales.represetative.show.success ", MutableStateFlow(false)))

        val lastSyncForContractor = flagPreferenceString("sync.last.constractor") { "" }
        /*==============================================================================================*/

        /*------------------------------------------------------------------------------------------------
            region: Misc flags
          ------------------------------------------------------------------------------------------------*/

        var generateOfferAfterFirstGeneration by flagPreferenceBoolean("offer.generateOffer.generate") {false}

        val salesChanelShowCollect by register(SimpleFlag(Boolean::class.javaObjectType, "sales.channel.show.collect", MutableStateFlow(false)))

        /**
         * Kept as the flag object, like installationId, so its Boolean is read through .value.
         */
        val skipWelcomeScreen = flagPreferenceBoolean("screen.welcome.skip") { false }

        /**
         * Statistics default to 12 months as an Int, while the documents and deals windows below
         * default to 90 as Long. Callers therefore handle different numeric types here and there.
         */
        val statisticsMonthsToFetch by flagPreferenceInt("screen.statistics.months") { 12 }

        val documentsFetchFrom by flagPreferenceLong(
            "screen.documents.last.days"
        ) { 90L }

        val dealsFetchFrom by flagPreferenceLong(
            "screen.deals.last.days"
        ) { 90L }

        /**
         * A reference type needs no javaObjectType, so the plain Java class is passed. The flag is
         * held as an object starting at HOME, so the selected token can be observed and changed
         * through it.
         */
        val selectedBottomBarToken = register(SimpleFlag(BottomBarToken::class.java, "ui.bottombar.selected", MutableStateFlow(BottomBarToken.HOME)))

        val clickAllowed by register(SimpleFlag(Boolean::class.javaObjectType, "basket.click.allowed", MutableStateFlow(true)))

        /**
         * Custom getter with no backing field that returns false on every read. Nothing is stored,
         * and nothing can change the result.
         */
        val basketSelectionEnabled: Boolean
            get() = false

        /**
         * Instead of a fresh MutableStateFlow this passes baskets.type, so the flag wraps the flow
         * exposed by the injected Baskets. Building it forces that injection while Flags
         * initialises.
         */
        val basketType by register(SimpleFlag(BasketType::class.java, "basket.type", baskets.type))
        /**
         * Per its key the unit is milliseconds, so 300_000 is 300 s, or 5 minutes, held as a Long.
         */
        val basketMergeDelay by register(SimpleFlag(Long::class.javaObjectType, "basket.merge.delay.millis", MutableStateFlow(300_000L)))
        /**
         * Per its key this is 30000 ms, or 30 s. It is held as Int while basketMergeDelay is Long,
         * so code combining the two converts one side.
         */
        val basketMergeDelayOnError by register(SimpleFlag(Int::class.javaObjectType, "basket.merge.delay.error.millis", MutableStateFlow(30000)))

        /**
         * 0 until a merge time is stored. It is paired with basketLastMergeFor below, which stays
         * an empty string until a merge target is stored.
         */
        var basketLastMergeAt by flagPreferenceLong("basket.merge.last") { 0L }

        var basketLastMergeFor by flagPreferenceString("basket.merge.for") { "" }

        /** IDs of activated dlx promotions which impact total basket discount Offline */
        var activatedDlxPromotions by flagPreferenceStringSet("basket.dlx.promotion.activated.offline") { emptySet() }

        /**
         * A var delegated to register(...) compiles only if the returned delegate also supplies
         * setValue, so this flag can be written through the property.
         */
        var changeModeTooltipTAlreadyShown by register(SimpleFlag(Boolean::class.javaObjectType, "basket.changeMode.tooltip.shown.already", MutableStateFlow(false)))

        var tallerioOnlineVersion by flagPreferenceString("screen.tallerio.online.version") { "" }

        var lastContractors by flagPreferenceString("contractors.last") {""}

        var allLastContractors by flagPreferenceString("all.contractors.last") {""}

        val orderHistoryEditIos by register(SimpleFlag(Boolean::class.javaObjectType, "screen.orderhistory.edit.ios.double.the.code", MutableStateFlow(true)))

        /**
         * The default 1_000_000_000_000 is above Int.MAX_VALUE (2_147_483_647), so this value must
         * stay a Long.
         */
        var orderApprovalNewId by flagPreferenceLong("order.approval.new.id") { 1_000_000_000_000L }

        /**
         * The explicit Int annotation pins the delegate's value type; the default is 100.
         */
        var productsLargeQuantity: Int by flagPreferenceInt("ui.products.large.quantity") {100}

        val tempOfferDetailsVisible by register(SimpleFlag(Boolean::class.javaObjectType, "temp.epic.allow.offer.details", MutableStateFlow(false)))

        /**
         * Kept as the flag object with =, while the two once-per-installation entries below are
         * delegated vars. This one is therefore read through .value, and they are read directly.
         */
        val showUltraFreshTooltipOncePerInstallation = flagPreferenceBoolean("ultra.fresh.tooltip.show") { true }

        var showTootorialOncePerInstallation by flagPreferenceBoolean("tutorial.dashboard.show") { true }

        var showRegulationsOncePerInstallation by flagPreferenceBoolean("show.regulations.once.per.installation") { true }

        var showChangePriceMessage by flagPreferenceBoolean("show.change.price.message") { false }

        var anyLastUpdateInBasket by flagPreferenceBoolean("any.last.update.in.basket") { false }

        var actionTakenOnScreen by register(SimpleFlag(Boolean::class.javaObjectType, "action.taken.on.screen", MutableStateFlow(false)))

        /**
         * Int counter starting at 0, changed only by assigning the property.
         */
        var amountOfOfferTimeouts by flagPreferenceInt("offer.ondemand.timeout.count") { 0 }

        /**
         * A single String, unlike expiredHitsList below, which is a String set. Any list structure
         * here has to live inside the string itself.
         */
        var hitsAlertList by flagPreferenceString("offer.hits.alert.list") { "" }

        var expiredHitsList by flagPreferenceStringSet("expired.hits.list") { emptySet() }

        /**
         * String SimpleFlag starting empty. String::class.java already names the reference type,
         * so no javaObjectType is needed.
         */
        var searchPromotionsPhrase by register(SimpleFlag(String::class.java, "promotions.search.promotions.phrase", MutableStateFlow("")))

        var showOfferTopBarBackButtonConditionally by flagPreferenceBoolean("show.back.button.conditionally") { false }

        var isFirtsEntryToBasketWhileOffline by flagPreferenceBoolean("first.entry.to.basket.offline") { false }

        /**
         * Starts true, so importing a login is requested until something stores false.
         */
        var shouldImportLogin by flagPreferenceBoolean("should.import.login") { true }

        /**
         * Flag object kept with =, holding an empty string until a value is stored.
         */
        val syncLastSuccessfullSync = flagPreferenceString("sync.last.succesfull.sync") { "" }

        var noConnectionOnBottomBarVisible by flagPreferenceBoolean("no.connection.on.bottom.bar") { false }

        var highlightorEnabled by flagPreferenceBoolean("highlightor.enabled") { true }

        /** Set of owner ids for which 'Pay attention to prices' dialog has already been shown. */
        var payAttentionToPricesDialogOwnerIds by flagPreferenceStringSet("pay.attention.to.prices.dialog.owner.ids") { emptySet() }

        /*==============================================================================================*/

        /*------------------------------------------------------------------------------------------------
            region: Redirection flags
          ------------------------------------------------------------------------------------------------*/

        val changeUserAfterRedirectionFromLeobiz = register(SimpleFlag(LeobizRedirectionContractor::class.java, "ui.dialog.redirection.leobiz", MutableStateFlow(LeobizRedirectionContractor())))
        /*==============================================================================================*/
        //endregion ========================================================================//
        /*==============================================================================================*/

        /*------------------------------------------------------------------------------------------------
            region: Internal handlers
          ------------------------------------------------------------------------------------------------*/

        val redirectToSyncActivity = MutableStateFlow(false)

        /*==============================================================================================*/
    }
    /*==================================================================================================*/
}
