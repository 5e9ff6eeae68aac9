/*
 * Handles picking a basket type from the application mode dialog. Each invoke runs a fixed
 * sequence: it clears the dialog visibility flag, sends a basket change event, reports an order
 * type change, runs an optional callback and requests the new basket type. It then pushes the
 * dashboard only in one case. All collaborators are captured at construction and read at invoke
 * time.
 */
package pl.lanrator.ui.screens.salesChannel.components.dialogs;
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusScreen;
import pl.lanrator.ui.screens.dashboard.DashboardScreen;
import pl.lanrator.domain.analitics.events.order.OrderTypeChangeEvent;
import pl.lanrator.Cfg;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.analitics.AnaliticsService;
import pl.lanrator.domain.analitics.ChangeBasketTypeEventService;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.basket.Baskets;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class SelectApplicationModeLambda implements Function0 {
    public final Baskets baskets;
    public final ChangeBasketTypeEventService changeBasketTypeEventService;
    public final Map basketMap;
    /**
     * The type being selected. It feeds the change event, the analytics report, requestType and
     * the navigation check.
     */
    public final BasketType basketType;
    public final AnaliticsService analiticsService;
    public final Function0 callback;
    public final HurtNavigator navigator;

    public SelectApplicationModeLambda(Baskets baskets, ChangeBasketTypeEventService changeBasketTypeEventService, Map map, BasketType basketType, AnaliticsService analiticsService, Function0 function0, HurtNavigator hurtNavigator) {
        this.baskets = baskets;
        this.changeBasketTypeEventService = changeBasketTypeEventService;
        this.basketMap = map;
        this.basketType = basketType;
        this.analiticsService = analiticsService;
        this.callback = function0;
        this.navigator = hurtNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A mode button's click, as in SelectApplicationModeDialog. Nothing is validated or copied
        // here, so later changes to the shared baskets or map are seen at invoke time.
        BasketType type = this.basketType;
        Cfg.Flags.INSTANCE.setSelectApplicationModeDialogVisibility(false);
        // The current type is read before requestType runs, so the event records the old one.
        this.changeBasketTypeEventService.sendChangeBasketEvent(this.basketMap, type, this.baskets.getType().getValue());
        // The report's function builds an OrderTypeChangeEvent for the selected type and ignores
        // its continuation argument.
        this.analiticsService.report(this.analiticsService.defaultAnaliticsContext(), (Function1) continuation -> new OrderTypeChangeEvent(type));
        // The callback may be null and is then skipped. When present it runs before requestType is
        // called.
        if (this.callback != null) {
            this.callback.invoke();
        }
        this.baskets.requestType(type);
        // The dashboard is pushed only when both conditions hold: the last screen is
        // PromotionWithBonusScreen and SelfService was chosen. Choosing SelfService on any other
        // screen, or another type on that screen, pushes nothing. A null last item fails the
        // instanceof test.
        if (this.navigator.getLastItemOrNull() instanceof PromotionWithBonusScreen && type == BasketType.SelfService) {
            this.navigator.push(new DashboardScreen());
        }
        return Unit.INSTANCE;
    }
}
