/*
 * Stores and loads Banner and CachedBanner rows through Room's connection-based SQLite API. Writes
 * go through three statement adapters. Each binds the twenty Banner fields to numbered
 * placeholders in one fixed column order. Enums become their constant names, the sales-channel
 * list becomes text through GenericJsonConverters, and the nullable Boolean becomes 1, 0 or NULL.
 * Reads prepare a statement, bind arguments, look up every column by name and rebuild one Banner
 * per row with the reverse conversions, closing the statement in a finally block. Write methods
 * run on a writable connection inside a transaction, one-shot queries run read-only, and the two
 * Flow queries re-run whenever the Banner table changes.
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
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.data.dashboard.BannerCampaignType
import pl.lanrator.data.dashboard.BannerMarketingArea
import pl.lanrator.data.dashboard.BannerPlacement
import pl.lanrator.data.dashboard.BannerTarget
import pl.lanrator.data.dashboard.BannerType
import pl.lanrator.data.dashboard.CachedBanner
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.converters.GenericJsonConverters

/**
 * Every connection used by the methods below comes from db, through performSuspending,
 * performInTransactionSuspending or createFlow. The adapters and converters are instance members,
 * so each DAO instance builds its own copies.
 */
public class BannerDao_Impl(
  private val db: RoomDatabase,
) : BannerDao {
  /**
   * A single converter instance serves the insert, upsert and update binders. Through the
   * _repository argument it also serves the companion's four row readers. Writes and reads of the
   * SalesChannel column therefore go through the same converter object.
   */
  private val genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  /**
   * Used by insertBanner and insertAll. OR ABORT makes a row whose id conflicts with an existing
   * key fail with a constraint error. Both callers run inside a transaction, so that exception
   * also rolls back every row the same call had already inserted.
   */
  private val insertAdapterOfBanner: EntityInsertAdapter<Banner> = object : EntityInsertAdapter<Banner>() {
    // Columns and placeholders are matched by position: bind must put the n-th listed column at
    // index n. Adding or renaming a field means changing this list, the VALUES count, the upsert
    // insert and update statements and all four readers together.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `Banner` (`id`,`campaignId`,`htmlContent`,`contractorId`,`actionKey`,`actionId`,`templateId`,`campaignType`,`marketingArea`,`bannerTarget`,`SalesChannel`,`type`,`placement`,`dateFromUtc`,`dateToUtc`,`maxViews`,`views`,`path`,`promotionName`,`wasBannerDisplayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Each nullable field is copied to a local and then bound either as SQL NULL or as a converted
    // value at its fixed index. Int fields are widened with toLong and bound with bindLong. Date
    // fields are already Long and are bound as they are.
    protected override fun bind(statement: SQLiteStatement, entity: Banner) {
      // id is bound with no null check, unlike every other field here. It is the value the UPDATE
      // statement, deleteBanner and the CachedBanner join all match on.
      statement.bindText(1, entity.id)
      val _tmpCampaignId: String? = entity.campaignId
      if (_tmpCampaignId == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpCampaignId)
      }
      val _tmpHtmlContent: String? = entity.htmlContent
      if (_tmpHtmlContent == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpHtmlContent)
      }
      val _tmpContractorId: String? = entity.contractorId
      if (_tmpContractorId == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpContractorId)
      }
      val _tmpActionKey: String? = entity.actionKey
      if (_tmpActionKey == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpActionKey)
      }
      val _tmpActionId: String? = entity.actionId
      if (_tmpActionId == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpActionId)
      }
      // templateId is widened to Long here, and the readers narrow it back with toInt. A value
      // that started as an Int therefore comes back unchanged, e.g. 42 is stored as 42L and read
      // back as 42.
      val _tmpTemplateId: Int? = entity.templateId
      if (_tmpTemplateId == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpTemplateId.toLong())
      }
      // Enums are stored as their exact constant names, e.g. BannerCampaignType.ONETIME is written
      // as "ONETIME". Readers map the text back through the matching FromString function, which
      // rejects any other spelling.
      val _tmpCampaignType: BannerCampaignType? = entity.campaignType
      if (_tmpCampaignType == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, bannerCampaignTypeToString(_tmpCampaignType))
      }
      // The same name-as-text rule applies to marketingArea. A null property is written as SQL
      // NULL and not as "UNKNOWN", so a null and an UNKNOWN value stay distinct after a round
      // trip.
      val _tmpMarketingArea: BannerMarketingArea? = entity.marketingArea
      if (_tmpMarketingArea == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, bannerMarketingAreaToString(_tmpMarketingArea))
      }
      val _tmpBannerTarget: BannerTarget? = entity.bannerTarget
      if (_tmpBannerTarget == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, bannerTargetToString(_tmpBannerTarget))
      }
      // The converter receives the list even when it is null and decides the stored text itself. A
      // null result is bound as SQL NULL, and such a row can never satisfy the sales-channel LIKE
      // filters.
      val _tmpSalesChannel: List<SalesChannelType>? = entity.salesChannel
      // The sales-channel queries look for the channel name with a '|' character directly on each
      // side. A row is found by them only if this converter's text places pipes around each
      // channel name in that way.
      val _tmp_pipe: String? = genericJsonConverters.salesChannelTypeToJson(_tmpSalesChannel)
      if (_tmp_pipe == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmp_pipe)
      }
      val _tmpType: BannerType? = entity.type
      if (_tmpType == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, bannerTypeToString(_tmpType))
      }
      val _tmpPlacement: BannerPlacement? = entity.placement
      if (_tmpPlacement == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, bannerPlacementToString(_tmpPlacement))
      }
      // The date bounds are stored as raw Long values. The sales-channel queries compare them
      // directly with their time argument, so callers must pass time in the same unit and epoch as
      // these fields.
      val _tmpDateFromUtc: Long? = entity.dateFromUtc
      if (_tmpDateFromUtc == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpDateFromUtc)
      }
      // A null dateToUtc is stored as NULL, and the queries treat that as a window with no end
      // rather than one that ended at zero.
      val _tmpDateToUtc: Long? = entity.dateToUtc
      if (_tmpDateToUtc == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpDateToUtc)
      }
      // maxViews and views are both written on every insert and update. The sales-channel queries
      // keep a row only while views is below maxViews, so an incremented view count affects
      // filtering only after the updated banner is written back.
      val _tmpMaxViews: Int? = entity.maxViews
      if (_tmpMaxViews == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpMaxViews.toLong())
      }
      val _tmpViews: Int? = entity.views
      if (_tmpViews == null) {
        statement.bindNull(17)
      } else {
        statement.bindLong(17, _tmpViews.toLong())
      }
      val _tmpPath: String? = entity.path
      if (_tmpPath == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpPath)
      }
      val _tmpPromotionName: String? = entity.promotionName
      if (_tmpPromotionName == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpPromotionName)
      }
      // The nullable Boolean keeps three states. true is stored as 1, false as 0 and null as SQL
      // NULL, and the readers turn any non-zero number back into true.
      val _tmpWasBannerDisplayed: Boolean? = entity.wasBannerDisplayed
      val _tmp: Int? = _tmpWasBannerDisplayed?.let { if (it) 1 else 0 }
      if (_tmp == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmp.toLong())
      }
    }
  }

  /**
   * Used by insertCachedBanner. getCachedBannersWithSalesChannel joins on this id, so a
   * CachedBanner row affects query results only while a Banner with the same id exists.
   */
  private val insertAdapterOfCachedBanner: EntityInsertAdapter<CachedBanner> = object : EntityInsertAdapter<CachedBanner>() {
    // Only the id column is written, bound at index 1 from a non-null String. OR ABORT turns any
    // constraint failure into an exception that rolls back the surrounding transaction.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `CachedBanner` (`id`) VALUES (?)"

    protected override fun bind(statement: SQLiteStatement, entity: CachedBanner) {
      statement.bindText(1, entity.id)
    }
  }

  /**
   * Used by upsertBanner. Room's EntityUpsertAdapter runs the insert below first. When that insert
   * fails with a unique or primary-key conflict, it runs the UPDATE instead. An existing row with
   * the same id is thus overwritten in place rather than deleted and re-inserted.
   */
  private val upsertAdapterOfBanner: EntityUpsertAdapter<Banner> = EntityUpsertAdapter<Banner>(
      object : EntityInsertAdapter<Banner>() {
        // This is a plain INSERT with no conflict clause, so a duplicate id raises the constraint
        // error the upsert adapter needs in order to switch to the UPDATE path. Its column list
        // must stay identical to insertAdapterOfBanner's.
        protected override fun createQuery(): String = "INSERT INTO `Banner` (`id`,`campaignId`,`htmlContent`,`contractorId`,`actionKey`,`actionId`,`templateId`,`campaignType`,`marketingArea`,`bannerTarget`,`SalesChannel`,`type`,`placement`,`dateFromUtc`,`dateToUtc`,`maxViews`,`views`,`path`,`promotionName`,`wasBannerDisplayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Binds the same twenty fields at the same indexes as insertAdapterOfBanner.bind. Those
        // indexes must also match the update binder for positions 1 to 20, or an upsert would
        // store values in the wrong columns depending on which path it took.
        protected override fun bind(statement: SQLiteStatement, entity: Banner) {
          // id at index 1 is the value whose conflict decides between the insert and the update
          // path.
          statement.bindText(1, entity.id)
          val _tmpCampaignId: String? = entity.campaignId
          if (_tmpCampaignId == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmpCampaignId)
          }
          val _tmpHtmlContent: String? = entity.htmlContent
          if (_tmpHtmlContent == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpHtmlContent)
          }
          val _tmpContractorId: String? = entity.contractorId
          if (_tmpContractorId == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpContractorId)
          }
          val _tmpActionKey: String? = entity.actionKey
          if (_tmpActionKey == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpActionKey)
          }
          val _tmpActionId: String? = entity.actionId
          if (_tmpActionId == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpActionId)
          }
          val _tmpTemplateId: Int? = entity.templateId
          if (_tmpTemplateId == null) {
            statement.bindNull(7)
          } else {
            statement.bindLong(7, _tmpTemplateId.toLong())
          }
          val _tmpCampaignType: BannerCampaignType? = entity.campaignType
          if (_tmpCampaignType == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, bannerCampaignTypeToString(_tmpCampaignType))
          }
          val _tmpMarketingArea: BannerMarketingArea? = entity.marketingArea
          if (_tmpMarketingArea == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, bannerMarketingAreaToString(_tmpMarketingArea))
          }
          val _tmpBannerTarget: BannerTarget? = entity.bannerTarget
          if (_tmpBannerTarget == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, bannerTargetToString(_tmpBannerTarget))
          }
          val _tmpSalesChannel: List<SalesChannelType>? = entity.salesChannel
          // The list is converted again for this statement; the text bound here must match what
          // the plain insert would produce for the same Banner.
          val _tmp_pipe: String? = genericJsonConverters.salesChannelTypeToJson(_tmpSalesChannel)
          if (_tmp_pipe == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmp_pipe)
          }
          val _tmpType: BannerType? = entity.type
          if (_tmpType == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, bannerTypeToString(_tmpType))
          }
          val _tmpPlacement: BannerPlacement? = entity.placement
          if (_tmpPlacement == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, bannerPlacementToString(_tmpPlacement))
          }
          val _tmpDateFromUtc: Long? = entity.dateFromUtc
          if (_tmpDateFromUtc == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpDateFromUtc)
          }
          val _tmpDateToUtc: Long? = entity.dateToUtc
          if (_tmpDateToUtc == null) {
            statement.bindNull(15)
          } else {
            statement.bindLong(15, _tmpDateToUtc)
          }
          val _tmpMaxViews: Int? = entity.maxViews
          if (_tmpMaxViews == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmpMaxViews.toLong())
          }
          val _tmpViews: Int? = entity.views
          if (_tmpViews == null) {
            statement.bindNull(17)
          } else {
            statement.bindLong(17, _tmpViews.toLong())
          }
          val _tmpPath: String? = entity.path
          if (_tmpPath == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpPath)
          }
          val _tmpPromotionName: String? = entity.promotionName
          if (_tmpPromotionName == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpPromotionName)
          }
          val _tmpWasBannerDisplayed: Boolean? = entity.wasBannerDisplayed
          // Same Boolean encoding as the plain insert: 1, 0 or NULL.
          val _tmp: Int? = _tmpWasBannerDisplayed?.let { if (it) 1 else 0 }
          if (_tmp == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmp.toLong())
          }
        }
      },
      object : EntityDeleteOrUpdateAdapter<Banner>() {
        // Sets every column, including id, and matches the row by id. Both id placeholders receive
        // the same value, so the key never changes. An UPDATE that matches no row changes nothing
        // and raises no error.
        protected override fun createQuery(): String = "UPDATE `Banner` SET `id` = ?,`campaignId` = ?,`htmlContent` = ?,`contractorId` = ?,`actionKey` = ?,`actionId` = ?,`templateId` = ?,`campaignType` = ?,`marketingArea` = ?,`bannerTarget` = ?,`SalesChannel` = ?,`type` = ?,`placement` = ?,`dateFromUtc` = ?,`dateToUtc` = ?,`maxViews` = ?,`views` = ?,`path` = ?,`promotionName` = ?,`wasBannerDisplayed` = ? WHERE `id` = ?"

        // Indexes 1 to 20 follow the order of the SET list, which equals the insert column order.
        // Index 21 fills the WHERE clause.
        protected override fun bind(statement: SQLiteStatement, entity: Banner) {
          // The SET id value is written back onto the row being matched, so the stored key is
          // unchanged.
          statement.bindText(1, entity.id)
          val _tmpCampaignId: String? = entity.campaignId
          if (_tmpCampaignId == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmpCampaignId)
          }
          val _tmpHtmlContent: String? = entity.htmlContent
          if (_tmpHtmlContent == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpHtmlContent)
          }
          val _tmpContractorId: String? = entity.contractorId
          if (_tmpContractorId == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpContractorId)
          }
          val _tmpActionKey: String? = entity.actionKey
          if (_tmpActionKey == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpActionKey)
          }
          val _tmpActionId: String? = entity.actionId
          if (_tmpActionId == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpActionId)
          }
          val _tmpTemplateId: Int? = entity.templateId
          if (_tmpTemplateId == null) {
            statement.bindNull(7)
          } else {
            statement.bindLong(7, _tmpTemplateId.toLong())
          }
          val _tmpCampaignType: BannerCampaignType? = entity.campaignType
          if (_tmpCampaignType == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, bannerCampaignTypeToString(_tmpCampaignType))
          }
          val _tmpMarketingArea: BannerMarketingArea? = entity.marketingArea
          if (_tmpMarketingArea == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, bannerMarketingAreaToString(_tmpMarketingArea))
          }
          val _tmpBannerTarget: BannerTarget? = entity.bannerTarget
          if (_tmpBannerTarget == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, bannerTargetToString(_tmpBannerTarget))
          }
          val _tmpSalesChannel: List<SalesChannelType>? = entity.salesChannel
          // The SalesChannel text is recomputed from the entity, which replaces whatever list the
          // row held before.
          val _tmp_pipe: String? = genericJsonConverters.salesChannelTypeToJson(_tmpSalesChannel)
          if (_tmp_pipe == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmp_pipe)
          }
          val _tmpType: BannerType? = entity.type
          if (_tmpType == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, bannerTypeToString(_tmpType))
          }
          val _tmpPlacement: BannerPlacement? = entity.placement
          if (_tmpPlacement == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, bannerPlacementToString(_tmpPlacement))
          }
          val _tmpDateFromUtc: Long? = entity.dateFromUtc
          if (_tmpDateFromUtc == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpDateFromUtc)
          }
          val _tmpDateToUtc: Long? = entity.dateToUtc
          if (_tmpDateToUtc == null) {
            statement.bindNull(15)
          } else {
            statement.bindLong(15, _tmpDateToUtc)
          }
          val _tmpMaxViews: Int? = entity.maxViews
          if (_tmpMaxViews == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmpMaxViews.toLong())
          }
          val _tmpViews: Int? = entity.views
          if (_tmpViews == null) {
            statement.bindNull(17)
          } else {
            statement.bindLong(17, _tmpViews.toLong())
          }
          val _tmpPath: String? = entity.path
          if (_tmpPath == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpPath)
          }
          val _tmpPromotionName: String? = entity.promotionName
          if (_tmpPromotionName == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpPromotionName)
          }
          val _tmpWasBannerDisplayed: Boolean? = entity.wasBannerDisplayed
          // Null here writes NULL over a previously stored true or false; the update does not keep
          // old column values.
          val _tmp: Int? = _tmpWasBannerDisplayed?.let { if (it) 1 else 0 }
          if (_tmp == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmp.toLong())
          }
          // Second binding of entity.id, for the WHERE clause. It must equal index 1 so the row
          // keeps its key. For example, a Banner with id "b1" yields SET id = 'b1', ... WHERE id =
          // 'b1'.
          statement.bindText(21, entity.id)
        }
      }
      )


  // Runs the interface's default implementation inside a transaction.
  public override suspend fun upsertAll(list: List<Banner>): Unit = performInTransactionSuspending(db) {
    // Calls the default body declared in BannerDao. If that body throws, the transaction is not
    // committed and every write it had made is rolled back.
    super@BannerDao_Impl.upsertAll(list)
  }

  /**
   * Same wrapping for replaceAll: all of its writes commit together when the body returns, or none
   * of them do if it throws.
   */
  public override suspend fun replaceAll(list: List<Banner>): Unit = performInTransactionSuspending(db) {
    super@BannerDao_Impl.replaceAll(list)
  }

  /**
   * If the default replaceBanner body fails partway through, the stored banner is left as it was
   * before the call.
   */
  public override suspend fun replaceBanner(banner: Banner): Unit = performInTransactionSuspending(db) {
    super@BannerDao_Impl.replaceBanner(banner)
  }

  /**
   * Writes each constant as its exact name. The when has no else branch, so adding a constant to
   * BannerCampaignType stops compilation here until it is mapped. The matching FromString branch
   * must then be added with the same text.
   */
  private fun bannerCampaignTypeToString(_value: BannerCampaignType): String = when (_value) {
    BannerCampaignType.UNKNOWN -> "UNKNOWN"
    BannerCampaignType.TRIGGERED -> "TRIGGERED"
    BannerCampaignType.ONETIME -> "ONETIME"
    BannerCampaignType.PERIODIC -> "PERIODIC"
  }

  /**
   * Inverse of the mapping above. The comparison is exact and case-sensitive, so "onetime" or a
   * name no longer in the enum throws IllegalArgumentException. That exception ends the whole read
   * and propagates out of the calling DAO method.
   */
  private fun bannerCampaignTypeFromString(_value: String): BannerCampaignType = when (_value) {
    "UNKNOWN" -> BannerCampaignType.UNKNOWN
    "TRIGGERED" -> BannerCampaignType.TRIGGERED
    "ONETIME" -> BannerCampaignType.ONETIME
    "PERIODIC" -> BannerCampaignType.PERIODIC
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Example: CASHANDCARRY is stored as "CASHANDCARRY". The exhaustive when forces every new
   * BannerMarketingArea constant to get a stored name here.
   */
  private fun bannerMarketingAreaToString(_value: BannerMarketingArea): String = when (_value) {
    BannerMarketingArea.UNKNOWN -> "UNKNOWN"
    BannerMarketingArea.CASHANDCARRY -> "CASHANDCARRY"
    BannerMarketingArea.DISTRIBUTION -> "DISTRIBUTION"
    BannerMarketingArea.GASTRONOMY -> "GASTRONOMY"
    BannerMarketingArea.EMPLOYEES -> "EMPLOYEES"
  }

  /**
   * Five names are accepted. Any other text, including an empty string or a NULL that reached
   * here, is not possible: the readers check isNull before calling, so only non-null text arrives,
   * and unmatched text throws.
   */
  private fun bannerMarketingAreaFromString(_value: String): BannerMarketingArea = when (_value) {
    "UNKNOWN" -> BannerMarketingArea.UNKNOWN
    "CASHANDCARRY" -> BannerMarketingArea.CASHANDCARRY
    "DISTRIBUTION" -> BannerMarketingArea.DISTRIBUTION
    "GASTRONOMY" -> BannerMarketingArea.GASTRONOMY
    "EMPLOYEES" -> BannerMarketingArea.EMPLOYEES
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Besides column writes, this text is also bound as the argument of both placement queries. The
   * stored value and the query argument come from the same function, so for the same constant they
   * always compare equal.
   */
  private fun bannerPlacementToString(_value: BannerPlacement): String = when (_value) {
    BannerPlacement.UNKNOWN -> "UNKNOWN"
    BannerPlacement.BANNER_UNDER_SCROLL_DASHBOARD -> "BANNER_UNDER_SCROLL_DASHBOARD"
    BannerPlacement.BANNER_TILE_DASHBOARD -> "BANNER_TILE_DASHBOARD"
    BannerPlacement.BANNER_MAIN_DASHBOARD -> "BANNER_MAIN_DASHBOARD"
    BannerPlacement.BANNER_FOOTER -> "BANNER_FOOTER"
    BannerPlacement.BANNER_TILE_OFFER -> "BANNER_TILE_OFFER"
    BannerPlacement.BANNER_ROW_OFFER -> "BANNER_ROW_OFFER"
    BannerPlacement.BANNER_UNDER_OFFER -> "BANNER_UNDER_OFFER"
    BannerPlacement.BANNER_ORDER_SUMMARY -> "BANNER_ORDER_SUMMARY"
    BannerPlacement.BANNER_TALLERIO -> "BANNER_TALLERIO"
    BannerPlacement.BANNER_COUPONS -> "BANNER_COUPONS"
    BannerPlacement.BANNER_PZB_PROMOTIONS -> "BANNER_PZB_PROMOTIONS"
    BannerPlacement.BANNER_SYNC -> "BANNER_SYNC"
    BannerPlacement.POPUP -> "POPUP"
  }

  /**
   * A stored placement outside these fourteen names cannot match a placement query, whose argument
   * always comes from bannerPlacementToString. A sales-channel query that returns such a row,
   * however, throws here.
   */
  private fun bannerPlacementFromString(_value: String): BannerPlacement = when (_value) {
    "UNKNOWN" -> BannerPlacement.UNKNOWN
    "BANNER_UNDER_SCROLL_DASHBOARD" -> BannerPlacement.BANNER_UNDER_SCROLL_DASHBOARD
    "BANNER_TILE_DASHBOARD" -> BannerPlacement.BANNER_TILE_DASHBOARD
    "BANNER_MAIN_DASHBOARD" -> BannerPlacement.BANNER_MAIN_DASHBOARD
    "BANNER_FOOTER" -> BannerPlacement.BANNER_FOOTER
    "BANNER_TILE_OFFER" -> BannerPlacement.BANNER_TILE_OFFER
    "BANNER_ROW_OFFER" -> BannerPlacement.BANNER_ROW_OFFER
    "BANNER_UNDER_OFFER" -> BannerPlacement.BANNER_UNDER_OFFER
    "BANNER_ORDER_SUMMARY" -> BannerPlacement.BANNER_ORDER_SUMMARY
    "BANNER_TALLERIO" -> BannerPlacement.BANNER_TALLERIO
    "BANNER_COUPONS" -> BannerPlacement.BANNER_COUPONS
    "BANNER_PZB_PROMOTIONS" -> BannerPlacement.BANNER_PZB_PROMOTIONS
    "BANNER_SYNC" -> BannerPlacement.BANNER_SYNC
    "POPUP" -> BannerPlacement.POPUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Three constants, each stored under its own name, e.g. BannerTarget.MOBILE becomes "MOBILE".
   */
  private fun bannerTargetToString(_value: BannerTarget): String = when (_value) {
    BannerTarget.UNKNOWN -> "UNKNOWN"
    BannerTarget.WEB -> "WEB"
    BannerTarget.MOBILE -> "MOBILE"
  }

  /**
   * Reverse of bannerTargetToString. Text outside "UNKNOWN", "WEB" and "MOBILE" throws and aborts
   * the read in progress.
   */
  private fun bannerTargetFromString(_value: String): BannerTarget = when (_value) {
    "UNKNOWN" -> BannerTarget.UNKNOWN
    "WEB" -> BannerTarget.WEB
    "MOBILE" -> BannerTarget.MOBILE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * BannerType.POPUP and BannerPlacement.POPUP both store the text "POPUP", but in different
   * columns. Each is read back by its own FromString function, so they never mix.
   */
  private fun bannerTypeToString(_value: BannerType): String = when (_value) {
    BannerType.UNKNOWN -> "UNKNOWN"
    BannerType.CAMPAIGN_BANNER -> "CAMPAIGN_BANNER"
    BannerType.TRIGGER_BANNER -> "TRIGGER_BANNER"
    BannerType.POPUP -> "POPUP"
  }

  /**
   * Four accepted names. The when compares whole strings, so trailing spaces or different case in
   * the stored text make it throw.
   */
  private fun bannerTypeFromString(_value: String): BannerType = when (_value) {
    "UNKNOWN" -> BannerType.UNKNOWN
    "CAMPAIGN_BANNER" -> BannerType.CAMPAIGN_BANNER
    "TRIGGER_BANNER" -> BannerType.TRIGGER_BANNER
    "POPUP" -> BannerType.POPUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Runs on a writable connection (isReadOnly false) inside a transaction (true). The upsert
   * adapter's insert attempt and its possible update therefore commit together.
   */
  public override suspend fun upsertBanner(item: Banner) {
    performSuspending(db, false, true) { _connection ->
      executeUpsertBanner(this, item, _connection)
    }
  }

  /**
   * Empties the Banner table only. CachedBanner rows stay until deleteAllCache runs, and
   * getCachedBannersWithSalesChannel returns nothing for them while no matching Banner exists.
   */
  public override suspend fun deleteAll() {
    performSuspending(db, false, true) { _connection ->
      executeDeleteAll(_connection)
    }
  }

  /**
   * All rows go in within one transaction. A duplicate id anywhere in the list aborts the insert
   * and rolls back the rows inserted before it, so the call stores all of them or none.
   */
  public override suspend fun insertAll(item: List<Banner>?) {
    performSuspending(db, false, true) { _connection ->
      executeInsertAll(this, item, _connection)
    }
  }

  /**
   * Clears only CachedBanner. Banner rows are untouched, but getCachedBannersWithSalesChannel
   * returns an empty list until new cache rows are inserted.
   */
  public override suspend fun deleteAllCache() {
    performSuspending(db, false, true) { _connection ->
      executeDeleteAllCache(_connection)
    }
  }

  /**
   * Deleting an id that is not present changes nothing and does not throw. CachedBanner rows with
   * the same id are not removed here.
   */
  public override suspend fun deleteBanner(bannerId: String) {
    performSuspending(db, false, true) { _connection ->
      executeDeleteBanner(bannerId, _connection)
    }
  }

  /**
   * Throws on an id that already exists, because the adapter uses INSERT OR ABORT. upsertBanner is
   * the method that overwrites an existing row instead.
   */
  public override suspend fun insertBanner(banner: Banner) {
    performSuspending(db, false, true) { _connection ->
      executeInsertBanner(this, banner, _connection)
    }
  }

  /**
   * One CachedBanner row per call, written inside its own transaction.
   */
  public override suspend fun insertCachedBanner(banner: CachedBanner) {
    performSuspending(db, false, true) { _connection ->
      executeInsertCachedBanner(this, banner, _connection)
    }
  }

  /**
   * Returns an empty list when no row matches. Rows with NULL placement never match, since
   * comparing NULL with = is never true in SQL.
   */
  public override suspend fun getBannersByPlacement(placement: BannerPlacement): List<Banner> {
    val _sql: String = "SELECT * FROM Banner WHERE placement = ?"
    // Read-only connection (true) with no transaction (false); the whole result is built before
    // the suspending call returns.
    return performSuspending(db, true, false) { _connection ->
      readBannersByPlacement(_sql, this, placement, _connection)
    }
  }

  /**
   * Returns banners whose sales-channel text contains the channel, whose date window includes
   * time, and whose view limit has not been reached. The result order is unspecified because the
   * SQL has no ORDER BY.
   */
  public override suspend fun getBannersWithSalesChannel(salesChannelType: String, time: Long): List<Banner> {
    // Example with time = 150: a row with dateFromUtc 100 and dateToUtc 200 passes, while one with
    // dateToUtc 149 fails. Both ends are inclusive, and a NULL bound leaves that side open. With
    // maxViews 3, views 2 passes, views 3 fails and views NULL fails; maxViews NULL removes the
    // limit. The lowercase salesChannel reaches the SalesChannel column because SQLite column
    // names ignore case.
    val _sql: String = "\n        SELECT * FROM Banner\n        WHERE salesChannel LIKE '%|' || ? || '|%'\n        AND (? >= dateFromUtc OR dateFromUtc IS NULL) \n        AND (? <= dateToUtc OR dateToUtc IS NULL) \n        AND (maxViews IS NULL OR (views IS NOT NULL AND views < maxViews))\n    "
    return performSuspending(db, true, false) { _connection ->
      readBannersWithSalesChannel(_sql, salesChannelType, time, this, _connection)
    }
  }

  /**
   * The returned Flow emits a fresh list each time the Banner table is written. Writes to
   * CachedBanner do not trigger it.
   */
  public override fun getBannersByPlacementFlow(placement: BannerPlacement): Flow<List<Banner>> {
    val _sql: String = "SELECT * FROM Banner WHERE placement = ?"
    // The false argument runs each re-query outside a transaction, and the table array lists only
    // Banner as the source of invalidations.
    return createFlow(db, false, arrayOf("Banner")) {
      readBannersByPlacementFlow(_sql, this@BannerDao_Impl, placement, it)
    }
  }

  /**
   * time is fixed when the Flow is created. Every later emission filters against that same
   * instant, so a banner whose window opens afterwards only appears once the Flow is collected
   * from a new call.
   */
  public override fun getBannersWithSalesChannelFlow(salesChannelType: String, time: Long): Flow<List<Banner>> {
    val _sql: String = "\n        SELECT * FROM Banner\n        WHERE salesChannel LIKE '%|' || ? || '|%'\n        AND (? >= dateFromUtc OR dateFromUtc IS NULL) \n        AND (? <= dateToUtc OR dateToUtc IS NULL) \n        AND (maxViews IS NULL OR (views IS NOT NULL AND views < maxViews))\n    "
    // Re-runs on every Banner write, with the same channel and time bound each time.
    return createFlow(db, false, arrayOf("Banner")) {
      readBannersWithSalesChannelFlow(_sql, salesChannelType, time, this@BannerDao_Impl, it)
    }
  }

  /**
   * Returns only banners that also have a CachedBanner row with the same id and that pass the same
   * channel, date and view filters. This is not a Flow, so changes to either table are seen only
   * on the next call.
   */
  public override suspend fun getCachedBannersWithSalesChannel(salesChannelType: String, time: Long): List<Banner> {
    // Selecting b.* keeps only Banner's columns, so each name the reader looks up, including id,
    // occurs once in the result. A Banner with two CachedBanner rows of the same id would appear
    // twice, once per joined row.
    val _sql: String = "\n    SELECT b.* FROM Banner b\n    INNER JOIN CachedBanner cb ON b.id = cb.id\n    WHERE b.salesChannel LIKE '%|' || ? || '|%'\n    AND (? >= b.dateFromUtc OR b.dateFromUtc IS NULL) \n    AND (? <= b.dateToUtc OR b.dateToUtc IS NULL) \n    AND (b.maxViews IS NULL OR (b.views IS NOT NULL AND b.views < b.maxViews))\n    "
    return performSuspending(db, true, false) { _connection ->
      val _result: List<Banner> = readCachedBannersWithSalesChannel(_sql, salesChannelType, time, this@BannerDao_Impl, _connection)
      _result
    }
  }

  /**
   * Returns the number of CachedBanner rows with this id, not a Boolean; 0 means absent.
   */
  public override suspend fun isCachedBannerExists(id: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM CachedBanner WHERE id = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement even when binding or stepping throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: Int
        // COUNT(*) always yields exactly one row, so step() returns true here. The 0 branch only
        // covers a statement that returns no row.
        if (_stmt.step()) {
          val _tmp: Int
          // The 64-bit count is narrowed with toInt before being returned.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Holds the statement helpers. They receive the DAO as _repository because companion functions
   * have no implicit outer instance, and they need it to reach the adapters, the enum converters
   * and genericJsonConverters.
   */
  public companion object {
    /**
     * Returns an empty list, so no converter instance has to be supplied to the database for this
     * DAO; genericJsonConverters is constructed directly in the class above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * A single step() runs the DELETE. It produces no rows, so its return value is ignored. The
     * finally block closes the statement even if step() throws.
     */
    private fun executeDeleteAll(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM Banner"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same pattern as executeDeleteAll, applied to the CachedBanner table.
     */
    private fun executeDeleteAllCache(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM CachedBanner"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * bannerId is bound at index 1; _argIndex only counts the single placeholder.
     */
    private fun executeDeleteBanner(bannerId: String, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM Banner WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bannerId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Passes the nullable list straight to the Banner insert adapter on the connection of the
     * caller's transaction.
     */
    private fun executeInsertAll(_repository: BannerDao_Impl, item: List<Banner>?, _connection: SQLiteConnection) {
      _repository.insertAdapterOfBanner.insert(_connection, item)
    }

    /**
     * Single-row version of executeInsertAll on the same OR ABORT adapter.
     */
    private fun executeInsertBanner(_repository: BannerDao_Impl, banner: Banner, _connection: SQLiteConnection) {
      _repository.insertAdapterOfBanner.insert(_connection, banner)
    }

    /**
     * Uses the one-column CachedBanner adapter on the caller's connection.
     */
    private fun executeInsertCachedBanner(_repository: BannerDao_Impl, banner: CachedBanner, _connection: SQLiteConnection) {
      _repository.insertAdapterOfCachedBanner.insert(_connection, banner)
    }

    /**
     * Delegates the insert-or-update choice to upsertAdapterOfBanner, on the connection whose
     * transaction upsertBanner opened.
     */
    private fun executeUpsertBanner(_repository: BannerDao_Impl, banner: Banner, _connection: SQLiteConnection) {
      _repository.upsertAdapterOfBanner.upsert(_connection, banner)
    }

    /**
     * Backs getBannersByPlacement. It binds the placement name, resolves all twenty column indexes
     * once before the loop, and then builds one Banner per row in the order SQLite returns them.
     */
    private fun readBannersByPlacement(
      _sql: String,
      _repository: BannerDao_Impl,
      placement: BannerPlacement,
      _connection: SQLiteConnection,
    ): List<Banner> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The enum is converted with the same function used when writing, e.g. BANNER_FOOTER
        // becomes "BANNER_FOOTER". The = comparison therefore matches rows stored from that
        // constant.
        val _tmp: String = _repository.bannerPlacementToString(placement)
        _stmt.bindText(_argIndex, _tmp)
        // Columns are looked up by name rather than position. getColumnIndexOrThrow throws if a
        // name is absent from the result, so a column renamed in the table but not here fails
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
        val _columnIndexOfHtmlContent: Int = getColumnIndexOrThrow(_stmt, "htmlContent")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfActionKey: Int = getColumnIndexOrThrow(_stmt, "actionKey")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfCampaignType: Int = getColumnIndexOrThrow(_stmt, "campaignType")
        val _columnIndexOfMarketingArea: Int = getColumnIndexOrThrow(_stmt, "marketingArea")
        val _columnIndexOfBannerTarget: Int = getColumnIndexOrThrow(_stmt, "bannerTarget")
        // The column is spelled SalesChannel, unlike the lower camel case of the others. This name
        // must stay identical to the one in the insert and update statements.
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "SalesChannel")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPlacement: Int = getColumnIndexOrThrow(_stmt, "placement")
        val _columnIndexOfDateFromUtc: Int = getColumnIndexOrThrow(_stmt, "dateFromUtc")
        val _columnIndexOfDateToUtc: Int = getColumnIndexOrThrow(_stmt, "dateToUtc")
        val _columnIndexOfMaxViews: Int = getColumnIndexOrThrow(_stmt, "maxViews")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _columnIndexOfWasBannerDisplayed: Int = getColumnIndexOrThrow(_stmt, "wasBannerDisplayed")
        // Starts empty, so a query with no matching rows returns an empty list rather than null.
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          val _tmpId: String
          // id is read with no isNull check, since every write path binds it as non-null text.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCampaignId: String?
          if (_stmt.isNull(_columnIndexOfCampaignId)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
          }
          val _tmpHtmlContent: String?
          if (_stmt.isNull(_columnIndexOfHtmlContent)) {
            _tmpHtmlContent = null
          } else {
            _tmpHtmlContent = _stmt.getText(_columnIndexOfHtmlContent)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpActionKey: String?
          if (_stmt.isNull(_columnIndexOfActionKey)) {
            _tmpActionKey = null
          } else {
            _tmpActionKey = _stmt.getText(_columnIndexOfActionKey)
          }
          val _tmpActionId: String?
          if (_stmt.isNull(_columnIndexOfActionId)) {
            _tmpActionId = null
          } else {
            _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          }
          val _tmpTemplateId: Int?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            // The stored 64-bit integer is narrowed with toInt, the inverse of the toLong done
            // when binding.
            _tmpTemplateId = _stmt.getLong(_columnIndexOfTemplateId).toInt()
          }
          val _tmpCampaignType: BannerCampaignType?
          if (_stmt.isNull(_columnIndexOfCampaignType)) {
            _tmpCampaignType = null
          } else {
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfCampaignType)
            // Text that is not one of BannerCampaignType's names throws IllegalArgumentException.
            // The finally block still closes the statement, and the method returns no partial
            // list.
            _tmpCampaignType = _repository.bannerCampaignTypeFromString(_tmp_1)
          }
          val _tmpMarketingArea: BannerMarketingArea?
          if (_stmt.isNull(_columnIndexOfMarketingArea)) {
            _tmpMarketingArea = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMarketingArea)
            _tmpMarketingArea = _repository.bannerMarketingAreaFromString(_tmp_2)
          }
          val _tmpBannerTarget: BannerTarget?
          if (_stmt.isNull(_columnIndexOfBannerTarget)) {
            _tmpBannerTarget = null
          } else {
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfBannerTarget)
            _tmpBannerTarget = _repository.bannerTargetFromString(_tmp_3)
          }
          val _tmpSalesChannel: List<SalesChannelType>
          val _tmp_pipe: String?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmp_pipe = null
          } else {
            _tmp_pipe = _stmt.getText(_columnIndexOfSalesChannel)
          }
          // Unlike the other fields, salesChannel is never set to null by this method. The
          // converter gets the raw text or null and must hand back a non-null list in both cases.
          _tmpSalesChannel = _repository.genericJsonConverters.jsonToListSalesChannelType(_tmp_pipe)
          val _tmpType: BannerType?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfType)
            _tmpType = _repository.bannerTypeFromString(_tmp_4)
          }
          val _tmpPlacement: BannerPlacement?
          if (_stmt.isNull(_columnIndexOfPlacement)) {
            _tmpPlacement = null
          } else {
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfPlacement)
            _tmpPlacement = _repository.bannerPlacementFromString(_tmp_5)
          }
          // Banner is built with its no-argument constructor and filled through mutable
          // properties. The first thirteen values come from the locals above; the rest are read
          // and assigned directly.
          _item = Banner()
          _item.id = _tmpId
          _item.campaignId = _tmpCampaignId
          _item.htmlContent = _tmpHtmlContent
          _item.contractorId = _tmpContractorId
          _item.actionKey = _tmpActionKey
          _item.actionId = _tmpActionId
          _item.templateId = _tmpTemplateId
          _item.campaignType = _tmpCampaignType
          _item.marketingArea = _tmpMarketingArea
          _item.bannerTarget = _tmpBannerTarget
          _item.salesChannel = _tmpSalesChannel
          _item.type = _tmpType
          _item.placement = _tmpPlacement
          // Nullable Long columns stay null rather than defaulting to 0, so a missing date bound
          // remains distinct from a bound of zero.
          if (_stmt.isNull(_columnIndexOfDateFromUtc)) {
            _item.dateFromUtc = null
          } else {
            _item.dateFromUtc = _stmt.getLong(_columnIndexOfDateFromUtc)
          }
          if (_stmt.isNull(_columnIndexOfDateToUtc)) {
            _item.dateToUtc = null
          } else {
            _item.dateToUtc = _stmt.getLong(_columnIndexOfDateToUtc)
          }
          // A NULL maxViews comes back as null, matching the queries' rule that NULL means no view
          // limit.
          if (_stmt.isNull(_columnIndexOfMaxViews)) {
            _item.maxViews = null
          } else {
            _item.maxViews = _stmt.getLong(_columnIndexOfMaxViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfViews)) {
            _item.views = null
          } else {
            _item.views = _stmt.getLong(_columnIndexOfViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfPath)) {
            _item.path = null
          } else {
            _item.path = _stmt.getText(_columnIndexOfPath)
          }
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _item.promotionName = null
          } else {
            _item.promotionName = _stmt.getText(_columnIndexOfPromotionName)
          }
          val _tmpWasBannerDisplayed: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfWasBannerDisplayed)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfWasBannerDisplayed).toInt()
          }
          // Example: stored 1 gives true, 0 gives false, any other non-zero value such as 2 also
          // gives true, and NULL stays null.
          _tmpWasBannerDisplayed = _tmp_6?.let { it != 0 }
          _item.wasBannerDisplayed = _tmpWasBannerDisplayed
          _result.add(_item)
        }
        // The MutableList is returned as a List, in step order.
        return _result
      } finally {
        // Runs on both normal return and exception, so the prepared statement is always released.
        _stmt.close()
      }
    }

    /**
     * Same row mapping as readBannersByPlacement, run by createFlow on each re-query with the
     * connection it passes in. Any change to the column mapping has to be made in this function,
     * readBannersByPlacement and the three sales-channel readers alike.
     */
    private fun readBannersByPlacementFlow(
      _sql: String,
      _repository: BannerDao_Impl,
      placement: BannerPlacement,
      _connection: SQLiteConnection,
    ): List<Banner> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Re-converted on every re-query from the placement captured when the Flow was created.
        val _tmp: String = _repository.bannerPlacementToString(placement)
        _stmt.bindText(_argIndex, _tmp)
        // Indexes are resolved again on each re-query, because each run prepares a fresh
        // statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
        val _columnIndexOfHtmlContent: Int = getColumnIndexOrThrow(_stmt, "htmlContent")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfActionKey: Int = getColumnIndexOrThrow(_stmt, "actionKey")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfCampaignType: Int = getColumnIndexOrThrow(_stmt, "campaignType")
        val _columnIndexOfMarketingArea: Int = getColumnIndexOrThrow(_stmt, "marketingArea")
        val _columnIndexOfBannerTarget: Int = getColumnIndexOrThrow(_stmt, "bannerTarget")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "SalesChannel")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPlacement: Int = getColumnIndexOrThrow(_stmt, "placement")
        val _columnIndexOfDateFromUtc: Int = getColumnIndexOrThrow(_stmt, "dateFromUtc")
        val _columnIndexOfDateToUtc: Int = getColumnIndexOrThrow(_stmt, "dateToUtc")
        val _columnIndexOfMaxViews: Int = getColumnIndexOrThrow(_stmt, "maxViews")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _columnIndexOfWasBannerDisplayed: Int = getColumnIndexOrThrow(_stmt, "wasBannerDisplayed")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCampaignId: String?
          if (_stmt.isNull(_columnIndexOfCampaignId)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
          }
          val _tmpHtmlContent: String?
          if (_stmt.isNull(_columnIndexOfHtmlContent)) {
            _tmpHtmlContent = null
          } else {
            _tmpHtmlContent = _stmt.getText(_columnIndexOfHtmlContent)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpActionKey: String?
          if (_stmt.isNull(_columnIndexOfActionKey)) {
            _tmpActionKey = null
          } else {
            _tmpActionKey = _stmt.getText(_columnIndexOfActionKey)
          }
          val _tmpActionId: String?
          if (_stmt.isNull(_columnIndexOfActionId)) {
            _tmpActionId = null
          } else {
            _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          }
          val _tmpTemplateId: Int?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getLong(_columnIndexOfTemplateId).toInt()
          }
          val _tmpCampaignType: BannerCampaignType?
          if (_stmt.isNull(_columnIndexOfCampaignType)) {
            _tmpCampaignType = null
          } else {
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfCampaignType)
            _tmpCampaignType = _repository.bannerCampaignTypeFromString(_tmp_1)
          }
          val _tmpMarketingArea: BannerMarketingArea?
          if (_stmt.isNull(_columnIndexOfMarketingArea)) {
            _tmpMarketingArea = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMarketingArea)
            _tmpMarketingArea = _repository.bannerMarketingAreaFromString(_tmp_2)
          }
          val _tmpBannerTarget: BannerTarget?
          if (_stmt.isNull(_columnIndexOfBannerTarget)) {
            _tmpBannerTarget = null
          } else {
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfBannerTarget)
            _tmpBannerTarget = _repository.bannerTargetFromString(_tmp_3)
          }
          val _tmpSalesChannel: List<SalesChannelType>
          val _tmp_pipe: String?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmp_pipe = null
          } else {
            _tmp_pipe = _stmt.getText(_columnIndexOfSalesChannel)
          }
          // Same non-null list rule as the one-shot reader: the converter must return a list even
          // for NULL text.
          _tmpSalesChannel = _repository.genericJsonConverters.jsonToListSalesChannelType(_tmp_pipe)
          val _tmpType: BannerType?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfType)
            _tmpType = _repository.bannerTypeFromString(_tmp_4)
          }
          val _tmpPlacement: BannerPlacement?
          if (_stmt.isNull(_columnIndexOfPlacement)) {
            _tmpPlacement = null
          } else {
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfPlacement)
            _tmpPlacement = _repository.bannerPlacementFromString(_tmp_5)
          }
          _item = Banner()
          _item.id = _tmpId
          _item.campaignId = _tmpCampaignId
          _item.htmlContent = _tmpHtmlContent
          _item.contractorId = _tmpContractorId
          _item.actionKey = _tmpActionKey
          _item.actionId = _tmpActionId
          _item.templateId = _tmpTemplateId
          _item.campaignType = _tmpCampaignType
          _item.marketingArea = _tmpMarketingArea
          _item.bannerTarget = _tmpBannerTarget
          _item.salesChannel = _tmpSalesChannel
          _item.type = _tmpType
          _item.placement = _tmpPlacement
          if (_stmt.isNull(_columnIndexOfDateFromUtc)) {
            _item.dateFromUtc = null
          } else {
            _item.dateFromUtc = _stmt.getLong(_columnIndexOfDateFromUtc)
          }
          if (_stmt.isNull(_columnIndexOfDateToUtc)) {
            _item.dateToUtc = null
          } else {
            _item.dateToUtc = _stmt.getLong(_columnIndexOfDateToUtc)
          }
          if (_stmt.isNull(_columnIndexOfMaxViews)) {
            _item.maxViews = null
          } else {
            _item.maxViews = _stmt.getLong(_columnIndexOfMaxViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfViews)) {
            _item.views = null
          } else {
            _item.views = _stmt.getLong(_columnIndexOfViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfPath)) {
            _item.path = null
          } else {
            _item.path = _stmt.getText(_columnIndexOfPath)
          }
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _item.promotionName = null
          } else {
            _item.promotionName = _stmt.getText(_columnIndexOfPromotionName)
          }
          val _tmpWasBannerDisplayed: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfWasBannerDisplayed)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfWasBannerDisplayed).toInt()
          }
          // Same three-state Boolean decoding as in readBannersByPlacement.
          _tmpWasBannerDisplayed = _tmp_6?.let { it != 0 }
          _item.wasBannerDisplayed = _tmpWasBannerDisplayed
          _result.add(_item)
        }
        // Each re-query returns a new list; earlier emissions are not modified.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs getBannersWithSalesChannel. It binds the channel and then the time twice, and maps
     * rows exactly as the placement readers do.
     */
    private fun readBannersWithSalesChannel(
      _sql: String,
      salesChannelType: String,
      time: Long,
      _repository: BannerDao_Impl,
      _connection: SQLiteConnection,
    ): List<Banner> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter 1 fills the LIKE pattern. For example, with salesChannelType "X" the pattern
        // becomes '%|X|%', which matches stored text containing |X| anywhere. SQLite's LIKE
        // ignores ASCII letter case by default.
        _stmt.bindText(_argIndex, salesChannelType)
        _argIndex = 2
        // The same time fills placeholders 2 and 3, the lower and upper date checks. Each plain ?
        // is its own parameter, so the value has to be bound twice.
        _stmt.bindLong(_argIndex, time)
        _argIndex = 3
        _stmt.bindLong(_argIndex, time)
        // All of Banner's columns are present because the query selects *. The view-limit columns
        // are read back even though they were already used in filtering.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
        val _columnIndexOfHtmlContent: Int = getColumnIndexOrThrow(_stmt, "htmlContent")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfActionKey: Int = getColumnIndexOrThrow(_stmt, "actionKey")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfCampaignType: Int = getColumnIndexOrThrow(_stmt, "campaignType")
        val _columnIndexOfMarketingArea: Int = getColumnIndexOrThrow(_stmt, "marketingArea")
        val _columnIndexOfBannerTarget: Int = getColumnIndexOrThrow(_stmt, "bannerTarget")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "SalesChannel")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPlacement: Int = getColumnIndexOrThrow(_stmt, "placement")
        val _columnIndexOfDateFromUtc: Int = getColumnIndexOrThrow(_stmt, "dateFromUtc")
        val _columnIndexOfDateToUtc: Int = getColumnIndexOrThrow(_stmt, "dateToUtc")
        val _columnIndexOfMaxViews: Int = getColumnIndexOrThrow(_stmt, "maxViews")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _columnIndexOfWasBannerDisplayed: Int = getColumnIndexOrThrow(_stmt, "wasBannerDisplayed")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCampaignId: String?
          if (_stmt.isNull(_columnIndexOfCampaignId)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
          }
          val _tmpHtmlContent: String?
          if (_stmt.isNull(_columnIndexOfHtmlContent)) {
            _tmpHtmlContent = null
          } else {
            _tmpHtmlContent = _stmt.getText(_columnIndexOfHtmlContent)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpActionKey: String?
          if (_stmt.isNull(_columnIndexOfActionKey)) {
            _tmpActionKey = null
          } else {
            _tmpActionKey = _stmt.getText(_columnIndexOfActionKey)
          }
          val _tmpActionId: String?
          if (_stmt.isNull(_columnIndexOfActionId)) {
            _tmpActionId = null
          } else {
            _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          }
          val _tmpTemplateId: Int?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getLong(_columnIndexOfTemplateId).toInt()
          }
          val _tmpCampaignType: BannerCampaignType?
          if (_stmt.isNull(_columnIndexOfCampaignType)) {
            _tmpCampaignType = null
          } else {
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfCampaignType)
            _tmpCampaignType = _repository.bannerCampaignTypeFromString(_tmp_1)
          }
          val _tmpMarketingArea: BannerMarketingArea?
          if (_stmt.isNull(_columnIndexOfMarketingArea)) {
            _tmpMarketingArea = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMarketingArea)
            _tmpMarketingArea = _repository.bannerMarketingAreaFromString(_tmp_2)
          }
          val _tmpBannerTarget: BannerTarget?
          if (_stmt.isNull(_columnIndexOfBannerTarget)) {
            _tmpBannerTarget = null
          } else {
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfBannerTarget)
            _tmpBannerTarget = _repository.bannerTargetFromString(_tmp_3)
          }
          val _tmpSalesChannel: List<SalesChannelType>
          val _tmp_pipe: String?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmp_pipe = null
          } else {
            _tmp_pipe = _stmt.getText(_columnIndexOfSalesChannel)
          }
          // Rows reach this point only if their SalesChannel text matched the pattern, so
          // _tmp_pipe is never null here. The converter is still called with it unchanged.
          _tmpSalesChannel = _repository.genericJsonConverters.jsonToListSalesChannelType(_tmp_pipe)
          val _tmpType: BannerType?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfType)
            _tmpType = _repository.bannerTypeFromString(_tmp_4)
          }
          val _tmpPlacement: BannerPlacement?
          if (_stmt.isNull(_columnIndexOfPlacement)) {
            _tmpPlacement = null
          } else {
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfPlacement)
            _tmpPlacement = _repository.bannerPlacementFromString(_tmp_5)
          }
          _item = Banner()
          _item.id = _tmpId
          _item.campaignId = _tmpCampaignId
          _item.htmlContent = _tmpHtmlContent
          _item.contractorId = _tmpContractorId
          _item.actionKey = _tmpActionKey
          _item.actionId = _tmpActionId
          _item.templateId = _tmpTemplateId
          _item.campaignType = _tmpCampaignType
          _item.marketingArea = _tmpMarketingArea
          _item.bannerTarget = _tmpBannerTarget
          _item.salesChannel = _tmpSalesChannel
          _item.type = _tmpType
          _item.placement = _tmpPlacement
          if (_stmt.isNull(_columnIndexOfDateFromUtc)) {
            _item.dateFromUtc = null
          } else {
            _item.dateFromUtc = _stmt.getLong(_columnIndexOfDateFromUtc)
          }
          if (_stmt.isNull(_columnIndexOfDateToUtc)) {
            _item.dateToUtc = null
          } else {
            _item.dateToUtc = _stmt.getLong(_columnIndexOfDateToUtc)
          }
          if (_stmt.isNull(_columnIndexOfMaxViews)) {
            _item.maxViews = null
          } else {
            _item.maxViews = _stmt.getLong(_columnIndexOfMaxViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfViews)) {
            _item.views = null
          } else {
            _item.views = _stmt.getLong(_columnIndexOfViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfPath)) {
            _item.path = null
          } else {
            _item.path = _stmt.getText(_columnIndexOfPath)
          }
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _item.promotionName = null
          } else {
            _item.promotionName = _stmt.getText(_columnIndexOfPromotionName)
          }
          val _tmpWasBannerDisplayed: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfWasBannerDisplayed)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfWasBannerDisplayed).toInt()
          }
          _tmpWasBannerDisplayed = _tmp_6?.let { it != 0 }
          _item.wasBannerDisplayed = _tmpWasBannerDisplayed
          _result.add(_item)
        }
        // Contains only rows inside the date window at the bound time and below their view limit.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Flow counterpart of readBannersWithSalesChannel, called with the channel and time captured
     * by getBannersWithSalesChannelFlow each time the Banner table changes.
     */
    private fun readBannersWithSalesChannelFlow(
      _sql: String,
      salesChannelType: String,
      time: Long,
      _repository: BannerDao_Impl,
      _connection: SQLiteConnection,
    ): List<Banner> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter order is the same as in the one-shot reader: channel, then the time twice.
        _stmt.bindText(_argIndex, salesChannelType)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _argIndex = 3
        _stmt.bindLong(_argIndex, time)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
        val _columnIndexOfHtmlContent: Int = getColumnIndexOrThrow(_stmt, "htmlContent")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfActionKey: Int = getColumnIndexOrThrow(_stmt, "actionKey")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfCampaignType: Int = getColumnIndexOrThrow(_stmt, "campaignType")
        val _columnIndexOfMarketingArea: Int = getColumnIndexOrThrow(_stmt, "marketingArea")
        val _columnIndexOfBannerTarget: Int = getColumnIndexOrThrow(_stmt, "bannerTarget")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "SalesChannel")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPlacement: Int = getColumnIndexOrThrow(_stmt, "placement")
        val _columnIndexOfDateFromUtc: Int = getColumnIndexOrThrow(_stmt, "dateFromUtc")
        val _columnIndexOfDateToUtc: Int = getColumnIndexOrThrow(_stmt, "dateToUtc")
        val _columnIndexOfMaxViews: Int = getColumnIndexOrThrow(_stmt, "maxViews")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _columnIndexOfWasBannerDisplayed: Int = getColumnIndexOrThrow(_stmt, "wasBannerDisplayed")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCampaignId: String?
          if (_stmt.isNull(_columnIndexOfCampaignId)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
          }
          val _tmpHtmlContent: String?
          if (_stmt.isNull(_columnIndexOfHtmlContent)) {
            _tmpHtmlContent = null
          } else {
            _tmpHtmlContent = _stmt.getText(_columnIndexOfHtmlContent)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpActionKey: String?
          if (_stmt.isNull(_columnIndexOfActionKey)) {
            _tmpActionKey = null
          } else {
            _tmpActionKey = _stmt.getText(_columnIndexOfActionKey)
          }
          val _tmpActionId: String?
          if (_stmt.isNull(_columnIndexOfActionId)) {
            _tmpActionId = null
          } else {
            _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          }
          val _tmpTemplateId: Int?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getLong(_columnIndexOfTemplateId).toInt()
          }
          val _tmpCampaignType: BannerCampaignType?
          if (_stmt.isNull(_columnIndexOfCampaignType)) {
            _tmpCampaignType = null
          } else {
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfCampaignType)
            _tmpCampaignType = _repository.bannerCampaignTypeFromString(_tmp_1)
          }
          val _tmpMarketingArea: BannerMarketingArea?
          if (_stmt.isNull(_columnIndexOfMarketingArea)) {
            _tmpMarketingArea = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMarketingArea)
            _tmpMarketingArea = _repository.bannerMarketingAreaFromString(_tmp_2)
          }
          val _tmpBannerTarget: BannerTarget?
          if (_stmt.isNull(_columnIndexOfBannerTarget)) {
            _tmpBannerTarget = null
          } else {
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfBannerTarget)
            _tmpBannerTarget = _repository.bannerTargetFromString(_tmp_3)
          }
          val _tmpSalesChannel: List<SalesChannelType>
          val _tmp_pipe: String?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmp_pipe = null
          } else {
            _tmp_pipe = _stmt.getText(_columnIndexOfSalesChannel)
          }
          // Decodes the same text format the binders write through genericJsonConverters.
          _tmpSalesChannel = _repository.genericJsonConverters.jsonToListSalesChannelType(_tmp_pipe)
          val _tmpType: BannerType?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfType)
            _tmpType = _repository.bannerTypeFromString(_tmp_4)
          }
          val _tmpPlacement: BannerPlacement?
          if (_stmt.isNull(_columnIndexOfPlacement)) {
            _tmpPlacement = null
          } else {
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfPlacement)
            _tmpPlacement = _repository.bannerPlacementFromString(_tmp_5)
          }
          _item = Banner()
          _item.id = _tmpId
          _item.campaignId = _tmpCampaignId
          _item.htmlContent = _tmpHtmlContent
          _item.contractorId = _tmpContractorId
          _item.actionKey = _tmpActionKey
          _item.actionId = _tmpActionId
          _item.templateId = _tmpTemplateId
          _item.campaignType = _tmpCampaignType
          _item.marketingArea = _tmpMarketingArea
          _item.bannerTarget = _tmpBannerTarget
          _item.salesChannel = _tmpSalesChannel
          _item.type = _tmpType
          _item.placement = _tmpPlacement
          if (_stmt.isNull(_columnIndexOfDateFromUtc)) {
            _item.dateFromUtc = null
          } else {
            _item.dateFromUtc = _stmt.getLong(_columnIndexOfDateFromUtc)
          }
          if (_stmt.isNull(_columnIndexOfDateToUtc)) {
            _item.dateToUtc = null
          } else {
            _item.dateToUtc = _stmt.getLong(_columnIndexOfDateToUtc)
          }
          if (_stmt.isNull(_columnIndexOfMaxViews)) {
            _item.maxViews = null
          } else {
            _item.maxViews = _stmt.getLong(_columnIndexOfMaxViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfViews)) {
            _item.views = null
          } else {
            _item.views = _stmt.getLong(_columnIndexOfViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfPath)) {
            _item.path = null
          } else {
            _item.path = _stmt.getText(_columnIndexOfPath)
          }
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _item.promotionName = null
          } else {
            _item.promotionName = _stmt.getText(_columnIndexOfPromotionName)
          }
          val _tmpWasBannerDisplayed: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfWasBannerDisplayed)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfWasBannerDisplayed).toInt()
          }
          _tmpWasBannerDisplayed = _tmp_6?.let { it != 0 }
          _item.wasBannerDisplayed = _tmpWasBannerDisplayed
          _result.add(_item)
        }
        // Emitted by the Flow as the latest list; an empty list is emitted when nothing currently
        // qualifies.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs getCachedBannersWithSalesChannel. Its three parameters fill the join query's WHERE
     * placeholders in order: channel, lower time bound, upper time bound.
     */
    private fun readCachedBannersWithSalesChannel(
      _sql: String,
      salesChannelType: String,
      time: Long,
      _repository: BannerDao_Impl,
      _connection: SQLiteConnection,
    ): List<Banner> {
      // The join is evaluated by SQLite, so this reader sees only Banner rows that have at least
      // one CachedBanner partner.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The channel goes into the LIKE pattern on b.salesChannel, exactly as in the uncached
        // query.
        _stmt.bindText(_argIndex, salesChannelType)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _argIndex = 3
        _stmt.bindLong(_argIndex, time)
        // These names resolve against the b.* columns. The CachedBanner id column is not in the
        // result, so "id" always refers to Banner's id.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
        val _columnIndexOfHtmlContent: Int = getColumnIndexOrThrow(_stmt, "htmlContent")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfActionKey: Int = getColumnIndexOrThrow(_stmt, "actionKey")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfCampaignType: Int = getColumnIndexOrThrow(_stmt, "campaignType")
        val _columnIndexOfMarketingArea: Int = getColumnIndexOrThrow(_stmt, "marketingArea")
        val _columnIndexOfBannerTarget: Int = getColumnIndexOrThrow(_stmt, "bannerTarget")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "SalesChannel")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPlacement: Int = getColumnIndexOrThrow(_stmt, "placement")
        val _columnIndexOfDateFromUtc: Int = getColumnIndexOrThrow(_stmt, "dateFromUtc")
        val _columnIndexOfDateToUtc: Int = getColumnIndexOrThrow(_stmt, "dateToUtc")
        val _columnIndexOfMaxViews: Int = getColumnIndexOrThrow(_stmt, "maxViews")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _columnIndexOfWasBannerDisplayed: Int = getColumnIndexOrThrow(_stmt, "wasBannerDisplayed")
        val _result: MutableList<Banner> = mutableListOf()
        while (_stmt.step()) {
          val _item: Banner
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCampaignId: String?
          if (_stmt.isNull(_columnIndexOfCampaignId)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
          }
          val _tmpHtmlContent: String?
          if (_stmt.isNull(_columnIndexOfHtmlContent)) {
            _tmpHtmlContent = null
          } else {
            _tmpHtmlContent = _stmt.getText(_columnIndexOfHtmlContent)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpActionKey: String?
          if (_stmt.isNull(_columnIndexOfActionKey)) {
            _tmpActionKey = null
          } else {
            _tmpActionKey = _stmt.getText(_columnIndexOfActionKey)
          }
          val _tmpActionId: String?
          if (_stmt.isNull(_columnIndexOfActionId)) {
            _tmpActionId = null
          } else {
            _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          }
          val _tmpTemplateId: Int?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getLong(_columnIndexOfTemplateId).toInt()
          }
          val _tmpCampaignType: BannerCampaignType?
          if (_stmt.isNull(_columnIndexOfCampaignType)) {
            _tmpCampaignType = null
          } else {
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfCampaignType)
            _tmpCampaignType = _repository.bannerCampaignTypeFromString(_tmp_1)
          }
          val _tmpMarketingArea: BannerMarketingArea?
          if (_stmt.isNull(_columnIndexOfMarketingArea)) {
            _tmpMarketingArea = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMarketingArea)
            _tmpMarketingArea = _repository.bannerMarketingAreaFromString(_tmp_2)
          }
          val _tmpBannerTarget: BannerTarget?
          if (_stmt.isNull(_columnIndexOfBannerTarget)) {
            _tmpBannerTarget = null
          } else {
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfBannerTarget)
            _tmpBannerTarget = _repository.bannerTargetFromString(_tmp_3)
          }
          val _tmpSalesChannel: List<SalesChannelType>
          val _tmp_pipe: String?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmp_pipe = null
          } else {
            _tmp_pipe = _stmt.getText(_columnIndexOfSalesChannel)
          }
          // The SalesChannel text comes from the Banner side of the join; CachedBanner contributes
          // no data to the built object.
          _tmpSalesChannel = _repository.genericJsonConverters.jsonToListSalesChannelType(_tmp_pipe)
          val _tmpType: BannerType?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            val _tmp_4: String
            _tmp_4 = _stmt.getText(_columnIndexOfType)
            _tmpType = _repository.bannerTypeFromString(_tmp_4)
          }
          val _tmpPlacement: BannerPlacement?
          if (_stmt.isNull(_columnIndexOfPlacement)) {
            _tmpPlacement = null
          } else {
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfPlacement)
            _tmpPlacement = _repository.bannerPlacementFromString(_tmp_5)
          }
          _item = Banner()
          _item.id = _tmpId
          _item.campaignId = _tmpCampaignId
          _item.htmlContent = _tmpHtmlContent
          _item.contractorId = _tmpContractorId
          _item.actionKey = _tmpActionKey
          _item.actionId = _tmpActionId
          _item.templateId = _tmpTemplateId
          _item.campaignType = _tmpCampaignType
          _item.marketingArea = _tmpMarketingArea
          _item.bannerTarget = _tmpBannerTarget
          _item.salesChannel = _tmpSalesChannel
          _item.type = _tmpType
          _item.placement = _tmpPlacement
          if (_stmt.isNull(_columnIndexOfDateFromUtc)) {
            _item.dateFromUtc = null
          } else {
            _item.dateFromUtc = _stmt.getLong(_columnIndexOfDateFromUtc)
          }
          if (_stmt.isNull(_columnIndexOfDateToUtc)) {
            _item.dateToUtc = null
          } else {
            _item.dateToUtc = _stmt.getLong(_columnIndexOfDateToUtc)
          }
          if (_stmt.isNull(_columnIndexOfMaxViews)) {
            _item.maxViews = null
          } else {
            _item.maxViews = _stmt.getLong(_columnIndexOfMaxViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfViews)) {
            _item.views = null
          } else {
            _item.views = _stmt.getLong(_columnIndexOfViews).toInt()
          }
          if (_stmt.isNull(_columnIndexOfPath)) {
            _item.path = null
          } else {
            _item.path = _stmt.getText(_columnIndexOfPath)
          }
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _item.promotionName = null
          } else {
            _item.promotionName = _stmt.getText(_columnIndexOfPromotionName)
          }
          val _tmpWasBannerDisplayed: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfWasBannerDisplayed)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfWasBannerDisplayed).toInt()
          }
          _tmpWasBannerDisplayed = _tmp_6?.let { it != 0 }
          _item.wasBannerDisplayed = _tmpWasBannerDisplayed
          _result.add(_item)
        }
        // May contain the same banner more than once if it has several matching CachedBanner rows.
        return _result
      } finally {
        // Closing here releases the statement whether the loop completed or a converter threw.
        _stmt.close()
      }
    }
  }
}
