/*
 * Enumerates four server environments, each supplying a fixed base address that implements the
 * address property of Server.
 */
package pl.lanrator

/**
 * The constant names match those in ApiServer, but these addresses have shorter paths.
 */
enum class ApiOnServer(override val address: String) : Server{
    API_UAT_ECD(address = "https://uat-ecd.shop.example"),
    API_UAT(address = "https://uat.shop.example/mobile"),
    API_PREPROD(address = "https://preprod.shop.example"),
    API_PROD(address = "https://prod.shop.example/mobile");
}
