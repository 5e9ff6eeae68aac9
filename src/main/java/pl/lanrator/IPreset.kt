/*
 * Describes one build environment: the server entry to use for each backend, environment flags,
 * the excellent-border state and app settings. DefaultPresets fills it from constructor values.
 */
package pl.lanrator

import kotlinx.coroutines.flow.MutableStateFlow

interface IPreset {

    val api: ApiServer
    val apiSalesRep: SalesApiServer
    val apiOn: ApiOnServer
    val apiLogin: LoginServer
    val apiMine: ServerMine
    val apiCms: CmsServer
    val apiHalina: HalinaServer
    val apiKnowMoreCms: KnowMoreCms
    val pushServer: PushServer
    val cartSocket: CartSocketUrl
    val eplCartSocket: EPLCartSocketUrl
    val scope: ScopeServer
    fun isMarket(): Boolean
    val isUat: Boolean
    fun isProd(): Boolean

    /**
     * This state is mutable, so callers can both observe it and change it at run time, and the
     * timeout may be null.
     */
    val excellentBorder: MutableStateFlow<Boolean>
    var excellentBorderTimeout: Long?
    // By default no tag counts as excellent.
    fun isExcelent(tag: String): Boolean = false
    fun akw() : AKW

    val fenixAttributes: FenixAttributes

    val linkToLeobizApp: LinkToLeobizApp
    fun isFirebaseVersion(): Boolean

}
