package pl.lanrator

/**
 * Lists the same four environment names as ApiOnServer as a second Server enum. Its addresses
 * carry longer paths under the same hosts, so code that takes a Server can be given either set.
 */
enum class ApiServer(override val address: String) : Server{
    API_UAT_ECD(address = "https://uat-ecd.shop.example/api/mobile"),
    API_UAT(address = "https://uat.shop.example/mobile/api/mobile"),
    API_PREPROD(address = "https://preprod.shop.example/mobile/api/mobile"),
    API_PROD(address = "https://prod.shop.example/mobile/api/mobile");
}
