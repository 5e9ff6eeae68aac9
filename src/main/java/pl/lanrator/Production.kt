package pl.lanrator

/**
 * Wires every service to its PROD variant; only isMarket varies per build.
 */
class Production(isMarket: Boolean) : DefaultPresets(
    apiServer = ApiServer.API_PROD,
    apiOnServer = ApiOnServer.API_PROD,
    loginServer = LoginServer.API_PROD,
    serverMine = ServerMine.API_PROD,
    apiServerHalina = HalinaServer.API_PROD,
    apiServerCms = CmsServer.API_PROD,
    apiServerCms2 = KnowMoreCms.API_PROD,
    apiServerPush = PushServer.API_PROD,
    cartSocketUrl = CartSocketUrl.API_PROD,
    eplCartSocketUrl = EPLCartSocketUrl.API_PROD,
    scopeServer = ScopeServer.API_PROD,
    isMarket = isMarket,
    isOnlineOnlyStoreEnabled = true,
    eSalesApiServer = SalesApiServer.API_PROD,
    sellingChannelIDs = FenixAttributes(
        customerSellingChannelId = 9,
        employeeSellingChannelId = 10
    ),
    activationAttributes = AKW(
        listOf(
            287,
            288
        )
    ),
    linkToLeobizApp = LinkToLeobizApp.Prod
)
