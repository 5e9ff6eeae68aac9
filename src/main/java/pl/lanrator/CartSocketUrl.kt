/*
 * Maps each cart environment to the wss address held in address.
 */
package pl.lanrator

enum class CartSocketUrl(val address: String) {
    API_UAT("wss://api-uat.example/cartservice/communication"),
    API_PREPROD("wss://api-uat.example/cartservice/communication"),
    API_PROD("wss://api-prod.example/cartservice/communication")
}
