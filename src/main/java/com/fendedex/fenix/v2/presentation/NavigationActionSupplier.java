/*
 * Wraps one of two navigation handlers as a no-argument Kotlin function, holding the callback and
 * navigator until the call happens. Kind 0 calls the contact-data screen handler and any other
 * kind the top bar handler; both receive the same two stored values, and the handler's return
 * value is passed back unchanged.
 */
package com.fendedex.fenix.v2.presentation;

import com.fendedex.fenix.v2.presentation.components.FenixTopBarKt;
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixUserContactDataScreenKt;

import kotlin.jvm.functions.Function0;

public final class NavigationActionSupplier implements Function0 {
    // Selects which navigation callback the call is forwarded to.
    public final int kind;
    public final Function0 callback;
    public final FenixNavigator navigator;

    public NavigationActionSupplier(Function0 callback, FenixNavigator navigator, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return FenixUserContactDataScreenKt.onContactDataNavigation(this.callback, this.navigator);
            }
        }
        // Fallback for every kind other than 0.
        return FenixTopBarKt.onTopBarNavigation(this.callback, this.navigator);
    }
}
