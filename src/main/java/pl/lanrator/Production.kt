/*
 * Production preset that points every endpoint at its API_PROD entry, enables the online-only
 * store and links to the production Leobiz app. Only isMarket is left to the caller.
 */
package pl.lanrator

/**
 * isMarket is passed through unchanged, while every other value is fixed for this build.
 */
class Production(isMarket: Boolean) : DefaultPresets(
    api = ApiServer.API_PROD,
    apiOn = ApiOnServer.API_PROD,
    apiLogin = LoginServer.API_PROD,
    apiMine = ServerMine.API_PROD,
    apiHalina = HalinaServer.API_PROD,
    apiCms = CmsServer.API_PROD,
    apiKnowMoreCms = KnowMoreCms.API_PROD,
    pushServer = PushServer.API_PROD,
    cartSocket = CartSocketUrl.API_PROD,
    eplCartSocket = EPLCartSocketUrl.API_PROD,
    scope = ScopeServer.API_PROD,
    isMarket = isMarket,
    isOnlineOnlyStoreEnabled = true,
    apiSalesRep = SalesApiServer.API_PROD,
    fenixAttributes = FenixAttributes(
        customerSellingChannelId = 9,
        employeeSellingChannelId = 10
    ),
    akw = AKW(
        listOf(
            287,
            288
        )
    ),
    linkToLeobizApp = LinkToLeobizApp.Prod
)
