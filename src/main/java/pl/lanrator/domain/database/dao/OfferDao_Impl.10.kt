package pl.lanrator.domain.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.ConcessionType
import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.domain.database.converters.RoomSearchableList
import pl.lanrator.domain.database.converters.SearchableColumnConverters

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST"])
public class OfferDao_Impl : OfferDao {
  private val __searchableColumnConverters: SearchableColumnConverters = SearchableColumnConverters()

  // Binds each id as a text argument in order and maps every result row to an OfferBaseline.
  private fun loadOffersByWareIdsSortedByName(
    sql: String,
    wareIds: List<String>,
    _connection: SQLiteConnection,
  ): List<OfferBaseline> {
    // The statement is closed in the finally block on every path, including when binding, a
    // missing column or row mapping throws, so no prepared statement outlives this call.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    // SQLite argument indexes start at 1, not 0. The ids bind in list order, so the caller's SQL
    // must hold exactly one placeholder per element of wareIds. With ["a", "b"], "a" binds to 1
    // and "b" to 2.
    var _argIndex: Int = 1
    try {
      // An empty wareIds binds nothing. The query then runs with whatever placeholders the SQL has
      // left unbound.
      for (_item: String in wareIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Each column index is resolved once, before the first step, and reused for every row. A
      // result set that lacks any of these names throws here, before any row is read.
      val _columnIndexOfCapacityOfContainer: Int =
          getColumnIndexOrThrow(_stmt, "capacityOfContainer")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfDimension: Int = getColumnIndexOrThrow(_stmt, "dimension")
      // The EAN column is named "EAN", not "EANS". The lookup string must match the column alias
      // exactly, whatever the variable is called.
      val _columnIndexOfEANS: Int = getColumnIndexOrThrow(_stmt, "EAN")
      val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfLayerPackages: Int = getColumnIndexOrThrow(_stmt, "layerPackages")
      val _columnIndexOfLayerUnits: Int = getColumnIndexOrThrow(_stmt, "layerUnits")
      val _columnIndexOfManufacturerBrand: Int =
          getColumnIndexOrThrow(_stmt, "manufacturerBrand")
      val _columnIndexOfManufacturerName: Int = getColumnIndexOrThrow(_stmt, "manufacturerName")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSortableName: Int = getColumnIndexOrThrow(_stmt, "sortableName")
      val _columnIndexOfPackageEAN: Int = getColumnIndexOrThrow(_stmt, "packageEAN")
      val _columnIndexOfPackageQuantity: Int = getColumnIndexOrThrow(_stmt, "packageQuantity")
      val _columnIndexOfPalletPackage: Int = getColumnIndexOrThrow(_stmt, "palletPackage")
      val _columnIndexOfPalletUnit: Int = getColumnIndexOrThrow(_stmt, "palletUnit")
      val _columnIndexOfPalletWeight: Int = getColumnIndexOrThrow(_stmt, "palletWeight")
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfSaleUnitLabel: Int = getColumnIndexOrThrow(_stmt, "saleUnitLabel")
      val _columnIndexOfSapCategory: Int = getColumnIndexOrThrow(_stmt, "sapCategory")
      val _columnIndexOfShortExpirationDate: Int =
          getColumnIndexOrThrow(_stmt, "shortExpirationDate")
      val _columnIndexOfSubCategory: Int = getColumnIndexOrThrow(_stmt, "subCategory")
      val _columnIndexOfUnitWeight: Int = getColumnIndexOrThrow(_stmt, "unitWeight")
      val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
      val _columnIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
      val _columnIndexOfCodeCn: Int = getColumnIndexOrThrow(_stmt, "codeCn")
      val _columnIndexOfPackageType: Int = getColumnIndexOrThrow(_stmt, "packageType")
      val _columnIndexOfAlcoholLowerAgeLimit: Int =
          getColumnIndexOrThrow(_stmt, "alcoholLowerAgeLimit")
      val _columnIndexOfAlcoholRules: Int = getColumnIndexOrThrow(_stmt, "alcoholRules")
      val _columnIndexOfDetailsContainerSize: Int =
          getColumnIndexOrThrow(_stmt, "detailsContainerSize")
      val _columnIndexOfDetailsMeasureUnit: Int =
          getColumnIndexOrThrow(_stmt, "detailsMeasureUnit")
      val _columnIndexOfDetailsCollectivePackaging: Int =
          getColumnIndexOrThrow(_stmt, "detailsCollectivePackaging")
      val _columnIndexOfDetailsTypeOfCollectivePackaging: Int =
          getColumnIndexOrThrow(_stmt, "detailsTypeOfCollectivePackaging")
      val _columnIndexOfDetailsNetWeight: Int = getColumnIndexOrThrow(_stmt, "detailsNetWeight")
      val _columnIndexOfDetailsGrossWeight: Int =
          getColumnIndexOrThrow(_stmt, "detailsGrossWeight")
      val _columnIndexOfDetailsNetContent: Int =
          getColumnIndexOrThrow(_stmt, "detailsNetContent")
      val _columnIndexOfDetailsGrossContent: Int =
          getColumnIndexOrThrow(_stmt, "detailsGrossContent")
      val _columnIndexOfDetailsUnitContent: Int =
          getColumnIndexOrThrow(_stmt, "detailsUnitContent")
      val _columnIndexOfDetailsRequiredShelfHeight: Int =
          getColumnIndexOrThrow(_stmt, "detailsRequiredShelfHeight")
      val _columnIndexOfDetailsRequiredShelfWidth: Int =
          getColumnIndexOrThrow(_stmt, "detailsRequiredShelfWidth")
      val _columnIndexOfDetailsRequiredShelfDepth: Int =
          getColumnIndexOrThrow(_stmt, "detailsRequiredShelfDepth")
      val _columnIndexOfDetailsRecyclingInformation: Int =
          getColumnIndexOrThrow(_stmt, "detailsRecyclingInformation")
      val _columnIndexOfConcessionType: Int = getColumnIndexOrThrow(_stmt, "concessionType")
      val _columnIndexOfCollectivePackagingQuantity: Int =
          getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
      val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
      val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
      val _columnIndexOfPimCategoryId1: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId1")
      val _columnIndexOfPimCategoryId2: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId2")
      val _columnIndexOfPimCategoryId3: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId3")
      // Rows are added in the order the statement returns them. This method does no sorting of its
      // own, so any order comes from the SQL that is passed in.
      val _result: MutableList<OfferBaseline> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: OfferBaseline
        val _tmpCapacityOfContainer: String?
        if (_stmt.isNull(_columnIndexOfCapacityOfContainer)) {
          _tmpCapacityOfContainer = null
        } else {
          _tmpCapacityOfContainer = _stmt.getText(_columnIndexOfCapacityOfContainer)
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_columnIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        }
        val _tmpDimension: String?
        if (_stmt.isNull(_columnIndexOfDimension)) {
          _tmpDimension = null
        } else {
          _tmpDimension = _stmt.getText(_columnIndexOfDimension)
        }
        val _tmpEans: String?
        if (_stmt.isNull(_columnIndexOfEANS)) {
          _tmpEans = null
        } else {
          _tmpEans = _stmt.getText(_columnIndexOfEANS)
        }
        // The EAN text, which may be null, always goes through restoreEans, so the offer always
        // gets a RoomSearchableList and never a raw null. What a null input turns into is up to
        // the converter.
        val _tmp: RoomSearchableList = __searchableColumnConverters.restoreEans(_tmpEans)
        val _tmpExpirationDate: String?
        if (_stmt.isNull(_columnIndexOfExpirationDate)) {
          _tmpExpirationDate = null
        } else {
          _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate)
        }
        val _tmpImage: String?
        if (_stmt.isNull(_columnIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _stmt.getText(_columnIndexOfImage)
        }
        val _tmpLayerPackages: Int?
        if (_stmt.isNull(_columnIndexOfLayerPackages)) {
          _tmpLayerPackages = null
        } else {
          // The integer is read as a Long and narrowed with toInt(). A stored value outside the
          // Int range wraps silently instead of failing; for example, 2147483648 becomes
          // -2147483648.
          _tmpLayerPackages = _stmt.getLong(_columnIndexOfLayerPackages).toInt()
        }
        val _tmpLayerUnits: Int?
        if (_stmt.isNull(_columnIndexOfLayerUnits)) {
          _tmpLayerUnits = null
        } else {
          _tmpLayerUnits = _stmt.getLong(_columnIndexOfLayerUnits).toInt()
        }
        val _tmpManufacturerBrand: String?
        if (_stmt.isNull(_columnIndexOfManufacturerBrand)) {
          _tmpManufacturerBrand = null
        } else {
          _tmpManufacturerBrand = _stmt.getText(_columnIndexOfManufacturerBrand)
        }
        val _tmpManufacturerName: String?
        if (_stmt.isNull(_columnIndexOfManufacturerName)) {
          _tmpManufacturerName = null
        } else {
          _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName)
        }
        // name, sortableName, productId, packageQuantity and vat are read without an isNull check.
        // They are treated as non-null columns, and the constructor receives non-null values for
        // them.
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSortableName: String
        _tmpSortableName = _stmt.getText(_columnIndexOfSortableName)
        val _tmpEans_1: String?
        if (_stmt.isNull(_columnIndexOfPackageEAN)) {
          _tmpEans_1 = null
        } else {
          _tmpEans_1 = _stmt.getText(_columnIndexOfPackageEAN)
        }
        // packageEAN is decoded with the same restoreEans converter as the EAN column, so both
        // fields share one text format.
        val _tmp_1: RoomSearchableList = __searchableColumnConverters.restoreEans(_tmpEans_1)
        val _tmpPackageQuantity: Double
        // packageQuantity is read as a non-null Double with no null check.
        _tmpPackageQuantity = _stmt.getDouble(_columnIndexOfPackageQuantity)
        val _tmpPalletPackage: Int?
        if (_stmt.isNull(_columnIndexOfPalletPackage)) {
          _tmpPalletPackage = null
        } else {
          _tmpPalletPackage = _stmt.getLong(_columnIndexOfPalletPackage).toInt()
        }
        val _tmpPalletUnit: Int?
        if (_stmt.isNull(_columnIndexOfPalletUnit)) {
          _tmpPalletUnit = null
        } else {
          _tmpPalletUnit = _stmt.getLong(_columnIndexOfPalletUnit).toInt()
        }
        val _tmpPalletWeight: String?
        if (_stmt.isNull(_columnIndexOfPalletWeight)) {
          _tmpPalletWeight = null
        } else {
          _tmpPalletWeight = _stmt.getText(_columnIndexOfPalletWeight)
        }
        val _tmpProductId: String
        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        val _tmpSaleUnitLabel: String?
        if (_stmt.isNull(_columnIndexOfSaleUnitLabel)) {
          _tmpSaleUnitLabel = null
        } else {
          _tmpSaleUnitLabel = _stmt.getText(_columnIndexOfSaleUnitLabel)
        }
        val _tmpSapCategory: String?
        if (_stmt.isNull(_columnIndexOfSapCategory)) {
          _tmpSapCategory = null
        } else {
          _tmpSapCategory = _stmt.getText(_columnIndexOfSapCategory)
        }
        val _tmpShortExpirationDate: String?
        if (_stmt.isNull(_columnIndexOfShortExpirationDate)) {
          _tmpShortExpirationDate = null
        } else {
          _tmpShortExpirationDate = _stmt.getText(_columnIndexOfShortExpirationDate)
        }
        val _tmpSubCategory: String?
        if (_stmt.isNull(_columnIndexOfSubCategory)) {
          _tmpSubCategory = null
        } else {
          _tmpSubCategory = _stmt.getText(_columnIndexOfSubCategory)
        }
        val _tmpUnitWeight: String?
        if (_stmt.isNull(_columnIndexOfUnitWeight)) {
          _tmpUnitWeight = null
        } else {
          _tmpUnitWeight = _stmt.getText(_columnIndexOfUnitWeight)
        }
        val _tmpVat: Int
        // vat is read as a Long and narrowed to Int with no null check, so the same wrapping as
        // the other integer columns applies.
        _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
        val _tmpBrandIcon: BrandIcon?
        if (_stmt.isNull(_columnIndexOfBrandIcon)) {
          _tmpBrandIcon = null
        } else {
          // The enum is decoded only when the column is non-null. The helper gets the raw text,
          // and it is not shown how it handles text that matches no constant.
          _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
        }
        val _tmpCodeCn: String?
        if (_stmt.isNull(_columnIndexOfCodeCn)) {
          _tmpCodeCn = null
        } else {
          _tmpCodeCn = _stmt.getText(_columnIndexOfCodeCn)
        }
        val _tmpPackageType: String?
        if (_stmt.isNull(_columnIndexOfPackageType)) {
          _tmpPackageType = null
        } else {
          _tmpPackageType = _stmt.getText(_columnIndexOfPackageType)
        }
        val _tmpAlcoholLowerAgeLimit: String?
        if (_stmt.isNull(_columnIndexOfAlcoholLowerAgeLimit)) {
          _tmpAlcoholLowerAgeLimit = null
        } else {
          _tmpAlcoholLowerAgeLimit = _stmt.getText(_columnIndexOfAlcoholLowerAgeLimit)
        }
        val _tmpAlcoholRules: String?
        if (_stmt.isNull(_columnIndexOfAlcoholRules)) {
          _tmpAlcoholRules = null
        } else {
          _tmpAlcoholRules = _stmt.getText(_columnIndexOfAlcoholRules)
        }
        val _tmpDetailsContainerSize: String?
        if (_stmt.isNull(_columnIndexOfDetailsContainerSize)) {
          _tmpDetailsContainerSize = null
        } else {
          _tmpDetailsContainerSize = _stmt.getText(_columnIndexOfDetailsContainerSize)
        }
        val _tmpDetailsMeasureUnit: String?
        if (_stmt.isNull(_columnIndexOfDetailsMeasureUnit)) {
          _tmpDetailsMeasureUnit = null
        } else {
          _tmpDetailsMeasureUnit = _stmt.getText(_columnIndexOfDetailsMeasureUnit)
        }
        val _tmpDetailsCollectivePackaging: String?
        if (_stmt.isNull(_columnIndexOfDetailsCollectivePackaging)) {
          _tmpDetailsCollectivePackaging = null
        } else {
          _tmpDetailsCollectivePackaging = _stmt.getText(_columnIndexOfDetailsCollectivePackaging)
        }
        val _tmpDetailsTypeOfCollectivePackaging: String?
        if (_stmt.isNull(_columnIndexOfDetailsTypeOfCollectivePackaging)) {
          _tmpDetailsTypeOfCollectivePackaging = null
        } else {
          _tmpDetailsTypeOfCollectivePackaging =
              _stmt.getText(_columnIndexOfDetailsTypeOfCollectivePackaging)
        }
        val _tmpDetailsNetWeight: String?
        if (_stmt.isNull(_columnIndexOfDetailsNetWeight)) {
          _tmpDetailsNetWeight = null
        } else {
          _tmpDetailsNetWeight = _stmt.getText(_columnIndexOfDetailsNetWeight)
        }
        val _tmpDetailsGrossWeight: String?
        if (_stmt.isNull(_columnIndexOfDetailsGrossWeight)) {
          _tmpDetailsGrossWeight = null
        } else {
          _tmpDetailsGrossWeight = _stmt.getText(_columnIndexOfDetailsGrossWeight)
        }
        val _tmpDetailsNetContent: String?
        if (_stmt.isNull(_columnIndexOfDetailsNetContent)) {
          _tmpDetailsNetContent = null
        } else {
          _tmpDetailsNetContent = _stmt.getText(_columnIndexOfDetailsNetContent)
        }
        val _tmpDetailsGrossContent: String?
        if (_stmt.isNull(_columnIndexOfDetailsGrossContent)) {
          _tmpDetailsGrossContent = null
        } else {
          _tmpDetailsGrossContent = _stmt.getText(_columnIndexOfDetailsGrossContent)
        }
        val _tmpDetailsUnitContent: String?
        if (_stmt.isNull(_columnIndexOfDetailsUnitContent)) {
          _tmpDetailsUnitContent = null
        } else {
          _tmpDetailsUnitContent = _stmt.getText(_columnIndexOfDetailsUnitContent)
        }
        val _tmpDetailsRequiredShelfHeight: String?
        if (_stmt.isNull(_columnIndexOfDetailsRequiredShelfHeight)) {
          _tmpDetailsRequiredShelfHeight = null
        } else {
          _tmpDetailsRequiredShelfHeight = _stmt.getText(_columnIndexOfDetailsRequiredShelfHeight)
        }
        val _tmpDetailsRequiredShelfWidth: String?
        if (_stmt.isNull(_columnIndexOfDetailsRequiredShelfWidth)) {
          _tmpDetailsRequiredShelfWidth = null
        } else {
          _tmpDetailsRequiredShelfWidth = _stmt.getText(_columnIndexOfDetailsRequiredShelfWidth)
        }
        val _tmpDetailsRequiredShelfDepth: String?
        if (_stmt.isNull(_columnIndexOfDetailsRequiredShelfDepth)) {
          _tmpDetailsRequiredShelfDepth = null
        } else {
          _tmpDetailsRequiredShelfDepth = _stmt.getText(_columnIndexOfDetailsRequiredShelfDepth)
        }
        val _tmpDetailsRecyclingInformation: String?
        if (_stmt.isNull(_columnIndexOfDetailsRecyclingInformation)) {
          _tmpDetailsRecyclingInformation = null
        } else {
          _tmpDetailsRecyclingInformation = _stmt.getText(_columnIndexOfDetailsRecyclingInformation)
        }
        val _tmpConcessionType: ConcessionType?
        if (_stmt.isNull(_columnIndexOfConcessionType)) {
          _tmpConcessionType = null
        } else {
          // This has the same null guard as brandIcon. Only non-null text reaches the enum helper.
          _tmpConcessionType = __ConcessionType_stringToEnum(_stmt.getText(_columnIndexOfConcessionType))
        }
        val _tmpCollectivePackagingQuantity: Double?
        if (_stmt.isNull(_columnIndexOfCollectivePackagingQuantity)) {
          _tmpCollectivePackagingQuantity = null
        } else {
          // collectivePackagingQuantity is nullable, unlike packageQuantity. A NULL here stays
          // null rather than being read as a number.
          _tmpCollectivePackagingQuantity = _stmt.getDouble(_columnIndexOfCollectivePackagingQuantity)
        }
        val _tmpSearchText: String?
        if (_stmt.isNull(_columnIndexOfSearchText)) {
          _tmpSearchText = null
        } else {
          _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
        }
        val _tmpSearchDigits: String?
        if (_stmt.isNull(_columnIndexOfSearchDigits)) {
          _tmpSearchDigits = null
        } else {
          _tmpSearchDigits = _stmt.getText(_columnIndexOfSearchDigits)
        }
        // The three pim category columns together form one embedded PimCategories value. It is
        // null only when all three columns are NULL. If at least one is set, an object is built,
        // and the missing ids stay null inside it. For example, (NULL, "x", NULL) gives
        // PimCategories(null, "x", null).
        val _tmpPimCategories: PimCategories?
        if (_stmt.isNull(_columnIndexOfPimCategoryId1) &&
            _stmt.isNull(_columnIndexOfPimCategoryId2) &&
            _stmt.isNull(_columnIndexOfPimCategoryId3)) {
          _tmpPimCategories = null
        } else {
          val _tmpPimCategoryId1: String?
          if (_stmt.isNull(_columnIndexOfPimCategoryId1)) {
            _tmpPimCategoryId1 = null
          } else {
            _tmpPimCategoryId1 = _stmt.getText(_columnIndexOfPimCategoryId1)
          }
          val _tmpPimCategoryId2: String?
          if (_stmt.isNull(_columnIndexOfPimCategoryId2)) {
            _tmpPimCategoryId2 = null
          } else {
            _tmpPimCategoryId2 = _stmt.getText(_columnIndexOfPimCategoryId2)
          }
          val _tmpPimCategoryId3: String?
          if (_stmt.isNull(_columnIndexOfPimCategoryId3)) {
            _tmpPimCategoryId3 = null
          } else {
            _tmpPimCategoryId3 = _stmt.getText(_columnIndexOfPimCategoryId3)
          }
          _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
        }
        // The arguments are positional and must follow the OfferBaseline constructor's parameter
        // order, which differs from the column read order. For example, _tmpPimCategories is
        // passed between palletWeight and productId. Adding or reordering a field needs matching
        // changes both here and in the column lookups above.
        _item_1 =
            OfferBaseline(_tmpCapacityOfContainer,_tmpCategory,_tmpDimension,_tmp,_tmpExpirationDate,_tmpImage,_tmpLayerPackages,_tmpLayerUnits,_tmpManufacturerBrand,_tmpManufacturerName,_tmpName,_tmpSortableName,_tmp_1,_tmpPackageQuantity,_tmpPalletPackage,_tmpPalletUnit,_tmpPalletWeight,_tmpPimCategories,_tmpProductId,_tmpSaleUnitLabel,_tmpSapCategory,_tmpShortExpirationDate,_tmpSubCategory,_tmpUnitWeight,_tmpVat,_tmpBrandIcon,_tmpCodeCn,_tmpPackageType,_tmpAlcoholLowerAgeLimit,_tmpAlcoholRules,_tmpDetailsContainerSize,_tmpDetailsMeasureUnit,_tmpDetailsCollectivePackaging,_tmpDetailsTypeOfCollectivePackaging,_tmpDetailsNetWeight,_tmpDetailsGrossWeight,_tmpDetailsNetContent,_tmpDetailsGrossContent,_tmpDetailsUnitContent,_tmpDetailsRequiredShelfHeight,_tmpDetailsRequiredShelfWidth,_tmpDetailsRequiredShelfDepth,_tmpDetailsRecyclingInformation,_tmpConcessionType,_tmpCollectivePackagingQuantity,_tmpSearchText,_tmpSearchDigits)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
