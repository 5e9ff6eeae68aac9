/*
 * Adapts many one-argument callbacks to one Function1 class. The index given at construction picks
 * which static handler in PasswordRepository, UserRepository, FenixPersonalDataPage or
 * FenixPdfWebViewKt gets the argument, and invoke returns that handler's result unchanged. Indices
 * 0 to 8 go to password handlers, 9 to 26 to user handlers, 27 and 28 to navigation, and any other
 * value to ignoreFlag. The index is final, so an instance takes the same branch on every call.
 */
package com.fendedex.fenix.v2.data.source.password;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataPage;
import com.fendedex.fenix.v2.data.models.E360ApplicationInfoResponse;
import com.fendedex.fenix.v2.data.models.PasswordRequirements;
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse;
import com.fendedex.fenix.v2.data.models.user.UserDataValidityResponse;
import com.fendedex.fenix.v2.data.models.userForm.FenixGetRequiredFieldsResponse;
import com.fendedex.fenix.v2.data.models.userForm.FenixSendCodeSuccessResponse;
import com.fendedex.fenix.v2.data.source.user.UserRepository;
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException;
import com.fendedex.fenix.v2.presentation.components.webView.FenixPdfWebViewKt;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

/**
 * Each instance stands for one callback. The caller must pair an index with the argument type its
 * case expects, because a mismatch only shows up as a ClassCastException when invoke runs.
 */
public final class PasswordFlowDispatcher implements Function1 {
    public final int index;

    /**
     * No range check is done: an out-of-range index is accepted here and later falls to the
     * default branch.
     */
    public PasswordFlowDispatcher(int index) {
        this.index = index;
    }

    /**
     * A null obj passes any cast and reaches a typed handler as null. An object of the wrong type
     * throws ClassCastException before any handler runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Callbacks without a result only accept null as their argument
        switch (this.index) {
            case 0:
                // Both arms of the conditional yield obj, so this is a plain obj == null test; any
                // other value reaches the throw below.
                if ((obj != null ? obj : null) == null) {
                    return PasswordRepository.changePasswordByCodeFailure();
                }
                throw new ClassCastException();
            // Error cases take a FenixApiException; for example, index 1 with exception e returns
            // changePasswordByCodeError(e).
            case 1:
                return PasswordRepository.changePasswordByCodeError((FenixApiException) obj);
            case 2:
                if ((obj != null ? obj : null) == null) {
                    return PasswordRepository.passwordRequirementsFailure();
                }
                throw new ClassCastException();
            case 3:
                return PasswordRepository.passwordRequirementsError((FenixApiException) obj);
            case 4:
                return PasswordRepository.passwordRequirementsSuccess((PasswordRequirements) obj);
            case 5:
                if ((obj != null ? obj : null) == null) {
                    return PasswordRepository.resetPasswordRequirementsFailure();
                }
                throw new ClassCastException();
            case 6:
                return PasswordRepository.resetPasswordRequirementsError((FenixApiException) obj);
            case 7:
                if ((obj != null ? obj : null) == null) {
                    return PasswordRepository.userChangePasswordFailure();
                }
                throw new ClassCastException();
            case 8:
                return PasswordRepository.userChangePasswordError((FenixApiException) obj);
            // UserRepository handlers start here. The verify-code pair, 18 and 19, has no failure
            // case.
            case 9:
                return UserRepository.appInfoSuccess((E360ApplicationInfoResponse) obj);
            case 10:
                if ((obj != null ? obj : null) == null) {
                    return UserRepository.appInfoFailure();
                }
                throw new ClassCastException();
            case 11:
                return UserRepository.appInfoError((FenixApiException) obj);
            case 12:
                return UserRepository.requiredFieldsSuccess((FenixGetRequiredFieldsResponse) obj);
            case 13:
                if ((obj != null ? obj : null) == null) {
                    return UserRepository.requiredFieldsFailure();
                }
                throw new ClassCastException();
            case 14:
                return UserRepository.requiredFieldsError((FenixApiException) obj);
            case 15:
                return UserRepository.sendCodeSuccess((FenixSendCodeSuccessResponse) obj);
            case 16:
                if ((obj != null ? obj : null) == null) {
                    return UserRepository.sendCodeFailure();
                }
                throw new ClassCastException();
            case 17:
                return UserRepository.sendCodeError((FenixApiException) obj);
            case 18:
                // Takes the same response type as case 9.
                return UserRepository.verifyCodeSuccess((E360ApplicationInfoResponse) obj);
            case 19:
                return UserRepository.verifyCodeError((FenixApiException) obj);
            case 20:
                return UserRepository.validitySuccess((UserDataValidityResponse) obj);
            case 21:
                if ((obj != null ? obj : null) == null) {
                    return UserRepository.validityFailure();
                }
                throw new ClassCastException();
            case 22:
                return UserRepository.validityError((FenixApiException) obj);
            case 23:
                return UserRepository.userInfoSuccess((UserInfoResponse) obj);
            case 24:
                if ((obj != null ? obj : null) == null) {
                    return UserRepository.userInfoFailure();
                }
                throw new ClassCastException();
            case 25:
                return UserRepository.userInfoError((FenixApiException) obj);
            // The only case that passes a raw okhttp ResponseBody instead of a model.
            case 26:
                return UserRepository.responseBodySuccess((ResponseBody) obj);
            // Cases 27 and 28 take a FenixNavigator rather than a response.
            case 27:
                return FenixPersonalDataPage.navigateToContactData((FenixNavigator) obj);
            case 28:
                return FenixPersonalDataPage.navigateToContactPage((FenixNavigator) obj);
            // Catches every index not listed, negatives included; for example, index 29 with
            // Boolean.TRUE returns ignoreFlag(Boolean.TRUE), and a non-Boolean argument throws
            // ClassCastException.
            default:
                return FenixPdfWebViewKt.ignoreFlag((Boolean) obj);
        }
    }
}
