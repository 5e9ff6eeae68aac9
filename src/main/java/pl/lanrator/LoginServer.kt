/*
 * Maps each login environment (UAT, preprod, production) to its base address.
 */
package pl.lanrator

enum class LoginServer(override val address: String) : Server {
    API_UAT("https://login-uat.example"),
    API_PREPROD("https://login-dev.example"),
    API_PROD("https://login.example")
}
