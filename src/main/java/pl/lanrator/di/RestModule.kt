/*
 * Registers the Koin definitions for HTTP access. One Gson, one cookie jar, one cache and one
 * instance of each shared interceptor are singletons. A factory builds the base OkHttpClient, and
 * named Retrofit factories extend that client with per-API interceptors and base URLs. Most
 * Retrofit interfaces are registered twice: a single keyed by a TypeQualifier, built from the
 * parameterless Retrofit, and an unqualified factory that a plain get finds. That factory returns
 * the single when no identity or basicAuth is given, and otherwise builds a new client and
 * Retrofit carrying them. Parameters always travel in the order identity, then basicAuth, from
 * resolveApi through getApiParameters to the OkHttpClient factory.
 */
package pl.lanrator.di

import com.fendedex.fenix.v2.domain.rest.interceptors.FenixAuthInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.threeten.bp.LocalDate
import pl.lanrator.BuildConfig
import pl.lanrator.data.order.history.InvoiceNumbersDeserializer
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.domain.rest.ApiBasketClient
import pl.lanrator.domain.rest.ApiCms
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.rest.ApiHits
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiHurtFiles
import pl.lanrator.domain.rest.ApiKnowMoreCms
import pl.lanrator.domain.rest.ApiLogin
import pl.lanrator.domain.rest.ApiMine
import pl.lanrator.domain.rest.ApiPush
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.rest.ApiSalesRepBasket
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.rest.adapters.ModelAndErrorResponseAdapterFactory
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.rest.apiPromotion.ApiPromotionClient
import pl.lanrator.domain.rest.apiPromotion.ApiPromotionSalesRep
import pl.lanrator.domain.rest.cache.RestCache
import pl.lanrator.domain.rest.interceptors.AllowLongRequestInterceptor
import pl.lanrator.domain.rest.interceptors.ApiHalinaInterceptor
import pl.lanrator.domain.rest.interceptors.ApiKnowMoreCmsInterceptor
import pl.lanrator.domain.rest.interceptors.ApiMineInterceptor
import pl.lanrator.domain.rest.interceptors.ApiPushInterceptor
import pl.lanrator.domain.rest.interceptors.BadlyDesignedApiInterceptor
import pl.lanrator.domain.rest.interceptors.CmsInterceptor
import pl.lanrator.domain.rest.interceptors.MetricInterceptor
import pl.lanrator.domain.rest.interceptors.OnMigratedContractorInterceptor
import pl.lanrator.domain.rest.interceptors.RetryInterceptor
import pl.lanrator.domain.rest.interceptors.ServerOverrideInterceptor
import pl.lanrator.domain.rest.interceptors.StandardHeadersInterceptor
import pl.lanrator.domain.rest.jsonSerializers.LocalDateAdapter
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Wraps the definitions in a Koin module. inPreview is captured by the OkHttpClient factory, where
 * true leaves every client without a RestCache.
 */
fun KoinApplication.restModule(inPreview: Boolean) = module { registerDefinitions(inPreview) }

/**
 * Every List<OrderInvoiceNumbers> field in every API response passes through
 * InvoiceNumbersDeserializer, because Gson matches the adapter by type.
 */
private fun gson(): Gson = GsonBuilder()
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .registerTypeAdapter(object : TypeToken<List<OrderInvoiceNumbers>>() {}.type,
                InvoiceNumbersDeserializer())
        .create()

/**
 * The single below builds this once, so every client made by the base OkHttpClient factory shares
 * one in-memory cookie store. ACCEPT_ALL keeps cookies from any host, not only the original
 * server. The login client builds its own OkHttpClient without this jar, so cookies it receives
 * are not stored here.
 */
private fun cookieJar(): CookieJar {
    val cookieManager = CookieManager().also { it.setCookiePolicy(CookiePolicy.ACCEPT_ALL) }
    return JavaNetCookieJar(cookieManager)
}

/**
 * Both constructor dependencies come from Koin. This runs only when inPreview is false, on the
 * first OkHttpClient resolution.
 */
private fun Scope.cache() = RestCache(get(),
        "engine_rest_cache",
        get())

private fun Scope.connectivityService() = ConnectivityService(get(),
        get())

/**
 * These plain constructors feed the singles below, so each interceptor is one shared instance,
 * reused by every client that adds it.
 */
private fun metricInterceptor() = MetricInterceptor()

private fun fenixAuthInterceptor() = FenixAuthInterceptor()

private fun apiMineInterceptor() = ApiMineInterceptor()

private fun apiKnowMoreCmsInterceptor() = ApiKnowMoreCmsInterceptor()

private fun apiHalinaInterceptor() = ApiHalinaInterceptor()

private fun cmsInterceptor() = CmsInterceptor()

private fun apiPushInterceptor() = ApiPushInterceptor()

/**
 * Koin creates singles lazily on first get, so the order of definitions here does not decide
 * creation order. Resolution depends only on the type and qualifier pairs.
 */
private fun Module.registerDefinitions(inPreview: Boolean) {
    // One Gson is shared by every GsonConverterFactory below, so the LocalDate adapter applies to
    // all APIs, including login and push.
    single { gson() }

    single { cookieJar() }

    single { cache() }

    single { connectivityService() }

    single { metricInterceptor() }

    single { fenixAuthInterceptor() }

    single { apiMineInterceptor() }

    single { apiKnowMoreCmsInterceptor() }

    single { apiHalinaInterceptor() }

    single { cmsInterceptor() }

    single { apiPushInterceptor() }

    // An unqualified factory, so each get<OkHttpClient> builds a new client with its own
    // ConnectionPool. In preview mode no RestCache is requested from Koin at all, and the builder
    // passes through unchanged.
    factory { parameters ->
        val restCache = if (!inPreview) get<RestCache>() else null
        // first String parameter is the identity, not used by the client itself
        parameters.getOrNull<String>()
        // Read after the identity, so this is the basic-auth value, or null when the client was
        // requested without parameters.
        val basicAuth = parameters.getOrNull<String>()

        // Timeouts are 15 s to connect and 30 s per read. The pool keeps at most 10 idle
        // connections and closes each after 30 s idle. OkHttp runs application interceptors in the
        // order added, each wrapping the ones after it, so the per-API interceptors appended later
        // through newBuilder run inside RetryInterceptor and OnMigratedContractorInterceptor.
        OkHttpClient.Builder()
                .cookieJar(get<CookieJar>())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectionPool(ConnectionPool(10, 30, TimeUnit.SECONDS))
                .let { builder -> restCache?.applyTo(builder) ?: builder }
                .addInterceptor(get<MetricInterceptor>())
                .addInterceptor(StandardHeadersInterceptor(basicAuth))
                .addInterceptor(AllowLongRequestInterceptor())
                .addInterceptor(BadlyDesignedApiInterceptor())
                .addInterceptor(RetryInterceptor())
                .addInterceptor(OnMigratedContractorInterceptor(get()))
                .build()
    }

    // newBuilder copies the base client's settings and interceptor list, then appends the auth and
    // server-override interceptors after the six base ones. This Retrofit is rebuilt on every get;
    // only the TypeQualifier singles below keep one interface instance.
    factory(named("api")) { parameters ->
        val client = get<OkHttpClient> { getApiParameters(parameters) }.newBuilder()
                .addInterceptor(get<FenixAuthInterceptor>())
                .addInterceptor(ServerOverrideInterceptor)
                .build()
        // Retrofit rejects a base URL whose path does not end in a slash, hence endingWithSlash.
        // ModelAndErrorResponseAdapterFactory is added only to the four api-family Retrofits, not
        // to halina, mine, cms, know-more, login or push.
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.api.endingWithSlash)
                .client(client)
                .addCallAdapterFactory(ModelAndErrorResponseAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    /** salesRep **/
    factory(named("apiSalesRep")) { parameters ->
        val client = get<OkHttpClient> { getApiParameters(parameters) }.newBuilder()
                .addInterceptor(get<FenixAuthInterceptor>())
                .addInterceptor(ServerOverrideInterceptor)
                .build()
        // Built the same way as api, with only the base URL changed. resolveApi routes
        // parameterized ApiSalesRep, ApiSalesRepBasket and ApiPromotionSalesRep requests here.
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.apiSalesRep.endingWithSlash)
                .client(client)
                .addCallAdapterFactory(ModelAndErrorResponseAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    /** api on **/
    factory(named("apiOn")) { parameters ->
        val client = get<OkHttpClient> { getApiParameters(parameters) }.newBuilder()
                .addInterceptor(get<FenixAuthInterceptor>())
                .addInterceptor(ServerOverrideInterceptor)
                .build()
        // Built the same way as api, with the apiOn base URL.
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.apiOn.endingWithSlash)
                .client(client)
                .addCallAdapterFactory(ModelAndErrorResponseAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    /** api files, HTTP/1.1 only **/
    factory(named("apiFiles")) { parameters ->
        val client = get<OkHttpClient> { getApiParameters(parameters) }.newBuilder()
                .protocols(listOf(Protocol.HTTP_1_1))
                .addInterceptor(get<FenixAuthInterceptor>())
                .addInterceptor(ServerOverrideInterceptor)
                .build()
        // Limiting protocols to HTTP/1.1 stops OkHttp from negotiating HTTP/2 for this client. The
        // base URL is the same as api, so only the protocol list tells the two apart.
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.api.endingWithSlash)
                .client(client)
                .addCallAdapterFactory(ModelAndErrorResponseAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    // The pattern for each interface: this single is built once from the parameterless Retrofit.
    // The unqualified factory beside it is what a plain get<ApiHurt>() finds, and it returns this
    // single unless parameters are supplied.
    single(TypeQualifier(ApiHurt::class)) { createHurtApi() }

    factory { parameters -> resolveHurtApi(parameters) }

    single(TypeQualifier(ApiHurtFiles::class)) { createHurtFilesApi() }

    factory { parameters -> resolveHurtFilesApi(parameters) }

    single(TypeQualifier(ApiBasketClient::class)) { createBasketClientApi() }

    factory { parameters -> resolveBasketClient(parameters) }

    single(TypeQualifier(ApiSync::class)) { createSyncService() }

    factory { parameters -> resolveSyncApi(parameters) }

    single(TypeQualifier(ApiSalesRep::class)) { createSalesRep() }

    factory { parameters -> resolveSalesRepApi(parameters) }

    single(TypeQualifier(ApiSalesRepBasket::class)) { createSalesRepBasket() }

    factory { parameters -> resolveSalesRepBasketApi(parameters) }

    single(TypeQualifier(ApiHits::class)) { createHitsApi() }

    factory { parameters -> resolveHitsApi(parameters) }

    single(TypeQualifier(ApiSyncOffer::class)) { createSyncOffer() }

    factory { parameters -> resolveSyncOfferApi(parameters) }

    single(TypeQualifier(ApiPromotionSalesRep::class)) { createPromotionSalesRepApi() }

    factory { parameters -> resolvePromotionSalesRepApi(parameters) }

    single(TypeQualifier(ApiPromotionClient::class)) { createPromotionClientApi() }

    factory { parameters -> resolvePromotionClientApi(parameters) }

    // A factory, so the user-role check runs again on each resolution. A caller that keeps the
    // result keeps the choice made at that moment.
    factory<ApiPromotion> { resolvePromotion() }

    /** halina **/
    factory(named("halina_api")) { parameters ->
        val client = get<OkHttpClient> { getApiParameters(parameters) }.newBuilder()
                .addInterceptor(get<ApiHalinaInterceptor>())
                .addInterceptor(ServerOverrideInterceptor)
                .build()
        // No call adapter factory is added here, so ApiHalina methods can use only the return
        // types Retrofit supports by itself.
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.apiHalina.endingWithSlash)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    // Resolved without parameters, so getApiParameters yields parametersOf(null, null) and the
    // underlying client gets a null basicAuth.
    single { createHalinaApi() }

    /** mine **/
    factory(named("mine_api")) { parameters ->
        val client = get<OkHttpClient> { getApiParameters(parameters) }.newBuilder()
                .addInterceptor(get<ApiMineInterceptor>())
                .addInterceptor(ServerOverrideInterceptor)
                .build()
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.apiMine.endingWithSlash)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    single { getMineApi() }

    /** cms **/
    factory(named("cms_api")) { parameters ->
        val client = get<OkHttpClient> { getApiParameters(parameters) }.newBuilder()
                .addInterceptor(get<CmsInterceptor>())
                .addInterceptor(ServerOverrideInterceptor)
                .build()
        // Uses address rather than endingWithSlash, so the configured value itself must end in a
        // slash for Retrofit to accept it. The same holds for know-more cms, login and push.
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.apiCms.address)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    single { getCmsApi() }

    /** know more cms **/
    factory(named("know_more_cms_api")) { parameters ->
        val client = get<OkHttpClient> { getApiParameters(parameters) }.newBuilder()
                .addInterceptor(get<ApiKnowMoreCmsInterceptor>())
                .addInterceptor(ServerOverrideInterceptor)
                .build()
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.apiKnowMoreCms.address)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    single { getKnowMoreCmsApi() }

    /** api login **/
    factory(named("login_api")) {
        // A plain OkHttpClient, without this module's cookie jar, cache, timeouts or interceptors
        // (only the server override).
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.apiLogin.address)
                .client(OkHttpClient.Builder().addInterceptor(ServerOverrideInterceptor).build())
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    // As a single, the login Retrofit and its bare client are built once, on first use.
    single { getLoginApi() }

    /** api push notifications **/
    factory(named("push_api")) { parameters ->
        val client = get<OkHttpClient> { getApiParameters(parameters) }.newBuilder()
                .addInterceptor(get<ApiPushInterceptor>())
                .addInterceptor(ServerOverrideInterceptor)
                .build()
        Retrofit.Builder()
                .baseUrl(BuildConfig.PRESET.pushServer.address)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
    }

    single { getPushApi() }
}

/**
 * Copies the first two values of any type into a fresh holder, keeping their order. Missing values
 * become null, so a caller with no parameters produces parametersOf(null, null).
 */
private fun getApiParameters(parametersHolder: ParametersHolder) =
        parametersOf(
                parametersHolder.getOrNull<Any>(),
                parametersHolder.getOrNull<Any>())

// Without auth parameters the shared instance is used, otherwise a Retrofit built for those parameters.
private fun <T : Any> Scope.resolveApi(parametersHolder: ParametersHolder,
                                      qualifier: Qualifier,
                                      kc: KClass<T>): T {
    // Reads identity and then basicAuth, in the order the callers pass them.
    val identity = parametersHolder.getOrNull<String>()
    val basicAuth = parametersHolder.getOrNull<String>()
    // The shared single is used only when both values are null. For example, an identity with a
    // null basicAuth still builds a new Retrofit and client carrying that identity.
    return if (identity == null && basicAuth == null) {
        get(kc, qualifier)
    } else {
        // Exactly three interfaces go to the sales-rep base URL; every other type, including
        // ApiPromotionClient and ApiHurt, goes to api. A new interface whose single uses
        // apiSalesRep must be added here too, or its parameterized requests will go to the api
        // URL.
        val salesRep = kc == ApiSalesRep::class || kc == ApiSalesRepBasket::class ||
                kc == ApiPromotionSalesRep::class
        // Both the Retrofit and the OkHttpClient are factories, so each call here builds a new
        // client with its own connection pool and a new Retrofit.
        get<Retrofit>(named(if (salesRep) "apiSalesRep" else "api")) {
            parametersOf(identity, basicAuth)
        }.create(kc.java)
    }
}

/**
 * Uses the same null test as resolveApi, but the parameterized path always uses apiFiles. File
 * requests therefore stay on HTTP/1.1 with or without auth parameters.
 */
private fun <T : Any> Scope.resolveApiFiles(parametersHolder: ParametersHolder,
                                           qualifier: Qualifier,
                                           kc: KClass<T>): T {
    val identity = parametersHolder.getOrNull<String>()
    val basicAuth = parametersHolder.getOrNull<String>()
    return if (identity == null && basicAuth == null) {
        get(kc, qualifier)
    } else {
        get<Retrofit>(named("apiFiles")) {
            parametersOf(identity, basicAuth)
        }.create(kc.java)
    }
}

/**
 * Each create function runs once, inside its single and without parameters, so the client behind
 * it carries a null basicAuth.
 */
private fun Scope.createSyncService() = get<Retrofit>(named("api")).create(ApiSync::class.java)

private fun Scope.createSalesRepBasket() = get<Retrofit>(named("apiSalesRep")).create(ApiSalesRepBasket::class.java)

private fun Scope.createSalesRep() = get<Retrofit>(named("apiSalesRep")).create(ApiSalesRep::class.java)

private fun Scope.createBasketClientApi() = get<Retrofit>(named("api")).create(ApiBasketClient::class.java)

private fun Scope.resolveBasketClient(parametersHolder: ParametersHolder) =
        resolveApi(parametersHolder = parametersHolder,
                qualifier = TypeQualifier(ApiBasketClient::class),
                kc = ApiBasketClient::class)

private fun Scope.resolveSyncApi(parametersHolder: ParametersHolder) =
        resolveApi(parametersHolder = parametersHolder,
                qualifier = TypeQualifier(ApiSync::class),
                kc = ApiSync::class)

private fun Scope.resolveHitsApi(parametersHolder: ParametersHolder) =
        resolveApi(parametersHolder = parametersHolder,
                qualifier = TypeQualifier(ApiHits::class),
                kc = ApiHits::class)

private fun Scope.resolveSyncOfferApi(parametersHolder: ParametersHolder) =
        resolveApi(parametersHolder = parametersHolder,
                qualifier = TypeQualifier(ApiSyncOffer::class),
                kc = ApiSyncOffer::class)

private fun Scope.resolveSalesRepApi(parametersHolder: ParametersHolder) =
        resolveApi(parametersHolder = parametersHolder,
                qualifier = TypeQualifier(ApiSalesRep::class),
                kc = ApiSalesRep::class)

private fun Scope.resolveSalesRepBasketApi(parametersHolder: ParametersHolder) =
        resolveApi(parametersHolder = parametersHolder,
                qualifier = TypeQualifier(ApiSalesRepBasket::class),
                kc = ApiSalesRepBasket::class)

private fun Scope.resolvePromotionClientApi(parametersHolder: ParametersHolder) =
        resolveApi(parametersHolder = parametersHolder,
                qualifier = TypeQualifier(ApiPromotionClient::class),
                kc = ApiPromotionClient::class)

private fun Scope.resolvePromotionSalesRepApi(parametersHolder: ParametersHolder) =
        resolveApi(parametersHolder = parametersHolder,
                qualifier = TypeQualifier(ApiPromotionSalesRep::class),
                kc = ApiPromotionSalesRep::class)

/**
 * get<ApiPromotionSalesRep>() without parameters reaches the unqualified factory, which falls
 * through to the TypeQualifier single. The client branch resolves the same way.
 */
private fun Scope.resolvePromotion(): ApiPromotion =
        if (get<UserService>().isSalesRepresentative.value) {
            get<ApiPromotionSalesRep>()
        } else {
            get<ApiPromotionClient>()
        }

private fun Scope.createHitsApi() = get<Retrofit>(named("api")).create(ApiHits::class.java)

private fun Scope.createSyncOffer() = get<Retrofit>(named("api")).create(ApiSyncOffer::class.java)

private fun Scope.createPromotionSalesRepApi() = get<Retrofit>(named("apiSalesRep")).create(ApiPromotionSalesRep::class.java)

private fun Scope.createPromotionClientApi() = get<Retrofit>(named("api")).create(ApiPromotionClient::class.java)

private fun Scope.createHalinaApi() = get<Retrofit>(named("halina_api")).create(ApiHalina::class.java)

private fun Scope.getMineApi() = get<Retrofit>(named("mine_api")).create(ApiMine::class.java)

private fun Scope.getCmsApi() = get<Retrofit>(named("cms_api")).create(ApiCms::class.java)

private fun Scope.getKnowMoreCmsApi() = get<Retrofit>(named("know_more_cms_api")).create(ApiKnowMoreCms::class.java)

private fun Scope.getLoginApi() = get<Retrofit>(named("login_api")).create(ApiLogin::class.java)

private fun Scope.getPushApi() = get<Retrofit>(named("push_api")).create(ApiPush::class.java)

/**
 * Built on the api Retrofit. resolveHurtApi below returns this instance whenever identity and
 * basicAuth are both null.
 */
private fun Scope.createHurtApi() = get<Retrofit>(named("api")).create(ApiHurt::class.java)

private fun Scope.resolveHurtApi(parametersHolder: ParametersHolder) =
        resolveApi(parametersHolder = parametersHolder,
                qualifier = TypeQualifier(ApiHurt::class),
                kc = ApiHurt::class)

/**
 * Built on apiFiles, so this shared instance uses HTTP/1.1, like the parameterized ones from
 * resolveHurtFilesApi.
 */
private fun Scope.createHurtFilesApi() = get<Retrofit>(named("apiFiles")).create(ApiHurtFiles::class.java)

private fun Scope.resolveHurtFilesApi(parametersHolder: ParametersHolder) =
    resolveApiFiles(parametersHolder = parametersHolder,
            qualifier = TypeQualifier(ApiHurtFiles::class),
            kc = ApiHurtFiles::class)
