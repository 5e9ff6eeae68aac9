/*
 * Bundles eight two-argument callbacks behind one Function2 type. The constructor captures one
 * target object and a case number, and each invoke call passes the target plus both arguments to
 * the static method that case selects. All arguments arrive as Object and are cast on every call,
 * so the caller must pair the case number with a target and arguments of the matching types; a
 * mismatch shows up only when invoke runs.
 */
package pl.lanrator;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fendedex.fenix.v1.presentation.password.remind.enterData.FenixRemindPasswordEnterDataPage;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.DatabaseModuleKt;
import pl.lanrator.domain.basket.impl.DatabaseBasketService;
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState;
import pl.lanrator.ui.screens.news.list.NewsListScreen;
import pl.lanrator.ui.screens.news.list.NewsListViewModel;
import pl.lanrator.ui.screens.offer.filters.OfferOfflineFilters;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsOnlineFilters;

public final class MultiCaseFunction2 implements Function2 {
    /**
     * Cases 0 to 6 select a named branch, and any other value, negative or above 6, falls to the
     * default branch.
     */
    public final int variant;
    /**
     * Always passed as the first argument of the chosen call; depending on variant it is a filters
     * object, a KClass, a view model, a page, a service or a SafeCollector.
     */
    public final Object target;

    public MultiCaseFunction2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                // Unboxing first throws NullPointerException if it is null; the same holds for the
                // Boolean in case 5 and the Integer in the default branch.
                return AllPromotionsOnlineFilters.Manufacturer.manufacturerSelectionLabel((AllPromotionsOnlineFilters) this.target, ((Integer) first).intValue(), (String) second);
            case 1:
                return OfferOfflineFilters.withSearchPhrase((OfferOfflineFilters) this.target, (FilterExtraState) first, (String) second);
            case 2:
                return OfferOfflineFilters.OfferFilteredValues.withFieldTags((OfferOfflineFilters.OfferFilteredValues) this.target, (FilterExtraState) first, (List) second);
            case 3:
                return DatabaseModuleKt.createEmptyProxy((KClass) this.target, (Scope) first, (ParametersHolder) second);
            case 4:
                return NewsListScreen.onLifecycleEvent((NewsListViewModel) this.target, (LifecycleOwner) first, (Lifecycle.Event) second);
            case 5:
                return FenixRemindPasswordEnterDataPage.onFocusChange((FenixRemindPasswordEnterDataPage) this.target, (View) first, ((Boolean) second).booleanValue());
            case 6:
                return DatabaseBasketService.areCountsEqual((DatabaseBasketService) this.target, (List) first, (List) second);
            default:
                return SafeCollector_commonKt.a((SafeCollector) this.target, ((Integer) first).intValue(), (CoroutineContext.Element) second);
        }
    }
}
