/*
 * Wraps the user-related RestApi calls and maps each FenixModelAndErrorResponse into a result type
 * for callers. Most methods pass use three lambdas, whose argument types show them handling the
 * model, the API error and the exception in that order. Outside getUserInfo and validityUserInfo,
 * the API-error branch becomes Failure(null), so its details are dropped. The two revocation
 * methods return the raw response and leave the mapping to the caller.
 */
package com.fendedex.fenix.v2.data.source.user

import com.fendedex.fenix.v2.data.models.E360ApplicationInfoResponse
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.password.change.UserDeleteAccountAccessibilityRequest
import com.fendedex.fenix.v2.data.models.password.change.UserDeletionAccountResponse
import com.fendedex.fenix.v2.data.models.user.FenixUserInfoValidationError
import com.fendedex.fenix.v2.data.models.user.UserDataValidityRequest
import com.fendedex.fenix.v2.data.models.user.UserDataValidityResponse
import com.fendedex.fenix.v2.data.models.userForm.FenixGetRequiredFieldsResponse
import com.fendedex.fenix.v2.data.models.userForm.FenixSendCodeRequest
import com.fendedex.fenix.v2.data.models.userForm.FenixSendCodeSuccessResponse
import com.fendedex.fenix.v2.data.models.userForm.FenixVerifyCodeRequest
import com.fendedex.fenix.v2.domain.rest.RestApi
import com.fendedex.fenix.v2.domain.rest.response.FenixApiError
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import com.fendedex.fenix.v2.domain.rest.response.FenixModelAndErrorResponse
import okhttp3.ResponseBody

class UserRepository(
    private val restApi: RestApi
) {
    /**
     * The same token goes under both Authorization and Authorization-Mobile. With Kotlin's Map
     * plus, these two entries replace any same-named keys in USER_INFO_HEADERS_MAP. Each branch
     * fills only one field, so the caller checks which one is non-null.
     */
    suspend fun getUserInfo(token: String): FenixUserInfoResult =
        restApi.userInfo(
            RestApi.USER_INFO_HEADERS_MAP + mapOf(
                "Authorization" to token,
                "Authorization-Mobile" to token
            )
        ).use(
            { FenixUserInfoResult(response = it) },
            { FenixUserInfoResult(error = it) },
            { FenixUserInfoResult(exception = it) }
        )

    /**
     * The API-error branch maps to Failure(null) and discards the FenixApiError. Only the
     * exception branch keeps its cause, as Error.
     */
    suspend fun getRequiredFields(): LoadResult<FenixGetRequiredFieldsResponse, FenixApiException> =
        restApi.getRequiredFields().use(
            { LoadResult.Success(it) },
            { LoadResult.Failure(null) },
            { LoadResult.Error(it) }
        )

    /**
     * Uses the same mapping as getRequiredFields: the model becomes Success, the API error
     * Failure(null), and the exception Error.
     */
    suspend fun getAppInfo(): LoadResult<E360ApplicationInfoResponse, FenixApiException> =
        restApi.getApplicationInfo().use(
            { LoadResult.Success(it) },
            { LoadResult.Failure(null) },
            { LoadResult.Error(it) }
        )

    /**
     * key and method go into FenixSendCodeRequest in that order, and an API error again yields
     * Failure(null).
     */
    suspend fun sendCode(
        key: String,
        method: String
    ): LoadResult<FenixSendCodeSuccessResponse, FenixApiException> =
        restApi.sendCode(
            FenixSendCodeRequest(
                key,
                method
            )
        ).use(
            { LoadResult.Success(it) },
            { LoadResult.Failure(null) },
            { LoadResult.Error(it) }
        )

    suspend fun verifyCode(
        key: String,
        code: String
    ): LoadResult<ResponseBody, FenixApiError> {
        val response = restApi.verifySaveUserDataCode(
            FenixVerifyCodeRequest(
                key,
                code
            )
        )
        // Only a 400 status hands the API error to throwIfNotNull before mapping. Any other status
        // goes straight to use.
        if (response.code == 400) {
            response.error.throwIfNotNull()
        }
        // The failure type is FenixApiError, yet the error branch still produces Failure(null), so
        // callers get no error details here.
        return response.use(
            { LoadResult.Success(it) },
            { LoadResult.Failure(null) },
            { LoadResult.Error(it) }
        )
    }

    suspend fun validityUserInfo(
        name: String,
        lastName: String,
        email: String,
        phone: String
    ): LoadResult<UserDataValidityResponse, List<FenixUserInfoValidationError>> =
        restApi.validityUserInfo(
            UserDataValidityRequest(
                name,
                lastName,
                email,
                phone
            )
        ).use(
            { response ->
                if (response.dataValidationSucces == true) {
                    // Success needs dataValidationSucces to be exactly true. A false or null value
                    // falls to the else branch.
                    LoadResult.Success(response)
                } else {
                    // The field errors come from the two exists flags. For example, emailExists
                    // true with phoneExists null gives a list holding only EmailAlreadyTaken. If
                    // neither flag is true, the Failure carries an empty list.
                    val result = ArrayList<FenixUserInfoValidationError>()
                    if (response.emailExists == true) {
                        result.add(FenixUserInfoValidationError.EmailAlreadyTaken(null))
                    }
                    if (response.phoneExists == true) {
                        result.add(FenixUserInfoValidationError.PhoneAlreadyTaken(null))
                    }
                    LoadResult.Failure(result)
                }
            },
            { fenixApiError ->
                // An API error from the validity check is returned as Failure with no field
                // errors.
                LoadResult.Failure(ArrayList<FenixUserInfoValidationError>())
            },
            {
                // Exceptions keep their cause as Error, unlike API errors, which lose it above.
                LoadResult.Error(it)
            }
        )

    /**
     * Returns the response unmapped, so the caller must inspect both the model and the error.
     */
    suspend fun revokeUserApplicationAccess(): FenixModelAndErrorResponse<ResponseBody, FenixApiError> =
        restApi.revokeUserApplicationAccess()

    /**
     * Sends login and password as UserDeleteAccountAccessibilityRequest and, like
     * revokeUserApplicationAccess, returns the response unmapped.
     */
    suspend fun verifyUserAppAccessRevocation(
        login: String,
        password: String
    ): FenixModelAndErrorResponse<UserDeletionAccountResponse, FenixApiError> =
        restApi.verifyUserAppAccessRevocation(
            request = UserDeleteAccountAccessibilityRequest(
                login,
                password
            )
        )

}
