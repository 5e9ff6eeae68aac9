/*
 * Lists Mine CMS addresses for UAT and production as Server endpoints.
 */
package pl.lanrator

enum class ServerMine(override val address: String) : Server {
    API_UAT("https://mine-cms-uat.example"),
    API_PROD("https://mine-cms.example")
}
