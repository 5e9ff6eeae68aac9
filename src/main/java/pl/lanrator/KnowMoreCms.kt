/*
 * Lists the know-more CMS addresses for UAT and production.
 */
package pl.lanrator

enum class KnowMoreCms(val address: String) {
    API_UAT("https://knowmore-uat.example/"),
    API_PROD("https://knowmore.example")
}
