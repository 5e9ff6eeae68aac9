/*
 * Upgrades a version-4 database to version 5 in steps run in order on the given connection. It
 * drops the OfferDetails view, adds a nullable `order` INTEGER column to three offer
 * recommendation tables, then re-creates OfferDetails. The view joins OfferBaseline with
 * OfferContractor by productId and renames their columns with characteristics and logisticalData
 * prefixes. The view's definition does not read the new `order` columns.
 */
package pl.lanrator.domain.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration(4, 5) registers this class as the step from schema version 4 to version 5, and 5
 * equals Db.DB_VERSION.
 */
internal class Db_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW has no IF EXISTS here, so this step fails unless the version-4 database
        // already has OfferDetails. Dropping it first lets the CREATE VIEW at the end reuse the
        // name, because SQLite has no CREATE OR REPLACE VIEW.
        connection.execSQL("DROP VIEW OfferDetails")
        // The name `order` is back-quoted because ORDER is an SQL keyword. With DEFAULT NULL,
        // existing rows read the new column as NULL, so no data needs copying.
        connection.execSQL("ALTER TABLE `OfferRecomendationEntity` ADD COLUMN `order` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `OfferRecomendationDeliveryEntity` ADD COLUMN `order` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `OfferRecomendationHallEntity` ADD COLUMN `order` INTEGER DEFAULT NULL")
        // The INNER JOIN keeps only products that have rows in both tables: a productId that is in
        // OfferBaseline but has no OfferContractor row is missing from the view, and a productId
        // with two OfferContractor rows appears twice. The discount and tradeAction columns come
        // from OfferContractor, and every other column comes from OfferBaseline.
        connection.execSQL(
        """
            CREATE VIEW `OfferDetails` AS SELECT 
                    ob.productId as productId,
                    ob.codeCn as codeCn,
                    
                    ob.EAN as characteristicsEan,
                    ob.packageEAN as characteristicsPackageEan,
                    ob.manufacturerName as characteristicsManufacturerName,
                    ob.manufacturerBrand as characteristicsManufacturerBrand,
                    ob.category as characteristicsCategory,
                    ob.subCategory as characteristicsSubCategory,
                    ob.pimCategoryId1 as characteristicsPimCategoryId1,
                    ob.pimCategoryId2 as characteristicsPimCategoryId2,
                    ob.pimCategoryId3 as characteristicsPimCategoryId3,
                    ob.shortExpirationDate as characteristicsShortExpirationDate,
                    ob.expirationDate as characteristicsExpirationDate,
                    ob.capacityOfContainer as characteristicsCapacityOfContainer,
                    ob.packageType as characteristicsPackageType,
                    oc.discount as characteristicsDiscount,
                    ob.alcoholLowerAgeLimit as characteristicsLowerAgeLimit,
                    ob.alcoholRules as characteristicsAlcoholRules,
                    
                    ob.detailsContainerSize as logisticalDataContainerSize,
                    ob.saleUnitLabel as logisticalDataMeasureUnit,
                    ob.packageQuantity as logisticalDataCollectivePackaging,
                    ob.detailsTypeOfCollectivePackaging as logisticalDataTypeOfCollectivePackaging,
                    ob.palletUnit as logisticalDataPalletUnit,
                    ob.layerUnits as logisticalDataLayerUnits,
                    ob.palletPackage as logisticalDataPalletPackage,
                    ob.layerPackages as logisticalDataLayerPackages,
                    ob.detailsNetWeight as logisticalDataNetWeight,
                    ob.detailsGrossWeight as logisticalDataGrossWeight,
                    ob.palletWeight as logisticalDataPalletWeight,
                    ob.detailsNetContent as logisticalDataNetContent,
                    ob.detailsGrossContent as logisticalDataGrossContent,
                    ob.detailsUnitContent as logisticalDataUnitContent,
                    ob.dimension as logisticalDataDimension,
                    ob.detailsRequiredShelfHeight as logisticalDataRequiredShelfHeight,
                    ob.detailsRequiredShelfWidth as logisticalDataRequiredShelfWidth,
                    ob.detailsRequiredShelfDepth as logisticalDataRequiredShelfDepth,
                    ob.detailsRecyclingInformation as logisticalDataRecyclingInformation,
                    ob.concessionType as concessionType,
                    
                    oc.tradeAction as tradeAction
                FROM OfferBaseline as ob
                INNER JOIN OfferContractor as oc ON ob.productId = oc.productId
        """.trimIndent())
    }
}
