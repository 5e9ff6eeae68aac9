/*
 * Builds a fixed list of four DeliveryEtaResponse values for showing or testing delivery ETA lists
 * without a data source. Each entry sets a number, sale channel, assortment, date in epoch
 * milliseconds, hour range, net and gross values, an address and a status; every other field keeps
 * its constructor default.
 */
package pl.lanrator.data.delivery

import org.koin.core.component.KoinComponent

/**
 * Holds no state of its own, so every call returns a freshly built list.
 */
class DeliveryEtaSamples : KoinComponent{
    /**
     * Statuses cover PLANNING, IN_PREPARATION and READY_FOR_COLLECTION twice and never ON_THE_WAY,
     * so by DeliveryEtaStatusType.isPlanning the first two entries count as planning and the last
     * two do not. Gross runs 20% over net in the first three entries, e.g. 500.0 to 600.0, and
     * goes from 120.0 to 150.0 in the fourth. Consecutive delivery dates are one day, 86,400,000
     * ms, apart.
     */
    fun deliveryEtaList(): List<DeliveryEtaResponse> {
        return listOf(
            DeliveryEtaResponse(
                deliveryNumber = "D000001",
                saleChannel = "E-commerce",
                assortment = 101,
                assortmentName = "Electronics",
                deliveryDate = 1696156800000, // 2023-10-01
                deliveryHour = "14:00-16:00",
                netValue = 500.0,
                grossValue = 600.0,
                address = DeliveryEtaAddress(
                    contractorId = "C123456",
                    alternative = false,
                    city = "Warsaw",
                    street = "Main Street",
                    zipCode = "00-001",
                    name = "John Doe"
                ),
                status = DeliveryEtaStatus(
                    color = "#00FF00",
                    type = DeliveryEtaStatusType.PLANNING
                )
            ),
            DeliveryEtaResponse(
                deliveryNumber = "D000002",
                saleChannel = "Retail",
                assortment = 102,
                assortmentName = "Clothing",
                deliveryDate = 1696243200000, // 2023-10-02
                deliveryHour = "12:00-14:00",
                netValue = 150.0,
                grossValue = 180.0,
                address = DeliveryEtaAddress(
                    contractorId = "C234567",
                    alternative = true,
                    city = "Krakow",
                    street = "High Street",
                    zipCode = "31-001",
                    name = "Alice Johnson"
                ),
                status = DeliveryEtaStatus(
                    color = "#0000FF",
                    type = DeliveryEtaStatusType.IN_PREPARATION
                )
            ),
            DeliveryEtaResponse(
                deliveryNumber = "D000003",
                saleChannel = "E-commerce",
                assortment = 103,
                assortmentName = "Home Appliances",
                deliveryDate = 1696329600000, // 2023-10-03
                deliveryHour = "16:00-18:00",
                netValue = 800.0,
                grossValue = 960.0,
                address = DeliveryEtaAddress(
                    contractorId = "C345678",
                    alternative = false,
                    city = "Poznan",
                    street = "Market Street",
                    zipCode = "61-001",
                    name = "Emily White"
                ),
                status = DeliveryEtaStatus(
                    color = "#FFA500",
                    type = DeliveryEtaStatusType.READY_FOR_COLLECTION
                )
            ),
            DeliveryEtaResponse(
                deliveryNumber = "D000004",
                saleChannel = "Retail",
                assortment = 104,
                assortmentName = "Books",
                deliveryDate = 1696416000000, // 2023-10-04
                deliveryHour = "10:00-12:00",
                netValue = 120.0,
                grossValue = 150.0,
                address = DeliveryEtaAddress(
                    contractorId = "C456789",
                    alternative = true,
                    city = "Gdansk",
                    street = "Bookstore Lane",
                    zipCode = "80-001",
                    name = "Michael Brown"
                ),
                status = DeliveryEtaStatus(
                    color = "#800080",
                    type = DeliveryEtaStatusType.READY_FOR_COLLECTION
                )
            )
        )
    }
}
