package com.fendedex.fenix.v2.presentation.screen.contact;

import kotlin.Unit;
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
        // Both kinds cast the argument to FenixLocation and ask for that voivodship's support; kind 0
        // needs a location, any other kind also takes null (and asks with a null name).
        switch (kind) {
            case 0:
                viewModel.getTechnicalSupportByVoivodship(((FenixLocation) location).getName());
                return Unit.INSTANCE;
            default:
                viewModel.getTechnicalSupportByVoivodship(location == null ? null : ((FenixLocation) location).getName());
                return Unit.INSTANCE;
        }
    }
}
