/*
 * Runs one single-argument action chosen by index. Indices 0 to 3 apply a configuration function
 * from PushModuleKt, ServicesModuleKt, SocketModuleKt or UiModuleKt to a Koin Module. Index 4 and
 * above call a UiModuleKt function on a HurtNavigator. The constructor fixes the index, and invoke
 * returns whatever the called function returns.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import pl.lanrator.di.PushModuleKt;
import pl.lanrator.di.ServicesModuleKt;
import pl.lanrator.di.SocketModuleKt;
import pl.lanrator.di.UiModuleKt;
import pl.lanrator.ui.navigation.HurtNavigator;

// Module setup and navigation lambdas merged into one class; the index picks which one runs.
public final class UiModuleDispatcher implements Function1 {
    /**
     * Final and set only by the constructor, so an instance always runs the same action.
     */
    public final int index;

    public UiModuleDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        // Unlike the two-argument dispatchers, the cast happens inside each case, so the required
        // argument type depends on the index. Passing a HurtNavigator to index 2, or a Module to
        // index 10, throws ClassCastException. A null argument passes either cast and is forwarded
        // as null.
        switch (index) {
            case 0:
                return PushModuleKt.configurePushModule((Module) o);
            case 1:
                return ServicesModuleKt.configureModule((Module) o);
            case 2:
                return SocketModuleKt.defineSocketBeans((Module) o);
            case 3:
                return UiModuleKt.configureModule((Module) o);
            case 4:
                return UiModuleKt.openPromotionsWithBonus((HurtNavigator) o);
            case 5:
                return UiModuleKt.openShoppingLists((HurtNavigator) o);
            case 6:
                return UiModuleKt.openDeals((HurtNavigator) o);
            case 7:
                return UiModuleKt.openEstimatorFresh((HurtNavigator) o);
            case 8:
                return UiModuleKt.noOpNavigation((HurtNavigator) o);
            case 9:
                return UiModuleKt.openOrderHistory((HurtNavigator) o);
            case 10:
                return UiModuleKt.openSalesFresh((HurtNavigator) o);
            case 11:
                return UiModuleKt.openDownloads((HurtNavigator) o);
            case 12:
                return UiModuleKt.openContacts((HurtNavigator) o);
            case 13:
                return UiModuleKt.openOrderApproval((HurtNavigator) o);
            case 14:
                return UiModuleKt.openDeliveryEta((HurtNavigator) o);
            case 15:
                return UiModuleKt.openDocuments((HurtNavigator) o);
            case 16:
                return UiModuleKt.openPayments((HurtNavigator) o);
            case 17:
                return UiModuleKt.openDeliverySchedule((HurtNavigator) o);
            case 18:
                return UiModuleKt.openClientBudget((HurtNavigator) o);
            case 19:
                return UiModuleKt.openComplaints((HurtNavigator) o);
            case 20:
                return UiModuleKt.openNews((HurtNavigator) o);
            case 21:
                return UiModuleKt.noOpOffice((HurtNavigator) o);
            case 22:
                return UiModuleKt.replaceWithHome((HurtNavigator) o);
            case 23:
                return UiModuleKt.openPromotions((HurtNavigator) o);
            case 24:
                return UiModuleKt.openScanner((HurtNavigator) o);
            case 25:
                return UiModuleKt.openOfferIfNotShown((HurtNavigator) o);
            case 26:
                return UiModuleKt.openVelviLio((HurtNavigator) o);
            case 27:
                return UiModuleKt.noOpItem((HurtNavigator) o);
            case 28:
                return UiModuleKt.openOffer((HurtNavigator) o);
            // Index 29 and every other unmatched value, negatives included, treat the argument as
            // a HurtNavigator and call openAllPromotions. A Module passed with an out-of-range
            // index therefore fails the cast here.
            default:
                return UiModuleKt.openAllPromotions((HurtNavigator) o);
        }
    }
}
