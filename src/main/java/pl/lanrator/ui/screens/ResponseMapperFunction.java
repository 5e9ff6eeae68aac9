/*
 * Gathers thirty one-argument mappers behind one Kotlin Function1, selected by a kind fixed at
 * construction. Kinds 0 to 2 pass promotion status or name config values to PromotionDetailsType
 * helpers. Kinds 3 and 4 configure and parse a store-details deep link. Kinds 5 to 29 hand
 * responses or FenixApiException failures to AuthRepository and PasswordRepository functions. The
 * instance keeps no state besides kind, and invoke() returns whatever the chosen static function
 * returns.
 */
package pl.lanrator.ui.screens;

import com.fendedex.fenix.v2.data.models.PasswordRequirements;
import com.fendedex.fenix.v2.data.models.login.LoginNotifications;
import com.fendedex.fenix.v2.data.models.login.TokenResponse;
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse;
import com.fendedex.fenix.v2.data.models.password.change.ChangePasswordRequiredResponse;
import com.fendedex.fenix.v2.data.models.password.reset.ResetPasswordResponse;
import com.fendedex.fenix.v2.data.models.password.reset.VerifyCodeResponse;
import com.fendedex.fenix.v2.data.source.auth.AuthRepository;
import com.fendedex.fenix.v2.data.source.password.PasswordRepository;
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsNameConfig;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsStatus;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsType;
import pl.lanrator.ui.screens.velviLio.details.storeDetails.StoreDetailsScreenKt;

public final class ResponseMapperFunction implements Function1 {

    // selects which mapping invoke() forwards to
    public final int kind;

    /**
     * Any int is accepted, and values outside 0 to 28 are served by the default branch.
     */
    public ResponseMapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Each typed case casts value first, so a value of the wrong type throws
        // ClassCastException before the helper runs, while null passes the cast and reaches the
        // helper as null.
        switch (kind) {
            case 0: {
                return PromotionDetailsSettings$PromotionDetailsType.packetStatusText((PromotionDetailsSettings$PromotionDetailsStatus) value);
            }
            case 1: {
                return PromotionDetailsSettings$PromotionDetailsType.kucName((PromotionDetailsSettings$PromotionDetailsNameConfig) value);
            }
            case 2: {
                return PromotionDetailsSettings$PromotionDetailsType.priceStatusFooterText((PromotionDetailsSettings$PromotionDetailsStatus) value);
            }
            case 3: {
                return StoreDetailsScreenKt.configureDeeplink((DeepLinkScope) value);
            }
            case 4: {
                return StoreDetailsScreenKt.parseScreenFromDeeplink((DeepLinkingDefinition.ParseScope) value);
            }
            case 5: {
                return AuthRepository.resetPasswordSuccess((ResetPasswordResponse) value);
            }
            case 6: {
                // Kind 6 takes no payload: only null is accepted, and any other value throws
                // ClassCastException instead of being ignored. Kinds 12, 16, 23 and 27 follow the
                // same rule.
                if (value != null) {
                    throw new ClassCastException();
                }
                // value is not passed on, so the result depends only on which payload-free kind
                // was chosen.
                return AuthRepository.getNotificationsEmpty();
            }
            case 7: {
                // Failure kinds 7, 10, 13, 17, 18, 21, 24 and 28 all take a FenixApiException, so
                // an exception routed to the wrong one of them still casts and runs.
                return AuthRepository.getNotificationsError((FenixApiException) value);
            }
            case 8: {
                // Kinds 8 and 9, like 14 and 15 or 19 and 20, hand the same TokenResponse type to
                // two different helpers, so swapping kinds within a pair runs without error but
                // yields the other helper's result.
                return AuthRepository.tokenExchangeResult((TokenResponse) value);
            }
            case 9: {
                return AuthRepository.tokenExchangeSuccess((TokenResponse) value);
            }
            case 10: {
                return AuthRepository.tokenExchangeFailure((FenixApiException) value);
            }
            case 11: {
                return AuthRepository.verifyCodeSuccess((VerifyCodeResponse) value);
            }
            case 12: {
                if (value != null) {
                    throw new ClassCastException();
                }
                return AuthRepository.verifyCodeEmpty();
            }
            case 13: {
                return AuthRepository.verifyCodeFailure((FenixApiException) value);
            }
            case 14: {
                return AuthRepository.loginUserSuccess((TokenResponse) value);
            }
            case 15: {
                return AuthRepository.loginUserFromToken((TokenResponse) value);
            }
            case 16: {
                if (value != null) {
                    throw new ClassCastException();
                }
                return AuthRepository.resetPasswordEmpty();
            }
            case 17: {
                return AuthRepository.loginUserFailure((FenixApiException) value);
            }
            case 18: {
                return AuthRepository.resetPasswordFailure((FenixApiException) value);
            }
            case 19: {
                return AuthRepository.refreshLoginResult((TokenResponse) value);
            }
            case 20: {
                return AuthRepository.refreshLoginSuccess((TokenResponse) value);
            }
            case 21: {
                return AuthRepository.refreshLoginFailure((FenixApiException) value);
            }
            case 22: {
                return AuthRepository.userInfoSuccess((UserInfoResponse) value);
            }
            case 23: {
                if (value != null) {
                    throw new ClassCastException();
                }
                return AuthRepository.userInfoEmpty();
            }
            case 24: {
                return AuthRepository.userInfoFailure((FenixApiException) value);
            }
            case 25: {
                return AuthRepository.getNotificationsSuccess((LoginNotifications) value);
            }
            case 26: {
                return PasswordRepository.getPasswordRequirementsSuccess((PasswordRequirements) value);
            }
            case 27: {
                if (value != null) {
                    throw new ClassCastException();
                }
                return PasswordRepository.requiredChangePasswordFailure();
            }
            case 28: {
                return PasswordRepository.requiredChangePasswordError((FenixApiException) value);
            }
            // Serves kind 29 and every unmatched kind, casting to ChangePasswordRequiredResponse.
            // For example, kind -1 given a TokenResponse throws ClassCastException.
            default: {
                return PasswordRepository.changePasswordByCodeSuccess((ChangePasswordRequiredResponse) value);
            }
        }
    }

}
