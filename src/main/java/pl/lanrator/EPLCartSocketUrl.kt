/*
 * Lists the cart socket communication addresses for the UAT, pre-production and production
 * environments.
 */
package pl.lanrator

enum class EPLCartSocketUrl(val address: String) {
    API_UAT("https://cart-uat.example/epl_cart_sync/socketcommunication"),
    API_PREPROD("https://cart-preprod.example/epl_cart_sync_signalr/socketcommunication"),
    API_PROD("https://gateway.example/signalr/socketcommunication")
}
