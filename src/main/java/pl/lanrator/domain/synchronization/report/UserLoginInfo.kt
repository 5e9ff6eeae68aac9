/*
 * Holds one user's login-time settings as read from JSON. Gson maps each external key onto a
 * Kotlin property, and keys that contain dots are treated as literal names, not nested paths.
 * Almost every value is kept as a raw nullable String, so callers interpret them. The class
 * declares its own equals, hashCode and toString, which replace the ones a data class would
 * generate, while copy and componentN are still generated from the constructor. All three
 * overrides walk the properties in constructor order, so a property added or removed must change
 * in all three and in the constructor.
 */
package pl.lanrator.domain.synchronization.report

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default value, so there is no no-argument constructor, and Gson (without a
 * registered instance creator) builds instances without running this constructor. A key missing
 * from the JSON therefore leaves the JVM default: rowId becomes 0 and isSalesRepresentative
 * becomes false despite their non-null types, and every nullable property becomes null. rowId has
 * no SerializedName, so under Gson's default naming policy it is read from a key spelled exactly
 * rowId.
 */
data class UserLoginInfo(
    val rowId: Int,
    @SerializedName("UserId") val userId: Int?,
    @SerializedName("UserNazwa") val userName: String?,
    @SerializedName("UserRodzaj") val userType: String?,
    @SerializedName("UserRanga") val userRank: String?,
    @SerializedName("Ankiety.Dostawa") val surveyBase: String?,
    @SerializedName("ukryj.koszyk.targi") val hideBasketFair: String?,
    @SerializedName("bu.ect") val buECT: String?,
    @SerializedName("LimitKredytowy.Ukryj") val creditLimitHide: String?,
    @SerializedName("Dokumenty.FakturaPDF") val documentsInvoicePDF: String?,
    @SerializedName("Zamowienia.Zatwierdzanie") val ordersApproval: String?,
    @SerializedName("Angular.Site.Master") val angularSiteMaster: String?,
    @SerializedName("BanerECM.Widocznosc") val bannerECMVisibility: String?,
    @SerializedName("user.shortCustomersList") val userShortCustomersList: String?,
    @SerializedName("Platnosci.Platforma") val paymentsPlatform: String?,
    @SerializedName("MinLogExt") val minLogExt: String?,
    @SerializedName("websockety") val webSockets: String?,
    @SerializedName("eHurt.Targowy") val eHurtFair: String?,
    @SerializedName("Baner.Widocznosc") val bannerVisibility: String?,
    @SerializedName("Alerty") val alerts: String?,
    @SerializedName("Komunikaty.Tworzenie") val communiquesCreation: String?,
    @SerializedName("ebiz.kh") val ebizKH: String?,
    @SerializedName("eBiz.ZamWysylka") val ebizZamWysylka: String?,
    @SerializedName("eBiz.ZamECHOFF") val ebizZamECHOFF: String?,
    @SerializedName("eBiz.ZamECHON") val ebizZamECHON: String?,
    @SerializedName("eBiz.ZamPHObcy") val ebizZamPHObcy: String?,
    @SerializedName("eBiz.ZamSap") val ebizZamSap: String?,
    @SerializedName("Oferta.CenaKatalogowa") val offerPriceCatalogue: String?,
    @SerializedName("M2.Dokumenty") val m2Documents: String?,
    @SerializedName("M2.Koszyk") val m2Basket: String?,
    @SerializedName("M2.ListyZakupowe") val m2ShoppingList: String?,
    @SerializedName("M2.Oferta") val m2Offer: String?,
    @SerializedName("M2.Zamowienia") val m2Orders: String?,
    @SerializedName("Oferta.Nowa") val offerNew: String?,
    @SerializedName("R2") val r2: String?,
    @SerializedName("Oferta.BlokadaUstawien") val offerBlockSettings: String?,
    @SerializedName("Pracownicy.Zarzadzanie") val employeesManagement: String?,
    @SerializedName("user.kh.check") val userKHCheck: String?,
    @SerializedName("Zamowienie.Dostawa") val ordersDelivery: String?,
    @SerializedName("Zamowienia.Reklamacje") val ordersComplaints: String?,
    @SerializedName("Zgody.Kurier") val consentsCourier: String?,
    @SerializedName("NajblizszaDostawa.ETA") val closestDeliveryETA: String?,
    @SerializedName("bu.eck") val buECK: String?,
    @SerializedName("reklamacje.fresh") val complainsFresh: String?,
    @SerializedName("Admin.BlokadyProduktow.ECK") val adminBlockedProductsECK: String?,
    @SerializedName("Admin.BlokadyProduktow.ECT") val adminBlockedProductsECT: String?,
    @SerializedName("Zgody.WidokiStandardowe") val consentsViewsStandard: String?,
    @SerializedName("Zgody.WidokiRozszerzone") val consentsViewsExpanded: String?,
    @SerializedName("BlokadyProduktow.ECK") val blockedProductsECK: String?,
    @SerializedName("BlokadyProduktow.ECT") val blockedProductsECT: String?,
    @SerializedName("Zamowienia.DoZatwierdzenia") val ordersToBeApproved: String?,
    @SerializedName("bu.ecm") val buECM: String?,
    @SerializedName("Gazetki.Niekupione") val magazinesNotBought: String?,
    @SerializedName("Zamowienia.Edycja") val ordersEdit: String?,
    @SerializedName("Platnosci.Salda") val paymentsBalance: String?,
    @SerializedName("Promotions.All") val promotionsAll: String?,
    @SerializedName("eBiz.Oferta") val eBizOffer: String?,
    @SerializedName("DataSerwer") val dataServer: String?,
    @SerializedName("ZamowienieTransport") val orderTransport: String?,
    @SerializedName("BU") val bu: String?,
    @SerializedName("IsSalesRepresentative") val isSalesRepresentative: Boolean,
    @SerializedName("LeobizAppVersion") val leobizAppVersion: String?,
    @SerializedName("IsHallManager") val isHallManager: Boolean?
) {
    // Compares every constructor property in declaration order and returns false at the first
    // difference, so a mismatch in rowId ends the check at once.
    override fun equals(other: Any?): Boolean {
        // The same reference is trivially equal, which skips all property comparisons.
        if (this === other) return true
        // Anything that is not a UserLoginInfo, including null, is unequal. After this check the
        // smart cast lets the other object's properties be read directly.
        if (other !is UserLoginInfo) return false

        // rowId is a non-null Int and is compared by value.
        if (rowId != other.rowId) return false
        // For nullable properties != is null-aware: two nulls are equal, while null against any
        // value, such as a null userId against 0, is different. String properties compare by
        // content and are case-sensitive, so "A" and "a" differ.
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (userType != other.userType) return false
        if (userRank != other.userRank) return false
        if (surveyBase != other.surveyBase) return false
        if (hideBasketFair != other.hideBasketFair) return false
        if (buECT != other.buECT) return false
        if (creditLimitHide != other.creditLimitHide) return false
        if (documentsInvoicePDF != other.documentsInvoicePDF) return false
        if (ordersApproval != other.ordersApproval) return false
        if (angularSiteMaster != other.angularSiteMaster) return false
        if (bannerECMVisibility != other.bannerECMVisibility) return false
        if (userShortCustomersList != other.userShortCustomersList) return false
        if (paymentsPlatform != other.paymentsPlatform) return false
        if (minLogExt != other.minLogExt) return false
        if (webSockets != other.webSockets) return false
        if (eHurtFair != other.eHurtFair) return false
        if (bannerVisibility != other.bannerVisibility) return false
        if (alerts != other.alerts) return false
        if (communiquesCreation != other.communiquesCreation) return false
        if (ebizKH != other.ebizKH) return false
        if (ebizZamWysylka != other.ebizZamWysylka) return false
        if (ebizZamECHOFF != other.ebizZamECHOFF) return false
        if (ebizZamECHON != other.ebizZamECHON) return false
        if (ebizZamPHObcy != other.ebizZamPHObcy) return false
        if (ebizZamSap != other.ebizZamSap) return false
        if (offerPriceCatalogue != other.offerPriceCatalogue) return false
        if (m2Documents != other.m2Documents) return false
        if (m2Basket != other.m2Basket) return false
        if (m2ShoppingList != other.m2ShoppingList) return false
        if (m2Offer != other.m2Offer) return false
        if (m2Orders != other.m2Orders) return false
        if (offerNew != other.offerNew) return false
        if (r2 != other.r2) return false
        if (offerBlockSettings != other.offerBlockSettings) return false
        if (employeesManagement != other.employeesManagement) return false
        if (userKHCheck != other.userKHCheck) return false
        if (ordersDelivery != other.ordersDelivery) return false
        if (ordersComplaints != other.ordersComplaints) return false
        if (consentsCourier != other.consentsCourier) return false
        if (closestDeliveryETA != other.closestDeliveryETA) return false
        if (buECK != other.buECK) return false
        if (complainsFresh != other.complainsFresh) return false
        if (adminBlockedProductsECK != other.adminBlockedProductsECK) return false
        if (adminBlockedProductsECT != other.adminBlockedProductsECT) return false
        if (consentsViewsStandard != other.consentsViewsStandard) return false
        if (consentsViewsExpanded != other.consentsViewsExpanded) return false
        if (blockedProductsECK != other.blockedProductsECK) return false
        if (blockedProductsECT != other.blockedProductsECT) return false
        if (ordersToBeApproved != other.ordersToBeApproved) return false
        if (buECM != other.buECM) return false
        if (magazinesNotBought != other.magazinesNotBought) return false
        if (ordersEdit != other.ordersEdit) return false
        if (paymentsBalance != other.paymentsBalance) return false
        if (promotionsAll != other.promotionsAll) return false
        if (eBizOffer != other.eBizOffer) return false
        if (dataServer != other.dataServer) return false
        if (orderTransport != other.orderTransport) return false
        if (bu != other.bu) return false
        // isSalesRepresentative is non-null, so only true and false can meet here.
        if (isSalesRepresentative != other.isSalesRepresentative) return false
        if (leobizAppVersion != other.leobizAppVersion) return false
        // isHallManager is nullable, so null, false and true are three distinct states, and null
        // does not equal false.
        if (isHallManager != other.isHallManager) return false

        // Reached only when every compared property matched.
        return true
    }

    // Folds the same properties in the same order as equals into a 31-multiplier polynomial, so
    // two objects that equals reports as equal always get the same hash. Int overflow wraps
    // silently, which does not affect correctness for hashing.
    override fun hashCode(): Int {
        // Seeded from rowId, and Int.hashCode is the value itself, so rowId 5 starts result at 5.
        var result = rowId.hashCode()
        // A null property adds 0. Continuing the example, userId 7 gives 31*5+7 = 162, and a null
        // userName then gives 31*162+0 = 5022. A null and a value whose hash is 0 add the same
        // amount, so such objects can collide, and equals still tells them apart.
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (userRank?.hashCode() ?: 0)
        result = 31 * result + (surveyBase?.hashCode() ?: 0)
        result = 31 * result + (hideBasketFair?.hashCode() ?: 0)
        result = 31 * result + (buECT?.hashCode() ?: 0)
        result = 31 * result + (creditLimitHide?.hashCode() ?: 0)
        result = 31 * result + (documentsInvoicePDF?.hashCode() ?: 0)
        result = 31 * result + (ordersApproval?.hashCode() ?: 0)
        result = 31 * result + (angularSiteMaster?.hashCode() ?: 0)
        result = 31 * result + (bannerECMVisibility?.hashCode() ?: 0)
        result = 31 * result + (userShortCustomersList?.hashCode() ?: 0)
        result = 31 * result + (paymentsPlatform?.hashCode() ?: 0)
        result = 31 * result + (minLogExt?.hashCode() ?: 0)
        result = 31 * result + (webSockets?.hashCode() ?: 0)
        result = 31 * result + (eHurtFair?.hashCode() ?: 0)
        result = 31 * result + (bannerVisibility?.hashCode() ?: 0)
        result = 31 * result + (alerts?.hashCode() ?: 0)
        result = 31 * result + (communiquesCreation?.hashCode() ?: 0)
        result = 31 * result + (ebizKH?.hashCode() ?: 0)
        result = 31 * result + (ebizZamWysylka?.hashCode() ?: 0)
        result = 31 * result + (ebizZamECHOFF?.hashCode() ?: 0)
        result = 31 * result + (ebizZamECHON?.hashCode() ?: 0)
        result = 31 * result + (ebizZamPHObcy?.hashCode() ?: 0)
        result = 31 * result + (ebizZamSap?.hashCode() ?: 0)
        result = 31 * result + (offerPriceCatalogue?.hashCode() ?: 0)
        result = 31 * result + (m2Documents?.hashCode() ?: 0)
        result = 31 * result + (m2Basket?.hashCode() ?: 0)
        result = 31 * result + (m2ShoppingList?.hashCode() ?: 0)
        result = 31 * result + (m2Offer?.hashCode() ?: 0)
        result = 31 * result + (m2Orders?.hashCode() ?: 0)
        result = 31 * result + (offerNew?.hashCode() ?: 0)
        result = 31 * result + (r2?.hashCode() ?: 0)
        result = 31 * result + (offerBlockSettings?.hashCode() ?: 0)
        result = 31 * result + (employeesManagement?.hashCode() ?: 0)
        result = 31 * result + (userKHCheck?.hashCode() ?: 0)
        result = 31 * result + (ordersDelivery?.hashCode() ?: 0)
        result = 31 * result + (ordersComplaints?.hashCode() ?: 0)
        result = 31 * result + (consentsCourier?.hashCode() ?: 0)
        result = 31 * result + (closestDeliveryETA?.hashCode() ?: 0)
        result = 31 * result + (buECK?.hashCode() ?: 0)
        result = 31 * result + (complainsFresh?.hashCode() ?: 0)
        result = 31 * result + (adminBlockedProductsECK?.hashCode() ?: 0)
        result = 31 * result + (adminBlockedProductsECT?.hashCode() ?: 0)
        result = 31 * result + (consentsViewsStandard?.hashCode() ?: 0)
        result = 31 * result + (consentsViewsExpanded?.hashCode() ?: 0)
        result = 31 * result + (blockedProductsECK?.hashCode() ?: 0)
        result = 31 * result + (blockedProductsECT?.hashCode() ?: 0)
        result = 31 * result + (ordersToBeApproved?.hashCode() ?: 0)
        result = 31 * result + (buECM?.hashCode() ?: 0)
        result = 31 * result + (magazinesNotBought?.hashCode() ?: 0)
        result = 31 * result + (ordersEdit?.hashCode() ?: 0)
        result = 31 * result + (paymentsBalance?.hashCode() ?: 0)
        result = 31 * result + (promotionsAll?.hashCode() ?: 0)
        result = 31 * result + (eBizOffer?.hashCode() ?: 0)
        result = 31 * result + (dataServer?.hashCode() ?: 0)
        result = 31 * result + (orderTransport?.hashCode() ?: 0)
        result = 31 * result + (bu?.hashCode() ?: 0)
        // This property is non-null, so no elvis is needed. On the JVM, true hashes to 1231 and
        // false to 1237.
        result = 31 * result + isSalesRepresentative.hashCode()
        result = 31 * result + (leobizAppVersion?.hashCode() ?: 0)
        // A null isHallManager adds 0, unlike false (1237) or true (1231), which mirrors the
        // three-state comparison in equals.
        result = 31 * result + (isHallManager?.hashCode() ?: 0)
        // Returns the accumulated value. An instance with rowId 0, every nullable property null
        // and isSalesRepresentative false still gets a nonzero hash: 1237 from the Boolean step,
        // multiplied by 31 twice, gives 1188757.
        return result
    }

    // Builds a single-line description that lists every property as name=value in constructor
    // order. String templates print null properties as the text null. The labels are Kotlin
    // property names, not serialized keys, so the text shows surveyBase rather than
    // Ankiety.Dostawa.
    override fun toString(): String {
        // The string carries userName and every flag value, so anything that prints or logs this
        // object exposes all of them. The template must be kept in step with the constructor
        // whenever properties change.
        return "UserLoginInfo(rowId=$rowId, userId=$userId, userName=$userName, userType=$userType, userRank=$userRank, surveyBase=$surveyBase, hideBasketFair=$hideBasketFair, buECT=$buECT, creditLimitHide=$creditLimitHide, documentsInvoicePDF=$documentsInvoicePDF, ordersApproval=$ordersApproval, angularSiteMaster=$angularSiteMaster, bannerECMVisibility=$bannerECMVisibility, userShortCustomersList=$userShortCustomersList, paymentsPlatform=$paymentsPlatform, minLogExt=$minLogExt, webSockets=$webSockets, eHurtFair=$eHurtFair, bannerVisibility=$bannerVisibility, alerts=$alerts, communiquesCreation=$communiquesCreation, ebizKH=$ebizKH, ebizZamWysylka=$ebizZamWysylka, ebizZamECHOFF=$ebizZamECHOFF, ebizZamECHON=$ebizZamECHON, ebizZamPHObcy=$ebizZamPHObcy, ebizZamSap=$ebizZamSap, offerPriceCatalogue=$offerPriceCatalogue, m2Documents=$m2Documents, m2Basket=$m2Basket, m2ShoppingList=$m2ShoppingList, m2Offer=$m2Offer, m2Orders=$m2Orders, offerNew=$offerNew, r2=$r2, offerBlockSettings=$offerBlockSettings, employeesManagement=$employeesManagement, userKHCheck=$userKHCheck, ordersDelivery=$ordersDelivery, ordersComplaints=$ordersComplaints, consentsCourier=$consentsCourier, closestDeliveryETA=$closestDeliveryETA, buECK=$buECK, complainsFresh=$complainsFresh, adminBlockedProductsECK=$adminBlockedProductsECK, adminBlockedProductsECT=$adminBlockedProductsECT, consentsViewsStandard=$consentsViewsStandard, consentsViewsExpanded=$consentsViewsExpanded, blockedProductsECK=$blockedProductsECK, blockedProductsECT=$blockedProductsECT, ordersToBeApproved=$ordersToBeApproved, buECM=$buECM, magazinesNotBought=$magazinesNotBought, ordersEdit=$ordersEdit, paymentsBalance=$paymentsBalance, promotionsAll=$promotionsAll, eBizOffer=$eBizOffer, dataServer=$dataServer, orderTransport=$orderTransport, bu=$bu, isSalesRepresentative=$isSalesRepresentative, leobizAppVersion=$leobizAppVersion, isHallManager=$isHallManager)"
    }
}
