/*
 * Supplies hard-coded data for the new-complaint flow: document numbers, a single
 * NewComplaintPositions, a list of four positions, product offers and complaint reasons. The class
 * holds no state, so each call builds new lists. Positions carry photos as
 * SendComplaintPhotoResponse values wrapping ComplaintPhotos, and the same two photo URLs with ids
 * image1 and image2 recur across the samples.
 */
package pl.lanrator.data.complaints

import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions

class NewComplaintPositionsSample {

    /**
     * Nine entries, but "9158363006" appears at index 0 and again at index 2, so code that builds
     * a set or keys by number ends up with eight distinct values.
     */
    fun sampleNewComplaintDocumentNumberList(): List<String> {
        return listOf("9158363006", "9158363007", "9158363006", "9158363012", "9158362879", "9158361223", "9158361222", "9158361221", "9158361220")
    }

    /**
     * One position with two attached photos; its fourth argument "9153227319" matches every
     * position in sampleNewComplaintPositionsList, while its first argument "225502" matches none
     * of them.
     */
    fun sampleNewComplaintPositions(): NewComplaintPositions {
        return NewComplaintPositions(
            "225502",
            "WÓDKA STOCK PRESTIGE 40% 500 ml",
            "",
            "9153227319",
            netValue = 36.29,
            reason = ComplaintReason(name = "Rezygnacja klienta"),
            attachedPhotos = listOf(
                SendComplaintPhotoResponse(
                    imageUrls = ComplaintPhotos("https://img.shop.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg", null),
                    imageId = "image1",
                ),
                SendComplaintPhotoResponse(
                    imageUrls = ComplaintPhotos("https://img.shop.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg", null),
                    imageId = "image2",
                )
            )
        )
    }

    /**
     * The first position passes no attachedPhotos and so takes the constructor default. The other
     * three differ only in their first argument and carry identical photos, so imageId "image1"
     * occurs three times across the list and any lookup keyed by imageId alone cannot tell those
     * positions apart.
     */
    fun sampleNewComplaintPositionsList(): List<NewComplaintPositions> {
        return listOf(
            NewComplaintPositions(
                "122916",
                "PIWO ŻYWIEC 5,5% 500 ml GŻ BUT ZW",
                "",
                "9153227319",
                netValue = 34.29,
                reason = ComplaintReason(name = "Rezygnacja klienta"),
            ),
            NewComplaintPositions(
                "2255025",
                "WÓDKA STOCK PRESTIGE 40% 500 ml",
                "",
                "9153227319",
                netValue = 36.29,
                reason = ComplaintReason(name = "Rezygnacja klienta"),
                attachedPhotos = listOf(
                    SendComplaintPhotoResponse(
                        imageUrls = ComplaintPhotos("https://img.shop.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg", null),
                        imageId = "image1",
                    ),
                    SendComplaintPhotoResponse(
                        imageUrls = ComplaintPhotos("https://img.shop.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg", null),
                        imageId = "image2",
                    )
                )
            ),
            NewComplaintPositions(
                "2255023",
                "WÓDKA STOCK PRESTIGE 40% 500 ml",
                "",
                "9153227319",
                netValue = 36.29,
                reason = ComplaintReason(name = "Rezygnacja klienta"),
                attachedPhotos = listOf(
                    SendComplaintPhotoResponse(
                        imageUrls = ComplaintPhotos("https://img.shop.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg", null),
                        imageId = "image1",
                    ),
                    SendComplaintPhotoResponse(
                        imageUrls = ComplaintPhotos("https://img.shop.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg", null),
                        imageId = "image2",
                    )
                )
            ),
            NewComplaintPositions(
                "2255024",
                "WÓDKA STOCK PRESTIGE 40% 500 ml",
                "",
                "9153227319",
                netValue = 36.29,
                reason = ComplaintReason(name = "Rezygnacja klienta"),
                attachedPhotos = listOf(
                    SendComplaintPhotoResponse(
                        imageUrls = ComplaintPhotos("https://img.shop.example/ECT/Z/zdjecie_glowne/163/191/697279.jpeg", null),
                        imageId = "image1",
                    ),
                    SendComplaintPhotoResponse(
                        imageUrls = ComplaintPhotos("https://img.shop.example/ECT/Z/zdjecie_glowne/24/221/202973.jpeg", null),
                        imageId = "image2",
                    )
                )
            )
        )
    }

    /**
     * Every offer has manufacturerBrand set to "STOCK".
     */
    fun sampleNewComplaintProductList(): List<Offer> {
        // The productIds are distinct, and every name contains "STOCK", once at the end as in the
        // third entry, so a name search for "STOCK" matches all four offers.
        return listOf(
            Offer(productId = "1111", name = "WÓDKA STOCK PRESTIGE 40% 500 ml", manufacturerBrand = "STOCK"),
            Offer(productId = "2222", name = "GIN STOCK 38% 700 ml", manufacturerBrand = "STOCK"),
            Offer(productId = "3333", name = "WÓDKA AMUNDSEN 40% 1 l STOCK", manufacturerBrand = "STOCK"),
            Offer(productId = "4444", name = "WÓDKA STOCK PRESTIGE 40% 200 ml", manufacturerBrand = "STOCK")
        )
    }

    /**
     * These reasons set id and symbol, whereas the position samples build reasons from a name
     * only; no name here equals "Rezygnacja klienta", so looking up a sample position's reason in
     * this list finds no match.
     */
    fun sampleNewComplaintReasons(): List<ComplaintReason> {
        return listOf(
            ComplaintReason(id = 1, symbol = "S1", name = "xxx1"),
            ComplaintReason(id = 2, symbol = "S2", name = "xxx2"),
            ComplaintReason(id = 3, symbol = "S3", name = "xxx3")
        )
    }
}
