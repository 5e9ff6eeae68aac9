/*
 * Fetch modes read from either a name or a numeric code, so "2" and "Select" both become SELECT.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.toStringAsSerializedName

enum class FetchOptions {
    @SerializedName(value = "None", alternate = ["0"]) NONE,
    @SerializedName(value = "Diff", alternate = ["1"]) DIFF,
    @SerializedName(value = "Select", alternate = ["2"]) SELECT,
    @SerializedName(value = "All", alternate = ["3"]) ALL;

    /**
     * String templates and logging use toStringAsSerializedName rather than the constant name.
     */
    override fun toString() = this.toStringAsSerializedName
}
