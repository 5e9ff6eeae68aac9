/*
 * Pairs each environment's host name with the space-separated token scope string requested for it,
 * where most scopes use the host as a prefix. The addresses carry no scheme, so the inherited
 * asUrl, base and endingWithSlash, which parse with toHttpUrl, throw IllegalArgumentException for
 * these entries.
 */
package pl.lanrator

enum class ScopeServer(
    override val address: String,
    val tokenScope: String
) : Server {
    /**
     * Each piece except the last needs its trailing space so the concatenated scopes stay
     * separated.
     */
    API_UAT(
        address = "uat.fendedex.pl",
        tokenScope = "openid profile offline_access IdentityServerApi " +
            "uat.fendedex.pl/1hurt " +
            "uat.fendedex.pl/cart-service " +
            "uat.fendedex.pl/interactions.read " +
            "uat.fendedex.pl/cart-sync " +
            "uat.fendedex.pl/conapi " +
            "uat.fendedex.pl/hall " +
            "uat.fendedex.pl/tallerio " +
            "uat.fendedex.pl/hits.read " +
            "uat.fendedex.pl/hits.write " +
            "uat.fendedex.pl/banner.read"
    ),
    API_PREPROD(
        address = "preprod.fendedex.pl",
        tokenScope = ""
    ),
    API_PROD(
        address = "fendedex.pl",
        tokenScope = "openid profile offline_access IdentityServerApi " +
            "fendedex.pl/1hurt " +
            "fendedex.pl/cart-service " +
            "fendedex.pl/cart-sync " +
            "fendedex.pl/conapi " +
            "fendedex.pl/hall " +
            "fendedex.pl/tallerio " +
            "fendedex.pl/hits.read " +
            "fendedex.pl/hits.write " +
            "fendedex.pl/banner.read " +
            "fendedex.pl/interactions.read"
    )
}
