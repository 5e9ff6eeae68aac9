/*
 * Lists the CMS base addresses, one for each environment.
 */
package pl.lanrator

enum class CmsServer(val address: String) {
    API_UAT("https://cms-uat.example"),
    API_PROD("https://cms.example"),

}
