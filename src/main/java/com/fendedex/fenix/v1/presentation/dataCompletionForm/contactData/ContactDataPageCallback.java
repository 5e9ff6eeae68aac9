/*
 * Single-argument Kotlin function that binds a contact-data page and forwards the payload, cast by
 * kind, to one of five static handlers on the page class, returning whatever the handler returns.
 * Kinds 0 to 3 expect an Event, a UserInfoViewState, a FenixNavigator and a phone String. Any
 * other kind treats the payload as an email String.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataPage;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.UserInfoViewState;
import com.fendedex.fenix.v2.core.Event;

import kotlin.jvm.functions.Function1;

public final class ContactDataPageCallback implements Function1 {
    public final FenixContactDataPage page;
    public final int kind;

    public ContactDataPageCallback(FenixContactDataPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object payload) {
        // The payload is cast inside each case, so a payload of the wrong type throws
        // ClassCastException only when invoke runs; a null payload passes every cast unchanged.
        switch (kind) {
            case 0:
                return FenixContactDataPage.onEvent(page, (Event) payload);
            case 1:
                return FenixContactDataPage.renderUserInfo(page, (UserInfoViewState) payload);
            case 2:
                return FenixContactDataPage.navigateWith(page, (FenixNavigator) payload);
            case 3:
                return FenixContactDataPage.onPhoneChanged(page, (String) payload);
            default:
                return FenixContactDataPage.onEmailChanged(page, (String) payload);
        }
    }
}
