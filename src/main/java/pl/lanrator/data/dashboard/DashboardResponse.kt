/*
 * Gson maps a dashboard payload into nested nullable types: the "data" object holds modules, and
 * each module carries a list of type/template pairs under the "json" key, a rotation and a box
 * type.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
	@SerializedName("data")
	val data: Data?
) {
	data class Data(
		@SerializedName("modules")
		val modules: List<Module>?
	) {
		override fun toString(): String {
			return "Data(modules=$modules)"
		}
	}

	data class JsonModule(
		@SerializedName("type")
		val type: Int?,
		@SerializedName("template")
		val template: Int?
	)

	data class Module(
		@SerializedName("json")
		val jsonModule: List<JsonModule>?,
		@SerializedName("rotation")
		val rotation: Int?,
		@SerializedName("box_type")
		val boxType: String?
	) {
		override fun toString(): String {
			return "Module(jsonModule=$jsonModule, rotation=$rotation, boxType=$boxType)"
		}
	}
}
