/*
 * Permission names known to the app; toString returns permissionName, so templates print
 * "Promotions.All".
 */
package pl.lanrator.data.user

enum class KnownUserPermission(val permissionName: String) {
    ShowPayments("Platnosci.Salda"),
    AllowOrderApprove("Zamowienia.Zatwierdzanie"),

    AllPromotions("Promotions.All"),
    ;

    override fun toString(): String {
        return permissionName
    }
}
