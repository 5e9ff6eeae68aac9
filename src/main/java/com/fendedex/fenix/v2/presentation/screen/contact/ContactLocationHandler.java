package com.fendedex.fenix.v2.presentation.screen.contact;

import kotlin.jvm.functions.Function1;

/** Function1 callbacks for the contact-with-us Java-to-Kotlin bridge. */
public final class ContactLocationHandler implements Function1 {
    public final int kind;
    public final FenixContactWithUsScreenViewModel viewModel;

    public ContactLocationHandler(FenixContactWithUsScreenViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object location) {
        // Both kinds cast the argument to FenixLocation, so it must be a FenixLocation or null for
        // the cast to succeed.
        switch (kind) {
            case 0:
                return FenixContactWithUsScreenKt$FenixContactWithUsScreen$5.onLocationSelected(
                        viewModel, (FenixLocation) location);
            default:
                return FenixContactWithUsScreenKt$FenixContactWithUsScreen$5.onNullableLocationSelected(
                        viewModel, (FenixLocation) location);
        }
    }
}
