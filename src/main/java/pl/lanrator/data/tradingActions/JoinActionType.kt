/*
 * Agreement kinds a join request carries, serialized as term or rodo, each with a button label
 * resource.
 */
package pl.lanrator.data.tradingActions

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import pl.lanrator.R

enum class JoinActionType(
    @StringRes val buttonText: Int
) {
    @SerializedName("term") TERM(R.string.confirm),
    @SerializedName("rodo") RODO(R.string.close)
}
