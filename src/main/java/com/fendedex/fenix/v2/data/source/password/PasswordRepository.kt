package com.fendedex.fenix.v2.data.source.password

import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.models.PasswordRequirementsRequest
import com.fendedex.fenix.v2.data.models.password.change.ChangePasswordRequiredRequest
import com.fendedex.fenix.v2.data.models.password.change.ChangePasswordRequiredResponse
import com.fendedex.fenix.v2.data.models.password.change.RequiredChangePasswordRequest
import com.fendedex.fenix.v2.data.models.password.change.UserChangePasswordRequest
import com.fendedex.fenix.v2.domain.rest.RestApi
import com.fendedex.fenix.v2.domain.rest.response.FenixApiError
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException

/**
 * Password calls of the login server. Success carries the body, Failure the API error the server
 * answered with, Error the exception of a call that did not get through.
 */
class PasswordRepository(
    private val restApi: RestApi
) {
    suspend fun getPasswordRequirements(): LoadResult<PasswordRequirements, FenixApiException> =
        restApi.getPasswordRequirements().use(
            { LoadResult.Success(it) },
            { LoadResult.Failure(null) },
            { LoadResult.Error(it) }
        )

    suspend fun getResetPasswordRequirements(token: String): LoadResult<PasswordRequirements, FenixApiException> =
        restApi.getResetPasswordRequirements(PasswordRequirementsRequest(token)).use(
            { LoadResult.Success(it) },
            { LoadResult.Failure(null) },
            { LoadResult.Error(it) }
        )

    suspend fun changePasswordByCode(
        changePasswordId: String,
        newPassword: String,
        clientIdWithScope: String
    ): LoadResult<ChangePasswordRequiredResponse, FenixApiError> =
        restApi.changePasswordByCode(
            ChangePasswordRequiredRequest(changePasswordId, newPassword, clientIdWithScope)
        ).use(
            { LoadResult.Success(it) },
            { LoadResult.Failure(it) },
            { LoadResult.Error(it) }
        )

    suspend fun requiredChangePassword(password: String): LoadResult<Unit, FenixApiError> =
        restApi.requiredChangePassword(RequiredChangePasswordRequest(password)).useNoContent(
            { LoadResult.Success(Unit) },
            { LoadResult.Failure(it) },
            { LoadResult.Error(it) }
        )

    suspend fun userChangePassword(
        oldPassword: String,
        newPassword: String
    ): LoadResult<Unit, FenixApiError> =
        restApi.userChangePassword(UserChangePasswordRequest(oldPassword, newPassword)).useNoContent(
            { LoadResult.Success(Unit) },
            { LoadResult.Failure(it) },
            { LoadResult.Error(it) }
        )
}
