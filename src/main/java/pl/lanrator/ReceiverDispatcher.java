/*
 * Wraps a single-argument call in Kotlin's Function0 by storing the argument next to an integer
 * that selects the call. On invoke() the stored receiver is cast to the type the chosen target
 * expects and passed in, and the target's return value is handed back unchanged. Both fields are
 * final, so the pairing of target and argument is set once at construction and each invoke()
 * repeats the same call.
 */
package pl.lanrator;

import android.content.ComponentName;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment;
import com.fendedex.fenix.v1.presentation.core.views.footer.FenixFooterView;
import com.fendedex.fenix.v2.domain.ids.FenixIdentifiers;
import com.fendedex.fenix.v2.presentation.FenixThemeKt;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordViewModel;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixPasswordChangeKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.factory.AndroidParametersHolder;
import org.koin.viewmodel.factory.KoinViewModelFactory;

import pl.lanrator.data.complaints.ComplaintDetailsProduct;
import pl.lanrator.domain.basket.impl.online.OnlineBasketService;
import pl.lanrator.domain.filters.Filters;
import pl.lanrator.domain.rest.cache.CacheConfig;
import pl.lanrator.domain.rest.response.ModelAndErrorResponse;
import pl.lanrator.domain.services.BannerCacheService;
import pl.lanrator.domain.sockets.SocketServiceImpl;
import pl.lanrator.ui.activities.main.MainActivityViewModel;
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderKt;
import pl.lanrator.ui.components.highlighting.engine.HighlightorState;
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentKt;
import pl.lanrator.ui.components.navigation.HeaderContentKt;
import pl.lanrator.ui.components.navigation.HeaderOptions;
import pl.lanrator.ui.components.navigation.LeobizAppNotInstalledErrorDialogKt;
import pl.lanrator.ui.components.navigation.LeobizRedirectionDialogKt;
import pl.lanrator.ui.components.navigation.LeobizRedirector;
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderState;
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsProductKt;
import pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaFilters;
import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleFilters;
import pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesScreen;
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsScreen;
import pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedScreen;
import pl.lanrator.ui.screens.orderHistory.filters.OrderFilters;
import pl.lanrator.ui.screens.orderHistory.filters.SavedOrderFilters;
import pl.lanrator.ui.screens.userData.components.UserActionItemKt;
import pl.lanrator.ui.screens.userData.model.StaticUserData;

// Shared lambda class: the id selects which receiver-taking function is invoked.
public final class ReceiverDispatcher implements Function0 {
    /**
     * Selects the target: ids 0 to 28 have dedicated cases, and every other value falls through to
     * the default.
     */
    public final int id;
    /**
     * Held as Object so one class can serve every target. Its real type is checked only by the
     * cast in invoke(), so a receiver that does not match its id is accepted here and fails later
     * with ClassCastException.
     */
    public final Object receiver;

    /**
     * Takes the receiver first and the id second, the reverse of the order the fields are declared
     * in.
     */
    public ReceiverDispatcher(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    /**
     * A null receiver passes any of these casts, because casting null never throws in Java, and it
     * reaches the target as null.
     */
    @Override
    public final Object invoke() {
        // Example: new ReceiverDispatcher("key", 17).invoke() casts "key" to String and returns
        // CacheConfig.a("key"). With id 2 the same string would throw ClassCastException, because
        // case 2 expects an OrderFilters.Search.
        switch (this.id) {
            case 0:
                return DeliveryEtaFilters.b((DeliveryEtaFilters) this.receiver);
            case 1:
                return OccasionsCommuniquesScreen.c((OccasionsCommuniquesScreen) this.receiver);
            // Cases 2 and 3 both call into OrderFilters but expect different receivers: the nested
            // Search type here and OrderFilters itself below. The receiver must match the exact
            // id, not just the class that owns the method.
            case 2:
                return OrderFilters.d((OrderFilters.Search) this.receiver);
            case 3:
                return OrderFilters.c((OrderFilters) this.receiver);
            case 4:
                return OrderFilters.Token.a((OrderFilters.Token) this.receiver);
            case 5:
                return SavedOrderFilters.b((SavedOrderFilters.Search) this.receiver);
            case 6:
                return ViewModelLazyKt.b((Fragment) this.receiver);
            case 7:
                return Scope.a((Scope) this.receiver);
            case 8:
                return FenixPasswordChangeKt.b((FenixChangePasswordViewModel) this.receiver);
            case 9:
                return KoinViewModelFactory.a((AndroidParametersHolder) this.receiver);
            case 10:
                return BottomSheetPromotionLadderKt.a((BottomSheetPromotionLadderState) this.receiver);
            case 11:
                return UserActionItemKt.a((StaticUserData) this.receiver);
            case 12:
                return OnlineBasketService.k((OnlineBasketService) this.receiver);
            case 13:
                return Filters.a((CoroutineScope) this.receiver);
            case 14:
                return HighlightorBottomSheetContentKt.g((HighlightorState) this.receiver);
            case 15:
                return OccasionsProductsScreen.b((OccasionsProductsScreen) this.receiver);
            // LocationService is not imported, so it resolves to a class in this same package.
            case 16:
                return LocationService.a((LocationService) this.receiver);
            case 17:
                return CacheConfig.a((String) this.receiver);
            case 18:
                return HeaderContentKt.a((HeaderOptions) this.receiver);
            case 19:
                return LeobizAppNotInstalledErrorDialogKt.c((MainActivityViewModel) this.receiver);
            case 20:
                return LeobizRedirectionDialogKt.c((LeobizRedirector) this.receiver);
            case 21:
                return DeliveryScheduleFilters.Changes.Token.a((DeliveryScheduleFilters.Changes.Token) this.receiver);
            case 22:
                return OccasionsProductsSelectedScreen.b((OccasionsProductsSelectedScreen) this.receiver);
            case 23:
                return FenixIdentifiers.c((ComponentName) this.receiver);
            case 24:
                return ModelAndErrorResponse.a((ModelAndErrorResponse) this.receiver);
            case 25:
                return ComplaintDetailsProductKt.c((ComplaintDetailsProduct) this.receiver);
            case 26:
                return BannerCacheService.a((BannerCacheService) this.receiver);
            case 27:
                return SocketServiceImpl.b((SocketServiceImpl) this.receiver);
            case 28:
                return FenixThemeKt.b((View) this.receiver);
            // Any id other than 0 to 28 lands here and needs a FenixBaseFragment receiver. An
            // out-of-range id paired with a non-null receiver of another type therefore fails with
            // ClassCastException instead of being rejected up front.
            default:
                return FenixFooterView.Companion.a((FenixBaseFragment) this.receiver);
        }
    }
}
