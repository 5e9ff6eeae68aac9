/*
 * Implements IPreset from constructor values, so a concrete preset only names its servers and
 * flags. Servers that have defaults use their UAT entries, and every boolean flag defaults to
 * false.
 */
package pl.lanrator

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each instance gets its own excellentBorder flow starting at false unless one is passed in, and
 * excellentBorderTimeout starts out null.
 */
abstract class DefaultPresets(
    override val api: ApiServer,
    override val apiOn: ApiOnServer,
    override val apiLogin: LoginServer,
    override val apiMine: ServerMine = ServerMine.API_UAT,
    override val apiHalina: HalinaServer = HalinaServer.API_UAT,
    override val apiCms: CmsServer = CmsServer.API_UAT,
    override val apiKnowMoreCms: KnowMoreCms = KnowMoreCms.API_UAT,
    override val pushServer: PushServer = PushServer.API_UAT,
    override val cartSocket: CartSocketUrl = CartSocketUrl.API_UAT,
    override val eplCartSocket: EPLCartSocketUrl = EPLCartSocketUrl.API_UAT,
    override val scope: ScopeServer = ScopeServer.API_UAT,
    private val isMarket: Boolean = false,
    override val isUat: Boolean = false,
    private val isPreProd: Boolean = false,
    private val isProd: Boolean = false,
    override val excellentBorder: MutableStateFlow<Boolean> = MutableStateFlow(false),
    override var excellentBorderTimeout: Long? = null,
    override val apiSalesRep: SalesApiServer,
    override val fenixAttributes: FenixAttributes,
    private val akw: AKW,
    override val linkToLeobizApp: LinkToLeobizApp,
    private val isFirebaseVersion: Boolean = false,
    private val isOnlineOnlyStoreEnabled: Boolean = false,
) : IPreset {

    /**
     * IPreset declares these members as functions, so the private constructor values of the same
     * name are returned through function overrides rather than through override properties.
     */
    override fun akw(): AKW = akw
    override fun isMarket(): Boolean = isMarket
    override fun isProd(): Boolean = isProd
    override fun isFirebaseVersion(): Boolean = isFirebaseVersion
}
