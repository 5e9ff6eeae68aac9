/*
 * Builds fixed in-memory estimator data. Five product estimations feed two products, the two
 * products feed a header, and a separate factory builds a standalone position with four estimation
 * entries. Products and estimations are created once per instance, so every header built from one
 * instance points at the same objects and lists. Each position call, by contrast, builds a new
 * estimation list. Timestamps are Unix seconds, and only the header's declaration and read times
 * come from the clock.
 */
package pl.lanrator.data.estimatorFresh

import org.koin.core.component.KoinComponent

class EstimatorFreshSamples: KoinComponent {
    /**
     * This is the only estimation with formPosId 1; the other four use 2, and all five share one
     * delivery and release timestamp.
     */
    private val estimation1: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            dayNr = 1,
            formPosId = 1,
            declarationQuantityChange = 100.00,
            declarationQuantity =  10.00,
            deliveryDate = 1703254586,
            releaseDate = 1703254586
        )
    /**
     * Equal field for field to estimation3, so as data classes the two compare equal and hash
     * alike; this instance is also reused in position2.
     */
    private val estimation2: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            dayNr = 1,
            formPosId = 2,
            declarationQuantityChange = 150.00,
            declarationQuantity =  15.00,
            deliveryDate = 1703254586,
            releaseDate = 1703254586
        )
    private val estimation3: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            dayNr = 1,
            formPosId = 2,
            declarationQuantityChange = 150.00,
            declarationQuantity =  15.00,
            deliveryDate = 1703254586,
            releaseDate = 1703254586
        )
    /**
     * Zero declared quantity with a nonzero change; estimation5 repeats it exactly, giving
     * position1 two equal zero-quantity entries.
     */
    private val estimation4: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            dayNr = 1,
            formPosId = 2,
            declarationQuantityChange = 150.00,
            declarationQuantity =  0.00,
            deliveryDate = 1703254586,
            releaseDate = 1703254586
        )
    private val estimation5: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            dayNr = 1,
            formPosId = 2,
            declarationQuantityChange = 150.00,
            declarationQuantity =  0.00,
            deliveryDate = 1703254586,
            releaseDate = 1703254586
        )
    /**
     * Holds all five estimations, including four whose formPosId 2 differs from this product's own
     * formPosId 1.
     */
    val position1: EstimatorFreshProduct =
        EstimatorFreshProduct(
            daysNr = 1,
            wareId = "ABC123",
            formPosId = 1,
            productName = "Product XYZ",
            netPrice = 50.00,
            grossPrice = 60.00,
            measureUnit = "kg",
            packagingMethod = 2.5,
            estimationPercent = 5,
            netValue = 500.00,
            grossValue = 600.00,
            package_ = 2.0,
            formEstymationHeaderId = 1,
            estimations = arrayListOf(estimation1, estimation2, estimation3, estimation4, estimation5)
        )
    /**
     * Its list holds the same estimation2 object as position1's list, so any mutation of that
     * object through either product shows in both.
     */
    val position2: EstimatorFreshProduct =
        EstimatorFreshProduct(
            daysNr = 2,
            wareId = "XYZ789",
            formPosId = 2,
            productName = "Another Product",
            netPrice = 40.00,
            grossPrice = 45.00,
            measureUnit = "pcs",
            packagingMethod = 1.5,
            estimationPercent = 8,
            netValue = 360.00,
            grossValue = 405.00,
            package_ = 1.0,
            formEstymationHeaderId = 2,
            estimations = arrayListOf(estimation2)
        )

    /**
     * Calls samplesEstimationsPositions every time, so each returned position gets its own new
     * estimation list; all other fields are constants.
     */
    fun sampleEstimatorFreshPosition(): EstimatorFreshPosition {
        return EstimatorFreshPosition(
            numberOfDays = 7,
            productId = "12345",
            formPositionId = 1,
            manufacturerName = "SALATA MASLOWA",
            imageUrl = "https://cdn.galleries.smcloud.net/t/galleries/gf-UCRz-VXMu-CoeW_salata-witaminy-i-mikroelementy-potrzebne-w-ciazy-664x442-nocrop.jpg",
            productName = "OIW Franczyza",
            netPrice = 10.99,
            grossPrice = 12.99,
            unitOfMeasure = "opa",
            packingMethod = 2.0,
            estimationPercentage = 50,
            netValue = 40.0,
            grossValue = 48.8,
            package_ = 1.3,
            formEstimationHeaderId = 100,
            subcategorySap = "ABC123",
            estimations = samplesEstimationsPositions()
        )
    }

    /**
     * Reads the clock twice, dividing milliseconds by 1000 to get whole Unix seconds, so
     * declarationDate and dateRead vary per call and may differ by a second. The positions list is
     * new on each call, but its two products are the shared instance fields.
     */
    fun sampleFormPositionsHeader() : EstimatorFreshHeader {
        return EstimatorFreshHeader(
            name = "Form 123",
            code = "F123",
            deliveryDateFrom = 1700514400,
            deliveryDateTo = 1701514400,
            status = StatusTypes.DECLARATION_CORRECTIONS,
            declarationDate = System.currentTimeMillis() / 1000,
            declarationUser = "John Doe",
            dateRead = System.currentTimeMillis() / 1000,
            declarationDownward = false,
            declarationFrom = 1704514400,
            declarationTo = 1714514400,
            positions = arrayListOf(position1, position2)

        )
    }

    /**
     * Four entries whose declarationDate and deliveryDate values each step up by 86400 seconds,
     * one day. The last two share dayNumber 4 and formPositionId 5 and differ in change quantity
     * and in isEditable; the last entry is the only read-only one.
     */
    fun samplesEstimationsPositions(): ArrayList<EstimationsPositions> {
        return arrayListOf(
            EstimationsPositions(
                dayNumber = 1,
                formPositionId = 1,
                declarationQuantityChange = 10.00,
                declarationQuantity = 120.00,
                declarationDate = 1704100106,
                deliveryDate = 1704100106,
                isEditable = true
            ),
            EstimationsPositions(
                dayNumber = 1,
                formPositionId = 2,
                declarationQuantityChange = 60.00,
                declarationQuantity = 160.00,
                declarationDate = 1704186506,
                deliveryDate = 1704186506,
                isEditable = true
            ),
            EstimationsPositions(
                dayNumber = 4,
                formPositionId = 5,
                declarationQuantityChange = 40.00,
                declarationQuantity = 85.00,
                declarationDate = 1704272906,
                deliveryDate = 1704272906,
                isEditable = true
            ),
            EstimationsPositions(
                dayNumber = 4,
                formPositionId = 5,
                declarationQuantityChange = 10.00,
                declarationQuantity = 85.00,
                declarationDate = 1704359306,
                deliveryDate = 1704359306,
                isEditable = false
            )
        )
    }
}
