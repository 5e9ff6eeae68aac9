/*
 * Lists sales API addresses per environment; their paths differ, some ending in /mobile/api and
 * others in /api.
 */
package pl.lanrator

enum class SalesApiServer(override val address: String) : Server {
    API_UAT_ECD("https://sales-uat-ecd.example/api"),
    API_UAT("https://sales-uat.example/mobile/api"),
    API_PREPROD("https://sales-preprod.example/api"),
    API_PROD("https://sales-api.example/mobile/api")
}
