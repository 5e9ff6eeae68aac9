/*
 * Packages one of four handlers, from the contact-data, login, basket and offer-icon screens, as a
 * no-argument Kotlin function holding the nine values each needs. Every constructor fixes kind and
 * fills the same nine fields, but most fields hold different types per kind, so their names fit
 * kind 0 at best. invoke casts each field back by kind and returns whatever the handler returns.
 * In every branch the handler gets the values in the same order its constructor took them, so a
 * constructor's parameter order is its handler's argument order.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.FenixEvents;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixUserContactDataScreenKt;
import com.fendedex.fenix.v2.presentation.screen.login.FenixLoginScreenKt;
import com.fendedex.fenix.v2.presentation.screen.login.FenixLoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.domain.analitics.AnaliticsService;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.ui.components.offer.icons.OfferIconPresets;
import pl.lanrator.ui.components.offer.icons.OfferIconsContainerKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.components.BasketProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductsCountConfig;
import pl.lanrator.ui.screens.basket.data.BasketItemMeta;

public final class ScreenStateSupplier  implements Function0 {
    // Selects which callback the call is forwarded to; the Object fields hold different types per kind.
    public final int kind;
    /**
     * Typed as MutableState because all four constructors pass one here, so invoke reads it and
     * errorState without a cast.
     */
    public final MutableState nameState;
    public final MutableState errorState;
    /**
     * A MutableState for kinds 0 and 1, a Function1 for kind 2 and an OfferIconPresets.Icons for
     * kind 3.
     */
    public final Object emailState;
    /**
     * A MutableState for kinds 0 and 1, a BasketType for kind 2 and a Function2 for kind 3.
     */
    public final Object phoneState;
    /**
     * A MutableState for kinds 0 and 1, a BasketItemMeta for kind 2 and a HurtNavigator for kind
     * 3.
     */
    public final Object passwordState;
    /**
     * A MutableState for kind 0, a Function0 for kind 1, a CoroutineScope for kind 2 and an Offer
     * for kind 3.
     */
    public final Object callback;
    /**
     * A MutableState for kind 0, a FenixLoginViewModel for kind 1, a Function0 for kind 2 and a
     * String for kind 3.
     */
    public final Object handler;
    /**
     * A MutableState for kind 0, FenixEvents for kind 1, a BasketProductsCountConfig for kind 2
     * and an AnaliticsService for kind 3.
     */
    public final Object eventSource;
    /**
     * A MutableState for kind 0, a State for kinds 1 and 3 and a Function1 for kind 2.
     */
    public final Object stateHolder;

    /**
     * Kind 0, the contact-data handler: all nine arguments are MutableState values.
     */
    public ScreenStateSupplier(MutableState nameState, MutableState errorState, MutableState emailState, MutableState phoneState, MutableState passwordState, MutableState callback, MutableState handler, MutableState eventSource, MutableState stateHolder) {
        this.kind = 0;
        this.nameState = nameState;
        this.errorState = errorState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.passwordState = passwordState;
        this.callback = callback;
        this.handler = handler;
        this.eventSource = eventSource;
        this.stateHolder = stateHolder;
    }

    /**
     * Kind 2, the basket remove handler; the seventh parameter fills errorState.
     */
    public ScreenStateSupplier(MutableState nameState, Function1 emailState, BasketType phoneState, BasketItemMeta passwordState, CoroutineScope callback, Function0 handler, MutableState errorState, BasketProductsCountConfig eventSource, Function1 stateHolder) {
        this.kind = 2;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.passwordState = passwordState;
        this.callback = callback;
        this.handler = handler;
        this.errorState = errorState;
        this.eventSource = eventSource;
        this.stateHolder = stateHolder;
    }

    /**
     * Kind 1, the login click handler.
     */
    public ScreenStateSupplier(Function0 callback, FenixLoginViewModel handler, MutableState nameState, MutableState errorState, FenixEvents eventSource, MutableState emailState, State stateHolder, MutableState phoneState, MutableState passwordState) {
        this.kind = 1;
        this.callback = callback;
        this.handler = handler;
        this.nameState = nameState;
        this.errorState = errorState;
        this.eventSource = eventSource;
        this.emailState = emailState;
        this.stateHolder = stateHolder;
        this.phoneState = phoneState;
        this.passwordState = passwordState;
    }

    /**
     * Kind 3, the offer icon click handler; nameState and errorState come seventh and eighth.
     */
    public ScreenStateSupplier(OfferIconPresets.Icons emailState, Function2 phoneState, HurtNavigator passwordState, Offer callback, String handler, AnaliticsService eventSource, MutableState nameState, MutableState errorState, State stateHolder) {
        this.kind = 3;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.passwordState = passwordState;
        this.callback = callback;
        this.handler = handler;
        this.eventSource = eventSource;
        this.nameState = nameState;
        this.errorState = errorState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState nameState = this.nameState;
                MutableState callback = (MutableState) this.callback;
                MutableState handler = (MutableState) this.handler;
                return FenixUserContactDataScreenKt.onContactDataStatesAction(nameState, this.errorState, (MutableState) this.emailState, (MutableState) this.phoneState, (MutableState) this.passwordState, callback, handler, (MutableState) this.eventSource, (MutableState) this.stateHolder);
            }
            case 1: {
                FenixLoginViewModel handler = (FenixLoginViewModel) this.handler;
                MutableState nameState = this.nameState;
                MutableState errorState = this.errorState;
                MutableState emailState = (MutableState) this.emailState;
                State stateHolder = (State) this.stateHolder;
                return FenixLoginScreenKt.onLoginClick((Function0) this.callback, handler, nameState, errorState, (FenixEvents) this.eventSource, emailState, stateHolder, (MutableState) this.phoneState, (MutableState) this.passwordState);
            }
            case 2: {
                BasketType phoneState = (BasketType) this.phoneState;
                MutableState errorState = this.errorState;
                return BasketProductKt.handleRemoveClick(this.nameState, (Function1) this.emailState, phoneState, (BasketItemMeta) this.passwordState, (CoroutineScope) this.callback, (Function0) this.handler, errorState, (BasketProductsCountConfig) this.eventSource, (Function1) this.stateHolder);
            }
        }
        // Any kind other than 0 to 2 is treated as kind 3.
        OfferIconPresets.Icons emailState = (OfferIconPresets.Icons) this.emailState;
        Function2 phoneState2 = (Function2) this.phoneState;
        AnaliticsService eventSource = (AnaliticsService) this.eventSource;
        MutableState nameState = this.nameState;
        return OfferIconsContainerKt.onOfferIconClick(emailState, phoneState2, (HurtNavigator) this.passwordState, (Offer) this.callback, (String) this.handler, eventSource, nameState, this.errorState, (State) this.stateHolder);
    }
}
