/*
 * Stores and reads UserLoginInfo rows in a Room table of the same name, mapping 63 columns one to
 * one onto the entity's fields. All writes go through one upsert adapter built in init. It pairs
 * an INSERT with an UPDATE keyed on rowId, and the UPDATE is used when the insert hits a
 * unique-constraint conflict, so both binders must list columns in the same order as their SQL.
 * Reads go through queryUserLoginInfo, which turns the first result row back into an entity, and
 * getUserLoginInfo wraps that query in a Flow that re-runs whenever the table changes. Inserts and
 * deletes each run in their own write transaction, and replaceUserReport runs the interface's
 * default body inside a single transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.domain.synchronization.report.UserLoginInfo

/**
 * Implements UserLoginInfoDao on top of the RoomDatabase passed to the constructor. It keeps no
 * row data of its own, only the database reference and the upsert adapter, so all state lives in
 * the database table.
 */
@Suppress("UNCHECKED_CAST")
public class UserLoginInfoDao_Impl(
  __db: RoomDatabase,
) : UserLoginInfoDao {
  /**
   * Database that every method opens its connection and transaction through; it is set once in
   * init and never replaced.
   */
  private val db: RoomDatabase

  /**
   * Built once in init and reused by every insert. It pairs the INSERT and UPDATE statements
   * below, so a write either adds the row or overwrites the conflicting one.
   */
  private val upsertAdapterOfUserLoginInfo: EntityUpsertAdapter<UserLoginInfo>

  /**
   * Runs at construction, so the adapter exists before any DAO method can be called. The adapter
   * objects hold no prepared statements; each write prepares its SQL from createQuery on the
   * connection it is given.
   */
  init {
    db = `__db`
    // EntityUpsertAdapter takes the insert adapter first and the update adapter second. Its upsert
    // tries the insert, and only when that fails with a unique-constraint error does it run the
    // update for the same entity; any other error is rethrown to the caller.
    upsertAdapterOfUserLoginInfo = EntityUpsertAdapter<UserLoginInfo>(
        object : EntityInsertAdapter<UserLoginInfo>() {
          // Plain INSERT with no conflict clause, so a duplicate key aborts the statement with a
          // constraint error instead of replacing or skipping the row, and that error is what
          // triggers the update path. The 63 question marks map one to one, in order, to the 63
          // backticked columns.
          protected override fun createQuery(): String =
              "INSERT INTO `UserLoginInfo` (`rowId`,`userId`,`userName`,`userType`,`userRank`,`surveyBase`,`hideBasketFair`,`buECT`,`creditLimitHide`,`documentsInvoicePDF`,`ordersApproval`,`angularSiteMaster`,`bannerECMVisibility`,`userShortCustomersList`,`paymentsPlatform`,`minLogExt`,`webSockets`,`eHurtFair`,`bannerVisibility`,`alerts`,`communiquesCreation`,`ebizKH`,`ebizZamWysylka`,`ebizZamECHOFF`,`ebizZamECHON`,`ebizZamPHObcy`,`ebizZamSap`,`offerPriceCatalogue`,`m2Documents`,`m2Basket`,`m2ShoppingList`,`m2Offer`,`m2Orders`,`offerNew`,`r2`,`offerBlockSettings`,`employeesManagement`,`userKHCheck`,`ordersDelivery`,`ordersComplaints`,`consentsCourier`,`closestDeliveryETA`,`buECK`,`complainsFresh`,`adminBlockedProductsECK`,`adminBlockedProductsECT`,`consentsViewsStandard`,`consentsViewsExpanded`,`blockedProductsECK`,`blockedProductsECT`,`ordersToBeApproved`,`buECM`,`magazinesNotBought`,`ordersEdit`,`paymentsBalance`,`promotionsAll`,`eBizOffer`,`dataServer`,`orderTransport`,`bu`,`isSalesRepresentative`,`leobizAppVersion`,`isHallManager`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

          // Fills the 63 placeholders of the INSERT from the entity. Indexes are 1-based and
          // follow the column list exactly: index 1 is rowId, 61 is isSalesRepresentative and 63
          // is isHallManager. Adding, removing or reordering a column means editing the SQL, this
          // method and the update binder together.
          protected override fun bind(statement: SQLiteStatement, entity: UserLoginInfo) {
            // rowId is a non-null Int widened to Long because SQLite integers are bound as 64-bit
            // values; for example, rowId 7 is bound as 7L.
            statement.bindLong(index = 1, value = entity.rowId.toLong())
            // Each nullable field follows the same pattern: read it once into a local, bind SQL
            // NULL when it is null and bind the value otherwise. A null in the entity therefore
            // becomes NULL in the column rather than a default. userId is the only nullable Int
            // and goes through bindLong.
            val _tmpUserId: Int? = entity.userId
            if (_tmpUserId == null) {
              statement.bindNull(index = 2)
            } else {
              statement.bindLong(index = 2, value = _tmpUserId.toLong())
            }
            // Every String field from userName onward is bound as TEXT at the next index, and the
            // string is stored exactly as given with no conversion in between.
            val _tmpUserName: String? = entity.userName
            if (_tmpUserName == null) {
              statement.bindNull(index = 3)
            } else {
              statement.bindText(index = 3, value = _tmpUserName)
            }
            val _tmpUserType: String? = entity.userType
            if (_tmpUserType == null) {
              statement.bindNull(index = 4)
            } else {
              statement.bindText(index = 4, value = _tmpUserType)
            }
            val _tmpUserRank: String? = entity.userRank
            if (_tmpUserRank == null) {
              statement.bindNull(index = 5)
            } else {
              statement.bindText(index = 5, value = _tmpUserRank)
            }
            val _tmpSurveyBase: String? = entity.surveyBase
            if (_tmpSurveyBase == null) {
              statement.bindNull(index = 6)
            } else {
              statement.bindText(index = 6, value = _tmpSurveyBase)
            }
            val _tmpHideBasketFair: String? = entity.hideBasketFair
            if (_tmpHideBasketFair == null) {
              statement.bindNull(index = 7)
            } else {
              statement.bindText(index = 7, value = _tmpHideBasketFair)
            }
            val _tmpBuECT: String? = entity.buECT
            if (_tmpBuECT == null) {
              statement.bindNull(index = 8)
            } else {
              statement.bindText(index = 8, value = _tmpBuECT)
            }
            val _tmpCreditLimitHide: String? = entity.creditLimitHide
            if (_tmpCreditLimitHide == null) {
              statement.bindNull(index = 9)
            } else {
              statement.bindText(index = 9, value = _tmpCreditLimitHide)
            }
            // Like most fields here, documentsInvoicePDF is a String in the entity, so whatever
            // text the caller sets is stored unchanged; nothing in this binder limits it to a
            // fixed set of values.
            val _tmpDocumentsInvoicePDF: String? = entity.documentsInvoicePDF
            if (_tmpDocumentsInvoicePDF == null) {
              statement.bindNull(index = 10)
            } else {
              statement.bindText(index = 10, value = _tmpDocumentsInvoicePDF)
            }
            val _tmpOrdersApproval: String? = entity.ordersApproval
            if (_tmpOrdersApproval == null) {
              statement.bindNull(index = 11)
            } else {
              statement.bindText(index = 11, value = _tmpOrdersApproval)
            }
            val _tmpAngularSiteMaster: String? = entity.angularSiteMaster
            if (_tmpAngularSiteMaster == null) {
              statement.bindNull(index = 12)
            } else {
              statement.bindText(index = 12, value = _tmpAngularSiteMaster)
            }
            val _tmpBannerECMVisibility: String? = entity.bannerECMVisibility
            if (_tmpBannerECMVisibility == null) {
              statement.bindNull(index = 13)
            } else {
              statement.bindText(index = 13, value = _tmpBannerECMVisibility)
            }
            // userShortCustomersList is the 14th column in the INSERT list, hence index 14. A
            // wrong index here would store the value under a neighbouring column without any
            // error, since the neighbours are TEXT too.
            val _tmpUserShortCustomersList: String? = entity.userShortCustomersList
            if (_tmpUserShortCustomersList == null) {
              statement.bindNull(index = 14)
            } else {
              statement.bindText(index = 14, value = _tmpUserShortCustomersList)
            }
            val _tmpPaymentsPlatform: String? = entity.paymentsPlatform
            if (_tmpPaymentsPlatform == null) {
              statement.bindNull(index = 15)
            } else {
              statement.bindText(index = 15, value = _tmpPaymentsPlatform)
            }
            val _tmpMinLogExt: String? = entity.minLogExt
            if (_tmpMinLogExt == null) {
              statement.bindNull(index = 16)
            } else {
              statement.bindText(index = 16, value = _tmpMinLogExt)
            }
            val _tmpWebSockets: String? = entity.webSockets
            if (_tmpWebSockets == null) {
              statement.bindNull(index = 17)
            } else {
              statement.bindText(index = 17, value = _tmpWebSockets)
            }
            val _tmpEHurtFair: String? = entity.eHurtFair
            if (_tmpEHurtFair == null) {
              statement.bindNull(index = 18)
            } else {
              statement.bindText(index = 18, value = _tmpEHurtFair)
            }
            val _tmpBannerVisibility: String? = entity.bannerVisibility
            if (_tmpBannerVisibility == null) {
              statement.bindNull(index = 19)
            } else {
              statement.bindText(index = 19, value = _tmpBannerVisibility)
            }
            val _tmpAlerts: String? = entity.alerts
            if (_tmpAlerts == null) {
              statement.bindNull(index = 20)
            } else {
              statement.bindText(index = 20, value = _tmpAlerts)
            }
            val _tmpCommuniquesCreation: String? = entity.communiquesCreation
            if (_tmpCommuniquesCreation == null) {
              statement.bindNull(index = 21)
            } else {
              statement.bindText(index = 21, value = _tmpCommuniquesCreation)
            }
            val _tmpEbizKH: String? = entity.ebizKH
            if (_tmpEbizKH == null) {
              statement.bindNull(index = 22)
            } else {
              statement.bindText(index = 22, value = _tmpEbizKH)
            }
            val _tmpEbizZamWysylka: String? = entity.ebizZamWysylka
            if (_tmpEbizZamWysylka == null) {
              statement.bindNull(index = 23)
            } else {
              statement.bindText(index = 23, value = _tmpEbizZamWysylka)
            }
            // ebizZamECHOFF and ebizZamECHON differ only in their last letters but are separate
            // columns at indexes 24 and 25. Both are String?, so the types would not catch it if
            // the two were swapped.
            val _tmpEbizZamECHOFF: String? = entity.ebizZamECHOFF
            if (_tmpEbizZamECHOFF == null) {
              statement.bindNull(index = 24)
            } else {
              statement.bindText(index = 24, value = _tmpEbizZamECHOFF)
            }
            val _tmpEbizZamECHON: String? = entity.ebizZamECHON
            if (_tmpEbizZamECHON == null) {
              statement.bindNull(index = 25)
            } else {
              statement.bindText(index = 25, value = _tmpEbizZamECHON)
            }
            val _tmpEbizZamPHObcy: String? = entity.ebizZamPHObcy
            if (_tmpEbizZamPHObcy == null) {
              statement.bindNull(index = 26)
            } else {
              statement.bindText(index = 26, value = _tmpEbizZamPHObcy)
            }
            val _tmpEbizZamSap: String? = entity.ebizZamSap
            if (_tmpEbizZamSap == null) {
              statement.bindNull(index = 27)
            } else {
              statement.bindText(index = 27, value = _tmpEbizZamSap)
            }
            val _tmpOfferPriceCatalogue: String? = entity.offerPriceCatalogue
            if (_tmpOfferPriceCatalogue == null) {
              statement.bindNull(index = 28)
            } else {
              statement.bindText(index = 28, value = _tmpOfferPriceCatalogue)
            }
            val _tmpM2Documents: String? = entity.m2Documents
            if (_tmpM2Documents == null) {
              statement.bindNull(index = 29)
            } else {
              statement.bindText(index = 29, value = _tmpM2Documents)
            }
            val _tmpM2Basket: String? = entity.m2Basket
            if (_tmpM2Basket == null) {
              statement.bindNull(index = 30)
            } else {
              statement.bindText(index = 30, value = _tmpM2Basket)
            }
            val _tmpM2ShoppingList: String? = entity.m2ShoppingList
            if (_tmpM2ShoppingList == null) {
              statement.bindNull(index = 31)
            } else {
              statement.bindText(index = 31, value = _tmpM2ShoppingList)
            }
            val _tmpM2Offer: String? = entity.m2Offer
            if (_tmpM2Offer == null) {
              statement.bindNull(index = 32)
            } else {
              statement.bindText(index = 32, value = _tmpM2Offer)
            }
            val _tmpM2Orders: String? = entity.m2Orders
            if (_tmpM2Orders == null) {
              statement.bindNull(index = 33)
            } else {
              statement.bindText(index = 33, value = _tmpM2Orders)
            }
            val _tmpOfferNew: String? = entity.offerNew
            if (_tmpOfferNew == null) {
              statement.bindNull(index = 34)
            } else {
              statement.bindText(index = 34, value = _tmpOfferNew)
            }
            // r2 sits at position 35 in the INSERT column list. The index alone links this binder
            // to the SQL, and nothing compares column names against positions at runtime.
            val _tmpR2: String? = entity.r2
            if (_tmpR2 == null) {
              statement.bindNull(index = 35)
            } else {
              statement.bindText(index = 35, value = _tmpR2)
            }
            val _tmpOfferBlockSettings: String? = entity.offerBlockSettings
            if (_tmpOfferBlockSettings == null) {
              statement.bindNull(index = 36)
            } else {
              statement.bindText(index = 36, value = _tmpOfferBlockSettings)
            }
            val _tmpEmployeesManagement: String? = entity.employeesManagement
            if (_tmpEmployeesManagement == null) {
              statement.bindNull(index = 37)
            } else {
              statement.bindText(index = 37, value = _tmpEmployeesManagement)
            }
            val _tmpUserKHCheck: String? = entity.userKHCheck
            if (_tmpUserKHCheck == null) {
              statement.bindNull(index = 38)
            } else {
              statement.bindText(index = 38, value = _tmpUserKHCheck)
            }
            val _tmpOrdersDelivery: String? = entity.ordersDelivery
            if (_tmpOrdersDelivery == null) {
              statement.bindNull(index = 39)
            } else {
              statement.bindText(index = 39, value = _tmpOrdersDelivery)
            }
            val _tmpOrdersComplaints: String? = entity.ordersComplaints
            if (_tmpOrdersComplaints == null) {
              statement.bindNull(index = 40)
            } else {
              statement.bindText(index = 40, value = _tmpOrdersComplaints)
            }
            val _tmpConsentsCourier: String? = entity.consentsCourier
            if (_tmpConsentsCourier == null) {
              statement.bindNull(index = 41)
            } else {
              statement.bindText(index = 41, value = _tmpConsentsCourier)
            }
            val _tmpClosestDeliveryETA: String? = entity.closestDeliveryETA
            if (_tmpClosestDeliveryETA == null) {
              statement.bindNull(index = 42)
            } else {
              statement.bindText(index = 42, value = _tmpClosestDeliveryETA)
            }
            val _tmpBuECK: String? = entity.buECK
            if (_tmpBuECK == null) {
              statement.bindNull(index = 43)
            } else {
              statement.bindText(index = 43, value = _tmpBuECK)
            }
            val _tmpComplainsFresh: String? = entity.complainsFresh
            if (_tmpComplainsFresh == null) {
              statement.bindNull(index = 44)
            } else {
              statement.bindText(index = 44, value = _tmpComplainsFresh)
            }
            // adminBlockedProductsECK and adminBlockedProductsECT at 45 and 46 are columns
            // distinct from blockedProductsECK and blockedProductsECT at 49 and 50. Each of the
            // four has its own index and must keep it.
            val _tmpAdminBlockedProductsECK: String? = entity.adminBlockedProductsECK
            if (_tmpAdminBlockedProductsECK == null) {
              statement.bindNull(index = 45)
            } else {
              statement.bindText(index = 45, value = _tmpAdminBlockedProductsECK)
            }
            val _tmpAdminBlockedProductsECT: String? = entity.adminBlockedProductsECT
            if (_tmpAdminBlockedProductsECT == null) {
              statement.bindNull(index = 46)
            } else {
              statement.bindText(index = 46, value = _tmpAdminBlockedProductsECT)
            }
            val _tmpConsentsViewsStandard: String? = entity.consentsViewsStandard
            if (_tmpConsentsViewsStandard == null) {
              statement.bindNull(index = 47)
            } else {
              statement.bindText(index = 47, value = _tmpConsentsViewsStandard)
            }
            val _tmpConsentsViewsExpanded: String? = entity.consentsViewsExpanded
            if (_tmpConsentsViewsExpanded == null) {
              statement.bindNull(index = 48)
            } else {
              statement.bindText(index = 48, value = _tmpConsentsViewsExpanded)
            }
            val _tmpBlockedProductsECK: String? = entity.blockedProductsECK
            if (_tmpBlockedProductsECK == null) {
              statement.bindNull(index = 49)
            } else {
              statement.bindText(index = 49, value = _tmpBlockedProductsECK)
            }
            val _tmpBlockedProductsECT: String? = entity.blockedProductsECT
            if (_tmpBlockedProductsECT == null) {
              statement.bindNull(index = 50)
            } else {
              statement.bindText(index = 50, value = _tmpBlockedProductsECT)
            }
            val _tmpOrdersToBeApproved: String? = entity.ordersToBeApproved
            if (_tmpOrdersToBeApproved == null) {
              statement.bindNull(index = 51)
            } else {
              statement.bindText(index = 51, value = _tmpOrdersToBeApproved)
            }
            val _tmpBuECM: String? = entity.buECM
            if (_tmpBuECM == null) {
              statement.bindNull(index = 52)
            } else {
              statement.bindText(index = 52, value = _tmpBuECM)
            }
            val _tmpMagazinesNotBought: String? = entity.magazinesNotBought
            if (_tmpMagazinesNotBought == null) {
              statement.bindNull(index = 53)
            } else {
              statement.bindText(index = 53, value = _tmpMagazinesNotBought)
            }
            val _tmpOrdersEdit: String? = entity.ordersEdit
            if (_tmpOrdersEdit == null) {
              statement.bindNull(index = 54)
            } else {
              statement.bindText(index = 54, value = _tmpOrdersEdit)
            }
            val _tmpPaymentsBalance: String? = entity.paymentsBalance
            if (_tmpPaymentsBalance == null) {
              statement.bindNull(index = 55)
            } else {
              statement.bindText(index = 55, value = _tmpPaymentsBalance)
            }
            val _tmpPromotionsAll: String? = entity.promotionsAll
            if (_tmpPromotionsAll == null) {
              statement.bindNull(index = 56)
            } else {
              statement.bindText(index = 56, value = _tmpPromotionsAll)
            }
            val _tmpEBizOffer: String? = entity.eBizOffer
            if (_tmpEBizOffer == null) {
              statement.bindNull(index = 57)
            } else {
              statement.bindText(index = 57, value = _tmpEBizOffer)
            }
            val _tmpDataServer: String? = entity.dataServer
            if (_tmpDataServer == null) {
              statement.bindNull(index = 58)
            } else {
              statement.bindText(index = 58, value = _tmpDataServer)
            }
            val _tmpOrderTransport: String? = entity.orderTransport
            if (_tmpOrderTransport == null) {
              statement.bindNull(index = 59)
            } else {
              statement.bindText(index = 59, value = _tmpOrderTransport)
            }
            // bu at index 60 is the last plain TEXT field before the two Boolean columns and the
            // text column between them.
            val _tmpBu: String? = entity.bu
            if (_tmpBu == null) {
              statement.bindNull(index = 60)
            } else {
              statement.bindText(index = 60, value = _tmpBu)
            }
            // isSalesRepresentative is a non-null Boolean, and SQLite has no boolean type, so it
            // is stored as the integer 1 for true and 0 for false. This column never receives
            // NULL.
            statement.bindLong(index = 61, value = if (entity.isSalesRepresentative) 1L else 0L)
            // Index 62 is a nullable text column that sits between the two Boolean columns and is
            // handled like the other text fields.
            val _tmpLeobizAppVersion: String? = entity.leobizAppVersion
            if (_tmpLeobizAppVersion == null) {
              statement.bindNull(index = 62)
            } else {
              statement.bindText(index = 62, value = _tmpLeobizAppVersion)
            }
            // isHallManager is a nullable Boolean, so the column has three stored states: NULL
            // when the field is null, 1 for true and 0 for false.
            val _tmpHallManager: Boolean? = entity.isHallManager
            // The ?.let keeps null as null instead of turning it into 0. For example, false
            // becomes 0 and is bound as 0L, while null skips the conversion and reaches bindNull.
            val _tmpHallManagerInt: Int? = _tmpHallManager?.let { b -> if (b) 1 else 0 }
            if (_tmpHallManagerInt == null) {
              statement.bindNull(index = 63)
            } else {
              statement.bindLong(index = 63, value = _tmpHallManagerInt.toLong())
            }
          }
        },
        object : EntityDeleteOrUpdateAdapter<UserLoginInfo>() {
          // Used only by the upsert after an insert conflict. It sets every column, rowId
          // included, to the entity's values and matches the existing row by rowId. That gives 64
          // placeholders: 63 for SET, in the insert's order, plus one for WHERE.
          protected override fun createQuery(): String =
              "UPDATE `UserLoginInfo` SET `rowId` = ?,`userId` = ?,`userName` = ?,`userType` = ?,`userRank` = ?,`surveyBase` = ?,`hideBasketFair` = ?,`buECT` = ?,`creditLimitHide` = ?,`documentsInvoicePDF` = ?,`ordersApproval` = ?,`angularSiteMaster` = ?,`bannerECMVisibility` = ?,`userShortCustomersList` = ?,`paymentsPlatform` = ?,`minLogExt` = ?,`webSockets` = ?,`eHurtFair` = ?,`bannerVisibility` = ?,`alerts` = ?,`communiquesCreation` = ?,`ebizKH` = ?,`ebizZamWysylka` = ?,`ebizZamECHOFF` = ?,`ebizZamECHON` = ?,`ebizZamPHObcy` = ?,`ebizZamSap` = ?,`offerPriceCatalogue` = ?,`m2Documents` = ?,`m2Basket` = ?,`m2ShoppingList` = ?,`m2Offer` = ?,`m2Orders` = ?,`offerNew` = ?,`r2` = ?,`offerBlockSettings` = ?,`employeesManagement` = ?,`userKHCheck` = ?,`ordersDelivery` = ?,`ordersComplaints` = ?,`consentsCourier` = ?,`closestDeliveryETA` = ?,`buECK` = ?,`complainsFresh` = ?,`adminBlockedProductsECK` = ?,`adminBlockedProductsECT` = ?,`consentsViewsStandard` = ?,`consentsViewsExpanded` = ?,`blockedProductsECK` = ?,`blockedProductsECT` = ?,`ordersToBeApproved` = ?,`buECM` = ?,`magazinesNotBought` = ?,`ordersEdit` = ?,`paymentsBalance` = ?,`promotionsAll` = ?,`eBizOffer` = ?,`dataServer` = ?,`orderTransport` = ?,`bu` = ?,`isSalesRepresentative` = ?,`leobizAppVersion` = ?,`isHallManager` = ? WHERE `rowId` = ?"

          // Binds indexes 1 to 63 exactly as the insert binder does, then the WHERE key at 64. The
          // two binders must stay identical for the first 63 indexes, or an update would write
          // values into the wrong columns.
          protected override fun bind(statement: SQLiteStatement, entity: UserLoginInfo) {
            // SET and WHERE both receive entity.rowId, so setting rowId here leaves the key of the
            // matched row unchanged.
            statement.bindLong(index = 1, value = entity.rowId.toLong())
            val _tmpUserId: Int? = entity.userId
            if (_tmpUserId == null) {
              statement.bindNull(index = 2)
            } else {
              statement.bindLong(index = 2, value = _tmpUserId.toLong())
            }
            val _tmpUserName: String? = entity.userName
            if (_tmpUserName == null) {
              statement.bindNull(index = 3)
            } else {
              statement.bindText(index = 3, value = _tmpUserName)
            }
            val _tmpUserType: String? = entity.userType
            if (_tmpUserType == null) {
              statement.bindNull(index = 4)
            } else {
              statement.bindText(index = 4, value = _tmpUserType)
            }
            val _tmpUserRank: String? = entity.userRank
            if (_tmpUserRank == null) {
              statement.bindNull(index = 5)
            } else {
              statement.bindText(index = 5, value = _tmpUserRank)
            }
            val _tmpSurveyBase: String? = entity.surveyBase
            if (_tmpSurveyBase == null) {
              statement.bindNull(index = 6)
            } else {
              statement.bindText(index = 6, value = _tmpSurveyBase)
            }
            val _tmpHideBasketFair: String? = entity.hideBasketFair
            if (_tmpHideBasketFair == null) {
              statement.bindNull(index = 7)
            } else {
              statement.bindText(index = 7, value = _tmpHideBasketFair)
            }
            val _tmpBuECT: String? = entity.buECT
            if (_tmpBuECT == null) {
              statement.bindNull(index = 8)
            } else {
              statement.bindText(index = 8, value = _tmpBuECT)
            }
            val _tmpCreditLimitHide: String? = entity.creditLimitHide
            if (_tmpCreditLimitHide == null) {
              statement.bindNull(index = 9)
            } else {
              statement.bindText(index = 9, value = _tmpCreditLimitHide)
            }
            val _tmpDocumentsInvoicePDF: String? = entity.documentsInvoicePDF
            if (_tmpDocumentsInvoicePDF == null) {
              statement.bindNull(index = 10)
            } else {
              statement.bindText(index = 10, value = _tmpDocumentsInvoicePDF)
            }
            val _tmpOrdersApproval: String? = entity.ordersApproval
            if (_tmpOrdersApproval == null) {
              statement.bindNull(index = 11)
            } else {
              statement.bindText(index = 11, value = _tmpOrdersApproval)
            }
            val _tmpAngularSiteMaster: String? = entity.angularSiteMaster
            if (_tmpAngularSiteMaster == null) {
              statement.bindNull(index = 12)
            } else {
              statement.bindText(index = 12, value = _tmpAngularSiteMaster)
            }
            val _tmpBannerECMVisibility: String? = entity.bannerECMVisibility
            if (_tmpBannerECMVisibility == null) {
              statement.bindNull(index = 13)
            } else {
              statement.bindText(index = 13, value = _tmpBannerECMVisibility)
            }
            val _tmpUserShortCustomersList: String? = entity.userShortCustomersList
            if (_tmpUserShortCustomersList == null) {
              statement.bindNull(index = 14)
            } else {
              statement.bindText(index = 14, value = _tmpUserShortCustomersList)
            }
            val _tmpPaymentsPlatform: String? = entity.paymentsPlatform
            if (_tmpPaymentsPlatform == null) {
              statement.bindNull(index = 15)
            } else {
              statement.bindText(index = 15, value = _tmpPaymentsPlatform)
            }
            val _tmpMinLogExt: String? = entity.minLogExt
            if (_tmpMinLogExt == null) {
              statement.bindNull(index = 16)
            } else {
              statement.bindText(index = 16, value = _tmpMinLogExt)
            }
            val _tmpWebSockets: String? = entity.webSockets
            if (_tmpWebSockets == null) {
              statement.bindNull(index = 17)
            } else {
              statement.bindText(index = 17, value = _tmpWebSockets)
            }
            val _tmpEHurtFair: String? = entity.eHurtFair
            if (_tmpEHurtFair == null) {
              statement.bindNull(index = 18)
            } else {
              statement.bindText(index = 18, value = _tmpEHurtFair)
            }
            val _tmpBannerVisibility: String? = entity.bannerVisibility
            if (_tmpBannerVisibility == null) {
              statement.bindNull(index = 19)
            } else {
              statement.bindText(index = 19, value = _tmpBannerVisibility)
            }
            val _tmpAlerts: String? = entity.alerts
            if (_tmpAlerts == null) {
              statement.bindNull(index = 20)
            } else {
              statement.bindText(index = 20, value = _tmpAlerts)
            }
            val _tmpCommuniquesCreation: String? = entity.communiquesCreation
            if (_tmpCommuniquesCreation == null) {
              statement.bindNull(index = 21)
            } else {
              statement.bindText(index = 21, value = _tmpCommuniquesCreation)
            }
            // From here to index 63 this binder repeats the insert binder field for field. A
            // change to one column's type or nullability has to be made in both places.
            val _tmpEbizKH: String? = entity.ebizKH
            if (_tmpEbizKH == null) {
              statement.bindNull(index = 22)
            } else {
              statement.bindText(index = 22, value = _tmpEbizKH)
            }
            val _tmpEbizZamWysylka: String? = entity.ebizZamWysylka
            if (_tmpEbizZamWysylka == null) {
              statement.bindNull(index = 23)
            } else {
              statement.bindText(index = 23, value = _tmpEbizZamWysylka)
            }
            val _tmpEbizZamECHOFF: String? = entity.ebizZamECHOFF
            if (_tmpEbizZamECHOFF == null) {
              statement.bindNull(index = 24)
            } else {
              statement.bindText(index = 24, value = _tmpEbizZamECHOFF)
            }
            val _tmpEbizZamECHON: String? = entity.ebizZamECHON
            if (_tmpEbizZamECHON == null) {
              statement.bindNull(index = 25)
            } else {
              statement.bindText(index = 25, value = _tmpEbizZamECHON)
            }
            val _tmpEbizZamPHObcy: String? = entity.ebizZamPHObcy
            if (_tmpEbizZamPHObcy == null) {
              statement.bindNull(index = 26)
            } else {
              statement.bindText(index = 26, value = _tmpEbizZamPHObcy)
            }
            val _tmpEbizZamSap: String? = entity.ebizZamSap
            if (_tmpEbizZamSap == null) {
              statement.bindNull(index = 27)
            } else {
              statement.bindText(index = 27, value = _tmpEbizZamSap)
            }
            val _tmpOfferPriceCatalogue: String? = entity.offerPriceCatalogue
            if (_tmpOfferPriceCatalogue == null) {
              statement.bindNull(index = 28)
            } else {
              statement.bindText(index = 28, value = _tmpOfferPriceCatalogue)
            }
            val _tmpM2Documents: String? = entity.m2Documents
            if (_tmpM2Documents == null) {
              statement.bindNull(index = 29)
            } else {
              statement.bindText(index = 29, value = _tmpM2Documents)
            }
            val _tmpM2Basket: String? = entity.m2Basket
            if (_tmpM2Basket == null) {
              statement.bindNull(index = 30)
            } else {
              statement.bindText(index = 30, value = _tmpM2Basket)
            }
            val _tmpM2ShoppingList: String? = entity.m2ShoppingList
            if (_tmpM2ShoppingList == null) {
              statement.bindNull(index = 31)
            } else {
              statement.bindText(index = 31, value = _tmpM2ShoppingList)
            }
            val _tmpM2Offer: String? = entity.m2Offer
            if (_tmpM2Offer == null) {
              statement.bindNull(index = 32)
            } else {
              statement.bindText(index = 32, value = _tmpM2Offer)
            }
            val _tmpM2Orders: String? = entity.m2Orders
            if (_tmpM2Orders == null) {
              statement.bindNull(index = 33)
            } else {
              statement.bindText(index = 33, value = _tmpM2Orders)
            }
            val _tmpOfferNew: String? = entity.offerNew
            if (_tmpOfferNew == null) {
              statement.bindNull(index = 34)
            } else {
              statement.bindText(index = 34, value = _tmpOfferNew)
            }
            val _tmpR2: String? = entity.r2
            if (_tmpR2 == null) {
              statement.bindNull(index = 35)
            } else {
              statement.bindText(index = 35, value = _tmpR2)
            }
            val _tmpOfferBlockSettings: String? = entity.offerBlockSettings
            if (_tmpOfferBlockSettings == null) {
              statement.bindNull(index = 36)
            } else {
              statement.bindText(index = 36, value = _tmpOfferBlockSettings)
            }
            val _tmpEmployeesManagement: String? = entity.employeesManagement
            if (_tmpEmployeesManagement == null) {
              statement.bindNull(index = 37)
            } else {
              statement.bindText(index = 37, value = _tmpEmployeesManagement)
            }
            val _tmpUserKHCheck: String? = entity.userKHCheck
            if (_tmpUserKHCheck == null) {
              statement.bindNull(index = 38)
            } else {
              statement.bindText(index = 38, value = _tmpUserKHCheck)
            }
            val _tmpOrdersDelivery: String? = entity.ordersDelivery
            if (_tmpOrdersDelivery == null) {
              statement.bindNull(index = 39)
            } else {
              statement.bindText(index = 39, value = _tmpOrdersDelivery)
            }
            val _tmpOrdersComplaints: String? = entity.ordersComplaints
            if (_tmpOrdersComplaints == null) {
              statement.bindNull(index = 40)
            } else {
              statement.bindText(index = 40, value = _tmpOrdersComplaints)
            }
            val _tmpConsentsCourier: String? = entity.consentsCourier
            if (_tmpConsentsCourier == null) {
              statement.bindNull(index = 41)
            } else {
              statement.bindText(index = 41, value = _tmpConsentsCourier)
            }
            val _tmpClosestDeliveryETA: String? = entity.closestDeliveryETA
            if (_tmpClosestDeliveryETA == null) {
              statement.bindNull(index = 42)
            } else {
              statement.bindText(index = 42, value = _tmpClosestDeliveryETA)
            }
            val _tmpBuECK: String? = entity.buECK
            if (_tmpBuECK == null) {
              statement.bindNull(index = 43)
            } else {
              statement.bindText(index = 43, value = _tmpBuECK)
            }
            val _tmpComplainsFresh: String? = entity.complainsFresh
            if (_tmpComplainsFresh == null) {
              statement.bindNull(index = 44)
            } else {
              statement.bindText(index = 44, value = _tmpComplainsFresh)
            }
            val _tmpAdminBlockedProductsECK: String? = entity.adminBlockedProductsECK
            if (_tmpAdminBlockedProductsECK == null) {
              statement.bindNull(index = 45)
            } else {
              statement.bindText(index = 45, value = _tmpAdminBlockedProductsECK)
            }
            val _tmpAdminBlockedProductsECT: String? = entity.adminBlockedProductsECT
            if (_tmpAdminBlockedProductsECT == null) {
              statement.bindNull(index = 46)
            } else {
              statement.bindText(index = 46, value = _tmpAdminBlockedProductsECT)
            }
            val _tmpConsentsViewsStandard: String? = entity.consentsViewsStandard
            if (_tmpConsentsViewsStandard == null) {
              statement.bindNull(index = 47)
            } else {
              statement.bindText(index = 47, value = _tmpConsentsViewsStandard)
            }
            val _tmpConsentsViewsExpanded: String? = entity.consentsViewsExpanded
            if (_tmpConsentsViewsExpanded == null) {
              statement.bindNull(index = 48)
            } else {
              statement.bindText(index = 48, value = _tmpConsentsViewsExpanded)
            }
            val _tmpBlockedProductsECK: String? = entity.blockedProductsECK
            if (_tmpBlockedProductsECK == null) {
              statement.bindNull(index = 49)
            } else {
              statement.bindText(index = 49, value = _tmpBlockedProductsECK)
            }
            val _tmpBlockedProductsECT: String? = entity.blockedProductsECT
            if (_tmpBlockedProductsECT == null) {
              statement.bindNull(index = 50)
            } else {
              statement.bindText(index = 50, value = _tmpBlockedProductsECT)
            }
            val _tmpOrdersToBeApproved: String? = entity.ordersToBeApproved
            if (_tmpOrdersToBeApproved == null) {
              statement.bindNull(index = 51)
            } else {
              statement.bindText(index = 51, value = _tmpOrdersToBeApproved)
            }
            val _tmpBuECM: String? = entity.buECM
            if (_tmpBuECM == null) {
              statement.bindNull(index = 52)
            } else {
              statement.bindText(index = 52, value = _tmpBuECM)
            }
            val _tmpMagazinesNotBought: String? = entity.magazinesNotBought
            if (_tmpMagazinesNotBought == null) {
              statement.bindNull(index = 53)
            } else {
              statement.bindText(index = 53, value = _tmpMagazinesNotBought)
            }
            val _tmpOrdersEdit: String? = entity.ordersEdit
            if (_tmpOrdersEdit == null) {
              statement.bindNull(index = 54)
            } else {
              statement.bindText(index = 54, value = _tmpOrdersEdit)
            }
            val _tmpPaymentsBalance: String? = entity.paymentsBalance
            if (_tmpPaymentsBalance == null) {
              statement.bindNull(index = 55)
            } else {
              statement.bindText(index = 55, value = _tmpPaymentsBalance)
            }
            val _tmpPromotionsAll: String? = entity.promotionsAll
            if (_tmpPromotionsAll == null) {
              statement.bindNull(index = 56)
            } else {
              statement.bindText(index = 56, value = _tmpPromotionsAll)
            }
            val _tmpEBizOffer: String? = entity.eBizOffer
            if (_tmpEBizOffer == null) {
              statement.bindNull(index = 57)
            } else {
              statement.bindText(index = 57, value = _tmpEBizOffer)
            }
            val _tmpDataServer: String? = entity.dataServer
            if (_tmpDataServer == null) {
              statement.bindNull(index = 58)
            } else {
              statement.bindText(index = 58, value = _tmpDataServer)
            }
            val _tmpOrderTransport: String? = entity.orderTransport
            if (_tmpOrderTransport == null) {
              statement.bindNull(index = 59)
            } else {
              statement.bindText(index = 59, value = _tmpOrderTransport)
            }
            val _tmpBu: String? = entity.bu
            if (_tmpBu == null) {
              statement.bindNull(index = 60)
            } else {
              statement.bindText(index = 60, value = _tmpBu)
            }
            // Uses the same 1/0 encoding as on insert, so an upsert that ends in an update stores
            // the flag the same way as one that inserts.
            statement.bindLong(index = 61, value = if (entity.isSalesRepresentative) 1L else 0L)
            val _tmpLeobizAppVersion: String? = entity.leobizAppVersion
            if (_tmpLeobizAppVersion == null) {
              statement.bindNull(index = 62)
            } else {
              statement.bindText(index = 62, value = _tmpLeobizAppVersion)
            }
            val _tmpHallManager: Boolean? = entity.isHallManager
            // Uses the same three-state mapping for isHallManager as the insert binder: null stays
            // NULL, true is 1 and false is 0.
            val _tmpHallManagerInt: Int? = _tmpHallManager?.let { b -> if (b) 1 else 0 }
            if (_tmpHallManagerInt == null) {
              statement.bindNull(index = 63)
            } else {
              statement.bindLong(index = 63, value = _tmpHallManagerInt.toLong())
            }
            // The 64th placeholder is the WHERE key. If no row has this rowId, the UPDATE changes
            // zero rows without raising an error, so in that case the upsert completes with
            // nothing written.
            statement.bindLong(index = 64, value = entity.rowId.toLong())
          }
        }
        )
  }

  /**
   * Runs the interface's default replaceUserReport inside one suspending transaction on db. Every
   * database call that body makes through this DAO commits together or, if it throws, is rolled
   * back together. The super@ call reaches the interface's own body, not this class.
   */
  public override suspend fun replaceUserReport(item: UserLoginInfo?): Unit = performInTransactionSuspending(db) {
      super@UserLoginInfoDao_Impl.replaceUserReport(item)
  }

  /**
   * Writes item with upsert behaviour: a new row is inserted and a conflicting one is overwritten.
   * A null item writes nothing, though a write transaction is still opened and closed.
   */
  public override suspend fun insertUserLoginInfo(item: UserLoginInfo?) {
    // The arguments are isReadOnly = false and inTransaction = true. The work gets a writable
    // connection and its own transaction, and observers of the UserLoginInfo table, such as the
    // Flow from getUserLoginInfo, see the change once it commits.
    return performSuspending(db, false, true) { _connection: SQLiteConnection ->
      if (item != null) upsertUserLoginInfo(_connection, item)
    }
  }

  /**
   * Returns a cold Flow of the stored entity. It runs the query when collected and again each time
   * a write invalidates the UserLoginInfo table, emitting null whenever the table is empty.
   */
  public override fun getUserLoginInfo(): Flow<UserLoginInfo?> {
    // The false is inTransaction, so each re-query runs as a plain read. The array names the only
    // table whose changes trigger a new emission.
    return createFlow(db, false, arrayOf("UserLoginInfo")) { _connection: SQLiteConnection ->
      queryUserLoginInfo("SELECT * FROM UserLoginInfo", _connection)
    }
  }

  /**
   * Removes every row of UserLoginInfo in one write transaction; if rows were removed, collectors
   * of getUserLoginInfo receive a new emission of null. On an empty table it succeeds without
   * changing anything.
   */
  public override suspend fun deleteUserLoginInfo() {
    // Uses the same transaction settings as insertUserLoginInfo: a writable connection and a
    // transaction of its own, so table observers see the deletion only after it commits.
    return performSuspending(db, false, true) { _connection: SQLiteConnection ->
      deleteAllUserLoginInfo("DELETE FROM UserLoginInfo", _connection)
    }
  }

  /**
   * Single entry point for writes through the upsert adapter. It must be given the connection that
   * performSuspending opened, so that the write joins that transaction.
   */
  private fun upsertUserLoginInfo(_connection: SQLiteConnection, info: UserLoginInfo) {
    upsertAdapterOfUserLoginInfo.upsert(_connection, info)
  }

  // Reads the first row of the query, or null when there is none.
  private fun queryUserLoginInfo(_sql: String, _connection: SQLiteConnection): UserLoginInfo? {
    // Prepares the statement on the caller's connection. The try/finally below closes it on every
    // path, including when a column lookup throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column positions are looked up by name rather than assumed, so the read keeps working with
      // SELECT * whatever order the table's columns are in. getColumnIndexOrThrow throws if a name
      // is missing, so a schema without one of these 63 columns fails here before any row is read.
      val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "rowId")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
      val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "userType")
      val _columnIndexOfUserRank: Int = getColumnIndexOrThrow(_stmt, "userRank")
      val _columnIndexOfSurveyBase: Int = getColumnIndexOrThrow(_stmt, "surveyBase")
      val _columnIndexOfHideBasketFair: Int = getColumnIndexOrThrow(_stmt, "hideBasketFair")
      val _columnIndexOfBuECT: Int = getColumnIndexOrThrow(_stmt, "buECT")
      val _columnIndexOfCreditLimitHide: Int = getColumnIndexOrThrow(_stmt, "creditLimitHide")
      val _columnIndexOfDocumentsInvoicePDF: Int = getColumnIndexOrThrow(_stmt, "documentsInvoicePDF")
      val _columnIndexOfOrdersApproval: Int = getColumnIndexOrThrow(_stmt, "ordersApproval")
      val _columnIndexOfAngularSiteMaster: Int = getColumnIndexOrThrow(_stmt, "angularSiteMaster")
      val _columnIndexOfBannerECMVisibility: Int = getColumnIndexOrThrow(_stmt, "bannerECMVisibility")
      val _columnIndexOfUserShortCustomersList: Int = getColumnIndexOrThrow(_stmt, "userShortCustomersList")
      val _columnIndexOfPaymentsPlatform: Int = getColumnIndexOrThrow(_stmt, "paymentsPlatform")
      val _columnIndexOfMinLogExt: Int = getColumnIndexOrThrow(_stmt, "minLogExt")
      val _columnIndexOfWebSockets: Int = getColumnIndexOrThrow(_stmt, "webSockets")
      val _columnIndexOfEHurtFair: Int = getColumnIndexOrThrow(_stmt, "eHurtFair")
      val _columnIndexOfBannerVisibility: Int = getColumnIndexOrThrow(_stmt, "bannerVisibility")
      val _columnIndexOfAlerts: Int = getColumnIndexOrThrow(_stmt, "alerts")
      val _columnIndexOfCommuniquesCreation: Int = getColumnIndexOrThrow(_stmt, "communiquesCreation")
      val _columnIndexOfEbizKH: Int = getColumnIndexOrThrow(_stmt, "ebizKH")
      val _columnIndexOfEbizZamWysylka: Int = getColumnIndexOrThrow(_stmt, "ebizZamWysylka")
      val _columnIndexOfEbizZamECHOFF: Int = getColumnIndexOrThrow(_stmt, "ebizZamECHOFF")
      val _columnIndexOfEbizZamECHON: Int = getColumnIndexOrThrow(_stmt, "ebizZamECHON")
      val _columnIndexOfEbizZamPHObcy: Int = getColumnIndexOrThrow(_stmt, "ebizZamPHObcy")
      val _columnIndexOfEbizZamSap: Int = getColumnIndexOrThrow(_stmt, "ebizZamSap")
      val _columnIndexOfOfferPriceCatalogue: Int = getColumnIndexOrThrow(_stmt, "offerPriceCatalogue")
      val _columnIndexOfM2Documents: Int = getColumnIndexOrThrow(_stmt, "m2Documents")
      val _columnIndexOfM2Basket: Int = getColumnIndexOrThrow(_stmt, "m2Basket")
      val _columnIndexOfM2ShoppingList: Int = getColumnIndexOrThrow(_stmt, "m2ShoppingList")
      val _columnIndexOfM2Offer: Int = getColumnIndexOrThrow(_stmt, "m2Offer")
      val _columnIndexOfM2Orders: Int = getColumnIndexOrThrow(_stmt, "m2Orders")
      val _columnIndexOfOfferNew: Int = getColumnIndexOrThrow(_stmt, "offerNew")
      val _columnIndexOfR2: Int = getColumnIndexOrThrow(_stmt, "r2")
      val _columnIndexOfOfferBlockSettings: Int = getColumnIndexOrThrow(_stmt, "offerBlockSettings")
      val _columnIndexOfEmployeesManagement: Int = getColumnIndexOrThrow(_stmt, "employeesManagement")
      val _columnIndexOfUserKHCheck: Int = getColumnIndexOrThrow(_stmt, "userKHCheck")
      val _columnIndexOfOrdersDelivery: Int = getColumnIndexOrThrow(_stmt, "ordersDelivery")
      val _columnIndexOfOrdersComplaints: Int = getColumnIndexOrThrow(_stmt, "ordersComplaints")
      val _columnIndexOfConsentsCourier: Int = getColumnIndexOrThrow(_stmt, "consentsCourier")
      val _columnIndexOfClosestDeliveryETA: Int = getColumnIndexOrThrow(_stmt, "closestDeliveryETA")
      val _columnIndexOfBuECK: Int = getColumnIndexOrThrow(_stmt, "buECK")
      val _columnIndexOfComplainsFresh: Int = getColumnIndexOrThrow(_stmt, "complainsFresh")
      val _columnIndexOfAdminBlockedProductsECK: Int = getColumnIndexOrThrow(_stmt, "adminBlockedProductsECK")
      val _columnIndexOfAdminBlockedProductsECT: Int = getColumnIndexOrThrow(_stmt, "adminBlockedProductsECT")
      val _columnIndexOfConsentsViewsStandard: Int = getColumnIndexOrThrow(_stmt, "consentsViewsStandard")
      val _columnIndexOfConsentsViewsExpanded: Int = getColumnIndexOrThrow(_stmt, "consentsViewsExpanded")
      val _columnIndexOfBlockedProductsECK: Int = getColumnIndexOrThrow(_stmt, "blockedProductsECK")
      val _columnIndexOfBlockedProductsECT: Int = getColumnIndexOrThrow(_stmt, "blockedProductsECT")
      val _columnIndexOfOrdersToBeApproved: Int = getColumnIndexOrThrow(_stmt, "ordersToBeApproved")
      val _columnIndexOfBuECM: Int = getColumnIndexOrThrow(_stmt, "buECM")
      val _columnIndexOfMagazinesNotBought: Int = getColumnIndexOrThrow(_stmt, "magazinesNotBought")
      val _columnIndexOfOrdersEdit: Int = getColumnIndexOrThrow(_stmt, "ordersEdit")
      val _columnIndexOfPaymentsBalance: Int = getColumnIndexOrThrow(_stmt, "paymentsBalance")
      val _columnIndexOfPromotionsAll: Int = getColumnIndexOrThrow(_stmt, "promotionsAll")
      val _columnIndexOfEBizOffer: Int = getColumnIndexOrThrow(_stmt, "eBizOffer")
      val _columnIndexOfDataServer: Int = getColumnIndexOrThrow(_stmt, "dataServer")
      val _columnIndexOfOrderTransport: Int = getColumnIndexOrThrow(_stmt, "orderTransport")
      val _columnIndexOfBu: Int = getColumnIndexOrThrow(_stmt, "bu")
      // The lookups run before step(), which works because a prepared statement already knows its
      // result columns. An empty table still resolves all 63 indexes and then yields null.
      val _columnIndexOfIsSalesRepresentative: Int = getColumnIndexOrThrow(_stmt, "isSalesRepresentative")
      val _columnIndexOfLeobizAppVersion: Int = getColumnIndexOrThrow(_stmt, "leobizAppVersion")
      val _columnIndexOfIsHallManager: Int = getColumnIndexOrThrow(_stmt, "isHallManager")
      // Declared without a value and assigned on each branch, so Kotlin's definite-assignment rule
      // makes every path set it exactly once.
      val _result: UserLoginInfo?
      if (_stmt.step()) {
        // rowId and isSalesRepresentative are read with no null check because the entity's fields
        // are non-null; under SQLite's rules a NULL there reads as 0. Integers come back as Long
        // and are narrowed with toInt(), the reverse of the widening in the binders.
        val _tmpRowId: Int = _stmt.getLong(_columnIndexOfRowId).toInt()
        // Every nullable column is checked with isNull before it is read, so SQL NULL becomes
        // Kotlin null instead of 0 or an empty string. userId is the one nullable integer column.
        val _tmpUserId: Int? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getLong(_columnIndexOfUserId).toInt()
        // Text columns are read with getText only after the isNull check, which returns the string
        // that bindText stored.
        val _tmpUserName: String? = if (_stmt.isNull(_columnIndexOfUserName)) null else _stmt.getText(_columnIndexOfUserName)
        val _tmpUserType: String? = if (_stmt.isNull(_columnIndexOfUserType)) null else _stmt.getText(_columnIndexOfUserType)
        val _tmpUserRank: String? = if (_stmt.isNull(_columnIndexOfUserRank)) null else _stmt.getText(_columnIndexOfUserRank)
        val _tmpSurveyBase: String? = if (_stmt.isNull(_columnIndexOfSurveyBase)) null else _stmt.getText(_columnIndexOfSurveyBase)
        val _tmpHideBasketFair: String? = if (_stmt.isNull(_columnIndexOfHideBasketFair)) null else _stmt.getText(_columnIndexOfHideBasketFair)
        val _tmpBuECT: String? = if (_stmt.isNull(_columnIndexOfBuECT)) null else _stmt.getText(_columnIndexOfBuECT)
        val _tmpCreditLimitHide: String? = if (_stmt.isNull(_columnIndexOfCreditLimitHide)) null else _stmt.getText(_columnIndexOfCreditLimitHide)
        val _tmpDocumentsInvoicePDF: String? = if (_stmt.isNull(_columnIndexOfDocumentsInvoicePDF)) null else _stmt.getText(_columnIndexOfDocumentsInvoicePDF)
        val _tmpOrdersApproval: String? = if (_stmt.isNull(_columnIndexOfOrdersApproval)) null else _stmt.getText(_columnIndexOfOrdersApproval)
        val _tmpAngularSiteMaster: String? = if (_stmt.isNull(_columnIndexOfAngularSiteMaster)) null else _stmt.getText(_columnIndexOfAngularSiteMaster)
        val _tmpBannerECMVisibility: String? = if (_stmt.isNull(_columnIndexOfBannerECMVisibility)) null else _stmt.getText(_columnIndexOfBannerECMVisibility)
        val _tmpUserShortCustomersList: String? = if (_stmt.isNull(_columnIndexOfUserShortCustomersList)) null else _stmt.getText(_columnIndexOfUserShortCustomersList)
        val _tmpPaymentsPlatform: String? = if (_stmt.isNull(_columnIndexOfPaymentsPlatform)) null else _stmt.getText(_columnIndexOfPaymentsPlatform)
        val _tmpMinLogExt: String? = if (_stmt.isNull(_columnIndexOfMinLogExt)) null else _stmt.getText(_columnIndexOfMinLogExt)
        val _tmpWebSockets: String? = if (_stmt.isNull(_columnIndexOfWebSockets)) null else _stmt.getText(_columnIndexOfWebSockets)
        val _tmpEHurtFair: String? = if (_stmt.isNull(_columnIndexOfEHurtFair)) null else _stmt.getText(_columnIndexOfEHurtFair)
        val _tmpBannerVisibility: String? = if (_stmt.isNull(_columnIndexOfBannerVisibility)) null else _stmt.getText(_columnIndexOfBannerVisibility)
        val _tmpAlerts: String? = if (_stmt.isNull(_columnIndexOfAlerts)) null else _stmt.getText(_columnIndexOfAlerts)
        val _tmpCommuniquesCreation: String? = if (_stmt.isNull(_columnIndexOfCommuniquesCreation)) null else _stmt.getText(_columnIndexOfCommuniquesCreation)
        val _tmpEbizKH: String? = if (_stmt.isNull(_columnIndexOfEbizKH)) null else _stmt.getText(_columnIndexOfEbizKH)
        val _tmpEbizZamWysylka: String? = if (_stmt.isNull(_columnIndexOfEbizZamWysylka)) null else _stmt.getText(_columnIndexOfEbizZamWysylka)
        val _tmpEbizZamECHOFF: String? = if (_stmt.isNull(_columnIndexOfEbizZamECHOFF)) null else _stmt.getText(_columnIndexOfEbizZamECHOFF)
        val _tmpEbizZamECHON: String? = if (_stmt.isNull(_columnIndexOfEbizZamECHON)) null else _stmt.getText(_columnIndexOfEbizZamECHON)
        val _tmpEbizZamPHObcy: String? = if (_stmt.isNull(_columnIndexOfEbizZamPHObcy)) null else _stmt.getText(_columnIndexOfEbizZamPHObcy)
        val _tmpEbizZamSap: String? = if (_stmt.isNull(_columnIndexOfEbizZamSap)) null else _stmt.getText(_columnIndexOfEbizZamSap)
        val _tmpOfferPriceCatalogue: String? = if (_stmt.isNull(_columnIndexOfOfferPriceCatalogue)) null else _stmt.getText(_columnIndexOfOfferPriceCatalogue)
        val _tmpM2Documents: String? = if (_stmt.isNull(_columnIndexOfM2Documents)) null else _stmt.getText(_columnIndexOfM2Documents)
        val _tmpM2Basket: String? = if (_stmt.isNull(_columnIndexOfM2Basket)) null else _stmt.getText(_columnIndexOfM2Basket)
        val _tmpM2ShoppingList: String? = if (_stmt.isNull(_columnIndexOfM2ShoppingList)) null else _stmt.getText(_columnIndexOfM2ShoppingList)
        val _tmpM2Offer: String? = if (_stmt.isNull(_columnIndexOfM2Offer)) null else _stmt.getText(_columnIndexOfM2Offer)
        val _tmpM2Orders: String? = if (_stmt.isNull(_columnIndexOfM2Orders)) null else _stmt.getText(_columnIndexOfM2Orders)
        val _tmpOfferNew: String? = if (_stmt.isNull(_columnIndexOfOfferNew)) null else _stmt.getText(_columnIndexOfOfferNew)
        val _tmpR2: String? = if (_stmt.isNull(_columnIndexOfR2)) null else _stmt.getText(_columnIndexOfR2)
        val _tmpOfferBlockSettings: String? = if (_stmt.isNull(_columnIndexOfOfferBlockSettings)) null else _stmt.getText(_columnIndexOfOfferBlockSettings)
        val _tmpEmployeesManagement: String? = if (_stmt.isNull(_columnIndexOfEmployeesManagement)) null else _stmt.getText(_columnIndexOfEmployeesManagement)
        val _tmpUserKHCheck: String? = if (_stmt.isNull(_columnIndexOfUserKHCheck)) null else _stmt.getText(_columnIndexOfUserKHCheck)
        val _tmpOrdersDelivery: String? = if (_stmt.isNull(_columnIndexOfOrdersDelivery)) null else _stmt.getText(_columnIndexOfOrdersDelivery)
        val _tmpOrdersComplaints: String? = if (_stmt.isNull(_columnIndexOfOrdersComplaints)) null else _stmt.getText(_columnIndexOfOrdersComplaints)
        val _tmpConsentsCourier: String? = if (_stmt.isNull(_columnIndexOfConsentsCourier)) null else _stmt.getText(_columnIndexOfConsentsCourier)
        val _tmpClosestDeliveryETA: String? = if (_stmt.isNull(_columnIndexOfClosestDeliveryETA)) null else _stmt.getText(_columnIndexOfClosestDeliveryETA)
        val _tmpBuECK: String? = if (_stmt.isNull(_columnIndexOfBuECK)) null else _stmt.getText(_columnIndexOfBuECK)
        val _tmpComplainsFresh: String? = if (_stmt.isNull(_columnIndexOfComplainsFresh)) null else _stmt.getText(_columnIndexOfComplainsFresh)
        val _tmpAdminBlockedProductsECK: String? = if (_stmt.isNull(_columnIndexOfAdminBlockedProductsECK)) null else _stmt.getText(_columnIndexOfAdminBlockedProductsECK)
        val _tmpAdminBlockedProductsECT: String? = if (_stmt.isNull(_columnIndexOfAdminBlockedProductsECT)) null else _stmt.getText(_columnIndexOfAdminBlockedProductsECT)
        val _tmpConsentsViewsStandard: String? = if (_stmt.isNull(_columnIndexOfConsentsViewsStandard)) null else _stmt.getText(_columnIndexOfConsentsViewsStandard)
        val _tmpConsentsViewsExpanded: String? = if (_stmt.isNull(_columnIndexOfConsentsViewsExpanded)) null else _stmt.getText(_columnIndexOfConsentsViewsExpanded)
        val _tmpBlockedProductsECK: String? = if (_stmt.isNull(_columnIndexOfBlockedProductsECK)) null else _stmt.getText(_columnIndexOfBlockedProductsECK)
        val _tmpBlockedProductsECT: String? = if (_stmt.isNull(_columnIndexOfBlockedProductsECT)) null else _stmt.getText(_columnIndexOfBlockedProductsECT)
        val _tmpOrdersToBeApproved: String? = if (_stmt.isNull(_columnIndexOfOrdersToBeApproved)) null else _stmt.getText(_columnIndexOfOrdersToBeApproved)
        val _tmpBuECM: String? = if (_stmt.isNull(_columnIndexOfBuECM)) null else _stmt.getText(_columnIndexOfBuECM)
        val _tmpMagazinesNotBought: String? = if (_stmt.isNull(_columnIndexOfMagazinesNotBought)) null else _stmt.getText(_columnIndexOfMagazinesNotBought)
        val _tmpOrdersEdit: String? = if (_stmt.isNull(_columnIndexOfOrdersEdit)) null else _stmt.getText(_columnIndexOfOrdersEdit)
        val _tmpPaymentsBalance: String? = if (_stmt.isNull(_columnIndexOfPaymentsBalance)) null else _stmt.getText(_columnIndexOfPaymentsBalance)
        val _tmpPromotionsAll: String? = if (_stmt.isNull(_columnIndexOfPromotionsAll)) null else _stmt.getText(_columnIndexOfPromotionsAll)
        val _tmpEBizOffer: String? = if (_stmt.isNull(_columnIndexOfEBizOffer)) null else _stmt.getText(_columnIndexOfEBizOffer)
        val _tmpDataServer: String? = if (_stmt.isNull(_columnIndexOfDataServer)) null else _stmt.getText(_columnIndexOfDataServer)
        val _tmpOrderTransport: String? = if (_stmt.isNull(_columnIndexOfOrderTransport)) null else _stmt.getText(_columnIndexOfOrderTransport)
        val _tmpBu: String? = if (_stmt.isNull(_columnIndexOfBu)) null else _stmt.getText(_columnIndexOfBu)
        // Any non-zero integer counts as true. 1 reads back as true and 0 as false, and a stored 5
        // would also read as true and be written back as 1 on the next upsert.
        val _tmpIsSalesRepresentative: Boolean = _stmt.getLong(_columnIndexOfIsSalesRepresentative).toInt() != 0
        val _tmpLeobizAppVersion: String? = if (_stmt.isNull(_columnIndexOfLeobizAppVersion)) null else _stmt.getText(_columnIndexOfLeobizAppVersion)
        // isHallManager is decoded in two steps so that NULL survives: isNull gives null first,
        // and otherwise the integer is read and the next line maps it to a Boolean.
        val _tmpIsHallManagerInt: Int? = if (_stmt.isNull(_columnIndexOfIsHallManager)) null else _stmt.getLong(_columnIndexOfIsHallManager).toInt()
        // The ?.let leaves null as null; otherwise 0 becomes false and any other value, such as 1,
        // becomes true.
        val _tmpIsHallManager: Boolean? = _tmpIsHallManagerInt?.let { it != 0 }
        // The constructor arguments are positional, so their order must match UserLoginInfo's
        // parameter order exactly. Swapping two String arguments here would still compile and
        // would silently swap their values.
        _result = UserLoginInfo(_tmpRowId, _tmpUserId, _tmpUserName, _tmpUserType, _tmpUserRank,
            _tmpSurveyBase, _tmpHideBasketFair, _tmpBuECT, _tmpCreditLimitHide,
            _tmpDocumentsInvoicePDF, _tmpOrdersApproval, _tmpAngularSiteMaster,
            _tmpBannerECMVisibility, _tmpUserShortCustomersList, _tmpPaymentsPlatform, _tmpMinLogExt,
            _tmpWebSockets, _tmpEHurtFair, _tmpBannerVisibility, _tmpAlerts, _tmpCommuniquesCreation,
            _tmpEbizKH, _tmpEbizZamWysylka, _tmpEbizZamECHOFF, _tmpEbizZamECHON, _tmpEbizZamPHObcy,
            _tmpEbizZamSap, _tmpOfferPriceCatalogue, _tmpM2Documents, _tmpM2Basket,
            _tmpM2ShoppingList, _tmpM2Offer, _tmpM2Orders, _tmpOfferNew, _tmpR2,
            _tmpOfferBlockSettings, _tmpEmployeesManagement, _tmpUserKHCheck, _tmpOrdersDelivery,
            _tmpOrdersComplaints, _tmpConsentsCourier, _tmpClosestDeliveryETA, _tmpBuECK,
            _tmpComplainsFresh, _tmpAdminBlockedProductsECK, _tmpAdminBlockedProductsECT,
            _tmpConsentsViewsStandard, _tmpConsentsViewsExpanded, _tmpBlockedProductsECK,
            _tmpBlockedProductsECT, _tmpOrdersToBeApproved, _tmpBuECM, _tmpMagazinesNotBought,
            _tmpOrdersEdit, _tmpPaymentsBalance, _tmpPromotionsAll, _tmpEBizOffer, _tmpDataServer,
            _tmpOrderTransport, _tmpBu, _tmpIsSalesRepresentative, _tmpLeobizAppVersion,
            _tmpIsHallManager)
      } else {
        // No row: step() returned false, so the Flow and any caller receive null rather than an
        // exception.
        _result = null
      }
      // Only the first row is read even if the table holds several. The query has no ORDER BY, so
      // the SQL does not fix which row SQLite returns first.
      return _result
    } finally {
      // Closing in finally frees the native statement whether the row was read, was absent, or a
      // read threw.
      _stmt.close()
    }
  }

  /**
   * Runs a statement that returns no rows. The SQL comes from the caller, which here is a DELETE
   * of the whole table.
   */
  private fun deleteAllUserLoginInfo(_sql: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // One step() executes the whole DELETE. Its boolean result is ignored because a DELETE
      // yields no result rows.
      _stmt.step()
    } finally {
      // Closed in finally so that a failed delete still releases the statement; the exception then
      // propagates out of performSuspending and the surrounding transaction is rolled back.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every column maps to an Int, a Boolean or a String that the statement binders
     * handle directly, so this DAO needs no converter class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
