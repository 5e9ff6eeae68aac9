/*
 * Adapts the delete-account view model's callbacks to a Kotlin Function1. The classId given at
 * construction picks one of five static handlers, and the held view model is passed to it. Ids 0
 * and 3 ignore the argument. Id 2 casts the argument to UserDeletionAccountResponse, while id 1
 * and every other id cast it to FenixApiException. Whatever the handler returns is passed back
 * unchanged.
 */
package com.fendedex.fenix.v1.presentation.deleteaccount;

import com.fendedex.fenix.v2.data.models.password.change.UserDeletionAccountResponse;
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException;

import kotlin.jvm.functions.Function1;

public final class ViewModelCallback implements Function1 {
    public final int classId;
    public final FenixDeleteAccountViewModel viewModel;

    public ViewModelCallback(FenixDeleteAccountViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return FenixDeleteAccountViewModel$deleteAccount$1.onDeleteFinished(this.viewModel);
            case 1:
                return FenixDeleteAccountViewModel$deleteAccount$1.onDeleteError(this.viewModel, (FenixApiException) value);
            case 2:
                return FenixDeleteAccountViewModel$verify$1.onVerifyResponse(this.viewModel, (UserDeletionAccountResponse) value);
            case 3:
                return FenixDeleteAccountViewModel$verify$1.onVerifyFinished(this.viewModel);
            // Any id outside 0 to 3, not only 4, lands here and is handled as a verify error.
            default:
                return FenixDeleteAccountViewModel$verify$1.onVerifyError(this.viewModel, (FenixApiException) value);
        }
    }
}
