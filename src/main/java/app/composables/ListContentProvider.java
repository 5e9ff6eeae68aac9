package app.composables;

import com.fendedex.fenix.v2.presentation.components.FenixLoginNotificationKt;
import com.fendedex.shared_lib.SharedStore;

import java.util.List;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.scrollHeaders.HeaderScrollStateKt;
import pl.lanrator.ui.components.sync.SyncNotificationKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderErrorCarouselKt;
import pl.lanrator.ui.screens.complaints.box.components.ComplaintPagerKt;
import pl.lanrator.ui.screens.contact.components.pager.ContactPagerKt;
import pl.lanrator.ui.screens.dashboard.cutoffHour.CutoffHourBoxKt;
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxPagerKt;
import pl.lanrator.ui.screens.offer.components.search.recomendation.SearchRecomendationPagerKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsDetailRowKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalCouponsKt;
import pl.lanrator.ui.screens.promotions.components.modal.bottomsheet.PromotionsModalFreebiesBottomSheetKt;

/**
 * Each instance runs one list function chosen by switching_field; most return a count, while cases
 * 0, 1 and 5 build state or a store from the list.
 */
public final class ListContentProvider implements Function0 {
    public final int switching_field;
    /**
     * The same List reference is passed on every invoke, so changes made to it after construction
     * are seen by later calls.
     */
    public final List list;

    public ListContentProvider(List list, int i) {
        this.switching_field = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return OfferDetailsDetailRowKt.rememberListExpandedState(this.list);
            case 1:
                return SharedStore.createFromList(this.list);
            case 2:
                return ContactPagerKt.itemCount(this.list);
            case 3:
                return PromotionsModalCouponsKt.couponListSize(this.list);
            case 4:
                return PromotionsModalFreebiesBottomSheetKt.sizeOrZero(this.list);
            case 5:
                return HeaderScrollStateKt.createHeaderScrollState(this.list);
            case 6:
                return SyncNotificationKt.listSize(this.list);
            case 7:
                return DeliveryEtaBoxPagerKt.itemCount(this.list);
            case 8:
                return CutoffHourBoxKt.getCutoffHourCount(this.list);
            case 9:
                return ComplaintPagerKt.countComplaints(this.list);
            case 10:
                return SearchRecomendationPagerKt.countItems(this.list);
            case 11:
                return FenixLoginNotificationKt.getNotificationCount(this.list);
            // Catch-all: any unlisted switching_field, negatives included, computes the basket
            // header error count.
            default:
                return BasketHeaderErrorCarouselKt.errorCount(this.list);
        }
    }
}
