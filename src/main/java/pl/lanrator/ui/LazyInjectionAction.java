/*
 * Packs the arguments of one of four deferred calls into a single Function0 that invoke() runs
 * later. Variants 0 and 1 fetch a view model through Koin helpers, one given a Koin Scope and one
 * given a Fragment; variants 2 and 3 forward to the delivery screen's filter handler and the
 * counter's minus-ten click handler. All variants share seven Object fields, each constructor
 * fixes the variant and which argument lands in which field, and invoke() casts each field back to
 * the type its constructor stored.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

import pl.lanrator.domain.analitics.AnaliticsService;
import pl.lanrator.domain.filters.FilterService;
import pl.lanrator.ui.components.offer.counter.CounterKt;
import pl.lanrator.ui.components.offer.counter.CounterOptions;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.delivery.schedule.details.DeliveryScreen;

public final class LazyInjectionAction implements Function0 {
    // Selects which call invoke() makes; the meaning of the other fields depends on it
    public final int variant;
    /**
     * Field roles by variant: subject is a KClass (0, 1), CoroutineScope (2) or Function3 (3);
     * holder is a Scope (0), Fragment (1) or State (2, 3); key is a String (0, 1), State (2) or
     * Function1 (3).
     */
    public final Object provider;
    public final Object supplier;
    public final Object subject;
    public final Object key;
    public final Object qualifier;
    public final Object extra;
    public final Object holder;

    public LazyInjectionAction(KClass subject, Function0 provider, String key, Function0 supplier, Qualifier qualifier, Scope scope, Function0 extra) {
        this.variant = 0;
        this.subject = subject;
        this.provider = provider;
        this.key = key;
        this.supplier = supplier;
        this.qualifier = qualifier;
        this.holder = scope;
        this.extra = extra;
    }

    /**
     * Same seven values as variant 0, but with a Fragment in holder; invoke() passes them in this
     * constructor's order.
     */
    public LazyInjectionAction(Function0 provider, Function0 supplier, Fragment fragment, KClass subject, String key, Qualifier qualifier, Function0 extra) {
        this.variant = 1;
        this.provider = provider;
        this.supplier = supplier;
        this.holder = fragment;
        this.subject = subject;
        this.key = key;
        this.qualifier = qualifier;
        this.extra = extra;
    }

    /**
     * The three State arguments go to key, qualifier and holder in that order and reach
     * handleFilterAction in the same order, so swapping fields here changes which state the
     * handler sees.
     */
    public LazyInjectionAction(CoroutineScope coroutineScope, AnaliticsService analiticsService, FilterService filterService, HurtNavigator hurtNavigator, State firstState, State secondState, State thirdState) {
        this.variant = 2;
        this.subject = coroutineScope;
        this.provider = analiticsService;
        this.supplier = filterService;
        this.extra = hurtNavigator;
        this.key = firstState;
        this.qualifier = secondState;
        this.holder = thirdState;
    }

    /**
     * counterOptions lands in extra and onEnd in supplier; invoke() reads each back into the
     * position handleMinusTenClick expects.
     */
    public LazyInjectionAction(Function3 onChange, CounterOptions counterOptions, Function0 onStart, Function1 onValue, Function0 onEnd, MutableState mutableState, State state) {
        this.variant = 3;
        this.subject = onChange;
        this.extra = counterOptions;
        this.provider = onStart;
        this.key = onValue;
        this.supplier = onEnd;
        this.qualifier = mutableState;
        this.holder = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KClass kClass;
        String key;
        Qualifier qualifier;
        Function0 producer;
        // The constructors only ever set 0 to 3, so the default branch is variant 3.
        switch (this.variant) {
            case 0:
                kClass = (KClass) this.subject;
                producer = (Function0) this.provider;
                Function0 supplier = (Function0) this.supplier;
                Scope scope = (Scope) this.holder;
                // Nothing is fetched at construction; each invoke() calls the helper again and
                // returns its result unchanged.
                return GetViewModelKt.a(kClass, producer, (String) this.key, supplier, (Qualifier) this.qualifier, scope, (Function0) this.extra);
            case 1:
                producer = (Function0) this.provider;
                Function0 fragmentSupplier = (Function0) this.supplier;
                Fragment fragment = (Fragment) this.holder;
                kClass = (KClass) this.subject;
                key = (String) this.key;
                qualifier = (Qualifier) this.qualifier;
                Function0 extraFactory = (Function0) this.extra;
                return ViewModelLazyKt.c(producer, fragmentSupplier, fragment, kClass, key, qualifier, extraFactory);
            case 2:
                return DeliveryScreen.handleFilterAction((CoroutineScope) this.subject, (AnaliticsService) this.provider, (FilterService) this.supplier, (HurtNavigator) this.extra, (State) this.key, (State) this.qualifier, (State) this.holder);
            default:
                return CounterKt.handleMinusTenClick((Function3) this.subject, (CounterOptions) this.extra, (Function0) this.provider, (Function1) this.key, (Function0) this.supplier, (MutableState) this.qualifier, (State) this.holder);
        }
    }
}
