/*
 * Holds one Gson-mapped password rule and tests text against its regex, compiling it on the first
 * matches call and reusing it afterwards.
 */
package com.fendedex.fenix.v2.data.models

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class PasswordRequirementExpression(
    @SerializedName("passwordExpressionId") val id: Int? = null,
    @SerializedName("fieldName") val fieldName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("regex") val regex: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("regexInput") val regexInput: String? = null,
    @SerializedName("sort") val sort: Int? = null
) {
    /**
     * Transient so Gson skips this cache when reading or writing JSON.
     */
    @Transient
    var compiledRegex: Regex? = null

    fun matches(text:String):Boolean {
        if(compiledRegex==null)
            // A null or invalid regex leaves the cache null, so compilation is tried again on each
            // later call.
            compiledRegex = try { regex?.let { pattern -> Pattern.compile(pattern) }?.let { jave -> jave.toRegex() } }
            catch (e:Exception){e.printStackTrace();null}
        // Searches anywhere in the text: pattern [0-9] matches abc1. Without a compiled regex the
        // result is false.
        return compiledRegex?.containsMatchIn(text)==true
    }
}
