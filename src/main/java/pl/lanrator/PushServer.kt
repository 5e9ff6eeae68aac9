/*
 * Lists push API addresses per environment, each ending in a slash; this enum is not a Server.
 */
package pl.lanrator

enum class PushServer(val address: String) {
    API_UAT("https://push-api-dev.example/"),
    API_PROD("https://push-api.example/")
}
