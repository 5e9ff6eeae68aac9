/*
 * Lists gateway addresses for each environment, exposed through the Server interface's address.
 */
package pl.lanrator

enum class HalinaServer(override val address: String) : Server {
    API_UAT("https://gateway-uat.example"),
    API_PREPROD("https://gateway-uat.example"),
    API_PROD("https://gateway.example")
}
