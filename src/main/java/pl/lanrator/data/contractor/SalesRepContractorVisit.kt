/*
 * Holds one planned or recorded sales-rep visit to a contractor. Gson's SerializedName annotations
 * bind the capitalised JSON keys, such as "ContractorId" and "DatePlan", to the Kotlin properties.
 * dayOfVisit has no annotation, so its JSON key is the property name itself. It defaults to
 * VisitForDay.Today.
 */
package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

data class SalesRepContractorVisit(
        @SerializedName("ContractorId")
        var contractorId: String? = "",

        @SerializedName("Idx")
        var idx: String,

        @SerializedName("Type")
        var type: Int? = 0,

        @SerializedName("Name")
        var name: String? = "",

        @SerializedName("DatePlan")
        var datePlan: Long? = null,

        @SerializedName("DateFrom")
        var dateFrom: Long? = null,

        @SerializedName("DateTo")
        var dateTo: Long? = null,

        @SerializedName("Comment")
        var comment: String? = "",

        @SerializedName("WhoPlanned")
        var whoPlanned: String? = "",

        @SerializedName("Required")
        var required: String? = "",

        @SerializedName("Status")
        var status: String? = "",

        @SerializedName("Time")
        var time: String? = "",

        @SerializedName("Modification")
        var modification: Long? = null,

        @SerializedName("InOrder")
        var inOrder: Int? = null,
        var dayOfVisit: VisitForDay? = VisitForDay.Today

) {
        /**
         * Reproduces the data-class toString form field by field. A property added to the
         * constructor will not appear in the output until it is also added to this string.
         */
        override fun toString(): String {
                return "SalesRepContractorVisit(contractorId=$contractorId, idx=$idx, type=$type, name=$name, datePlan=$datePlan, dateFrom=$dateFrom, dateTo=$dateTo, comment=$comment, whoPlanned=$whoPlanned, required=$required, status=$status, time=$time, modification=$modification, inOrder=$inOrder, dayOfVisit=$dayOfVisit)"
        }

}
