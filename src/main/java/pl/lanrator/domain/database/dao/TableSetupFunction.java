/*
 * Maps an index to one of thirty static, stateless DAO calls, mostly table-wide deletes plus some
 * reads. They cover coupons, cutoff hours, occasions, dashboard, visits, hits, deals, deliveries,
 * deltas, documents, downloads, estimators and finance. Every call takes the invoke argument cast
 * to SQLiteConnection. The index is the only field, so one instance always runs the same call.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class TableSetupFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public TableSetupFunction(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases run alphabetically by DAO: 0 coupon dashboard, 1 coupon list, 2–4 cutoff hours, 5
        // daily occasions, 6 dashboard, 7 dashboard tallerio, 8 dated visits, 9–10 day hits, 11
        // deals, 12–13 delivery schedule, 14–17 delivery ETA, 18 delivery statistics, 19 delta,
        // 20–24 documents, 25–27 downloads, 28 estimators.
        switch (this.index) {
            case 0:
                return CouponDashboardDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 1:
                return CouponListDao_Impl.deleteAllCoupons((SQLiteConnection) obj);
            case 2:
                // Index 2 deletes every cutoff-hour row, while 3 and 4 read them through selectAll
                // and selectAllFlow.
                return CutoffHourDao_Impl.deleteAllRows((SQLiteConnection) obj);
            case 3:
                return CutoffHourDao_Impl.selectAll((SQLiteConnection) obj);
            case 4:
                return CutoffHourDao_Impl.selectAllFlow((SQLiteConnection) obj);
            case 5:
                return DailyOccasionsDao_Impl.runDeleteAllItems((SQLiteConnection) obj);
            case 6:
                return DashboardDao_Impl.deleteAllModules((SQLiteConnection) obj);
            case 7:
                return DashboardTallerioDao_Impl.deleteAllDashboardTallerio((SQLiteConnection) obj);
            case 8:
                return DatedSalesRepContractorsDao_Impl.deleteAllVisitsWith((SQLiteConnection) obj);
            case 9:
                return DayHitsDao_Impl.executeDeleteAllHits((SQLiteConnection) obj);
            case 10:
                // Index 9 clears the day hits and index 10 reads them back, so the two must not be
                // confused.
                return DayHitsDao_Impl.queryAllHits((SQLiteConnection) obj);
            case 11:
                return DealsDao_Impl.deleteAllDeals((SQLiteConnection) obj);
            case 12:
                return DeliveryDayScheduleDao_Impl.runDeleteAllDeliveries((SQLiteConnection) obj);
            case 13:
                return DeliveryDayScheduleDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 14:
                // Indexes 14 to 17 each clear a different delivery ETA table: products, documents,
                // responses and ETA items.
                return DeliveryEtaDao_Impl.execDeleteProducts((SQLiteConnection) obj);
            case 15:
                return DeliveryEtaDao_Impl.execDeleteDocuments((SQLiteConnection) obj);
            case 16:
                return DeliveryEtaDao_Impl.execDeleteResponses((SQLiteConnection) obj);
            case 17:
                return DeliveryEtaDao_Impl.execDeleteEtaItems((SQLiteConnection) obj);
            case 18:
                return DeliveryStatisticsDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 19:
                return DeltaDao_Impl.deleteAllTimestamps((SQLiteConnection) obj);
            case 20:
                return DocumentsDao_Impl.deleteAllDocuments((SQLiteConnection) obj);
            case 21:
                // Indexes 20 to 22 delete documents, their positions and their files separately;
                // 23 lists documents and 24 counts them.
                return DocumentsDao_Impl.deleteAllDocumentPositions((SQLiteConnection) obj);
            case 22:
                return DocumentsDao_Impl.deleteAllDocumentFiles((SQLiteConnection) obj);
            case 23:
                return DocumentsDao_Impl.queryAllDocuments((SQLiteConnection) obj);
            case 24:
                return DocumentsDao_Impl.countDocuments((SQLiteConnection) obj);
            case 25:
                return DownloadsDao_Impl.queryAllDownloads((SQLiteConnection) obj);
            case 26:
                return DownloadsDao_Impl.queryDownloadableIds((SQLiteConnection) obj);
            case 27:
                return DownloadsDao_Impl.deleteAllFiles((SQLiteConnection) obj);
            case 28:
                return EstimatorFreshDao_Impl.deleteAllEstimators((SQLiteConnection) obj);
            // Any index outside 0–28 reads credit limits, so an out-of-range value gives a finance
            // query rather than an error.
            default:
                return FinanceDao_Impl.queryCreditLimits((SQLiteConnection) obj);
        }
    }
}
