/*
 * Gson maps a hall manager's name, phone numbers and email onto this class, with every field
 * nullable.
 */
package pl.lanrator.data.hallSelector

import com.google.gson.annotations.SerializedName

data class HallManager (
	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("phone")
	var phone: String? = null,

	@SerializedName("mobilePhone")
	var mobilePhone: String? = null,

	@SerializedName("email")
	var email: String? = null
) {
	/**
	 * Hall.toString embeds this output, showing all five fields.
	 */
	override fun toString(): String {
		return "HallManager(firstName=$firstName, lastName=$lastName, phone=$phone," +
			" mobilePhone=$mobilePhone, email=$email)"
	}
}
