/*
 * Supplies a fixed in-memory list of four Complaints records covering the statuses COMPLETED,
 * IN_PROGRESS and SUBMITED and the resolutions Included, NoDecision, NotIncluded and PartIncluded.
 * The class holds no state, so each call builds a fresh list, and the first two entries leave
 * documents and deliveries to the Complaints constructor defaults.
 */
package pl.lanrator.data.complaints

class ComplaintsSample {

    fun sampleComplaints(): List<Complaints> {
        // The last two entries share createDate 12312999 and identical document and delivery
        // entries, differing only in complaintNo and resolution, so anything that sorts or groups
        // by date sees them as a tie.
        return listOf(
            Complaints(
                complaintNo = "123",
                createDate = 12312312,
                complaintStatus = ComplaintStatus.COMPLETED,
                complaintResolution = ComplaintResolution.Included,
                productsCount = 5
            ),
            Complaints(
                complaintNo = "1234",
                createDate = 12312315,
                complaintStatus = ComplaintStatus.IN_PROGRESS,
                complaintResolution = ComplaintResolution.NoDecision,
                productsCount = 2
            ),
            Complaints(
                complaintNo = "126",
                createDate = 12312999,
                complaintStatus = ComplaintStatus.SUBMITED,
                complaintResolution = ComplaintResolution.NotIncluded,
                productsCount = 1,
                documents = listOf(
                    ApiComplaintsListDocument(
                        "12",
                        "https://cataas.com/cat"
                    )
                ),
                deliveries = listOf(
                    ApiComplaintsListDocument(
                        "13",
                        "https://cataas.com/cat"
                    )
                )
            ),
            Complaints(
                complaintNo = "1267",
                createDate = 12312999,
                complaintStatus = ComplaintStatus.SUBMITED,
                complaintResolution = ComplaintResolution.PartIncluded,
                productsCount = 1,
                documents = listOf(
                    ApiComplaintsListDocument(
                        "12",
                        "https://cataas.com/cat"
                    )
                ),
                deliveries = listOf(
                    ApiComplaintsListDocument(
                        "13",
                        "https://cataas.com/cat"
                    )
                )
            )
        )
    }
}
