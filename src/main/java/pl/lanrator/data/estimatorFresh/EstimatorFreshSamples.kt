package pl.lanrator.data.estimatorFresh

import org.koin.core.component.KoinComponent

/**
 * Fixed sample data for fresh estimator types; every value is hardcoded, so it suits previews or
 * tests, not live screens.
 */
class EstimatorFreshSamples: KoinComponent {
    /**
     * All five estimations share estimationId 1, so that id does not identify a single entry in
     * these samples.
     */
    private val estimation1: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            estimationId = 1,
            formPositionId = 1,
            price = 100.00,
            quantity =  10.00,
            modificationDate = 1703254586,
            creationDate = 1703254586
        )
    private val estimation2: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            estimationId = 1,
            formPositionId = 2,
            price = 150.00,
            quantity =  15.00,
            modificationDate = 1703254586,
            creationDate = 1703254586
        )
    /**
     * Same values as estimation2, giving a duplicate entry that any code deduplicating by id or
     * position sees.
     */
    private val estimation3: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            estimationId = 1,
            formPositionId = 2,
            price = 150.00,
            quantity =  15.00,
            modificationDate = 1703254586,
            creationDate = 1703254586
        )
    /**
     * Quantity zero, so position1 also exercises the empty-quantity case.
     */
    private val estimation4: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            estimationId = 1,
            formPositionId = 2,
            price = 150.00,
            quantity =  0.00,
            modificationDate = 1703254586,
            creationDate = 1703254586
        )
    private val estimation5: EstimatorFreshProductEstimations =
        EstimatorFreshProductEstimations(
            estimationId = 1,
            formPositionId = 2,
            price = 150.00,
            quantity =  0.00,
            modificationDate = 1703254586,
            creationDate = 1703254586
        )
    /**
     * Holds all five samples, including duplicates and zero quantities, although only estimation1
     * has formPositionId 1; the others carry 2.
     */
    val position1: EstimatorFreshProduct =
        EstimatorFreshProduct(
            productId = 1,
            productCode = "ABC123",
            formPositionId = 1,
            productName = "Product XYZ",
            prognoseMain = 50.00,
            prognoseOrder = 60.00,
            unit = "kg",
            toRelation = 2.5,
            factor = 5,
            riskMain = 500.00,
            riskOrder = 600.00,
            assortmentClassValue = 2.0,
            valuationPositionStatusId = 1,
            estimations = arrayListOf(estimation1, estimation2, estimation3, estimation4, estimation5)
        )
    /**
     * Reuses the estimation2 instance also held by position1, so one object appears in two lists.
     */
    val position2: EstimatorFreshProduct =
        EstimatorFreshProduct(
            productId = 2,
            productCode = "XYZ789",
            formPositionId = 2,
            productName = "Another Product",
            prognoseMain = 40.00,
            prognoseOrder = 45.00,
            unit = "pcs",
            toRelation = 1.5,
            factor = 8,
            riskMain = 360.00,
            riskOrder = 405.00,
            assortmentClassValue = 1.0,
            valuationPositionStatusId = 2,
            estimations = arrayListOf(estimation2)
        )

    /**
     * The image link is a remote URL, so showing this sample image needs network access.
     */
    fun sampleEstimatorFreshPosition(): EstimatorFreshPosition {
        return EstimatorFreshPosition(
            assortmentClassId = 7,
            barCode = "12345",
            categoryId = 1,
            categoryName = "SALATA MASLOWA",
            imageLink = "https://cdn.galleries.smcloud.net/t/galleries/gf-UCRz-VXMu-CoeW_salata-witaminy-i-mikroelementy-potrzebne-w-ciazy-664x442-nocrop.jpg",
            productName = "OIW Franczyza",
            producerOrderPrice = 10.99,
            producerPrice = 12.99,
            producerUnit = "opa",
            producerUnitRelation = 2.0,
            providerOrderPrice = 50,
            providerPrice = 40.0,
            providerUnit = 48.8,
            providerUnitRelation = 1.3,
            providerUnitRelationSUnit = 100,
            trasportDocCode = "ABC123",
            estimations = samplesEstimationsPositions()
        )
    }

    /**
     * Both inserting and modificating dates are read from the clock on each call, so two calls
     * never give identical headers; the other dates are fixed seconds values.
     */
    fun sampleFormPositionsHeader() : EstimatorFreshHeader {
        // availableFromUtc is given a plain label, not a date, so parsing it as a time fails.
        return EstimatorFreshHeader(
            availableFromUtc = "Form 123",
            codeSap = "F123",
            deliveryDateFrom = 1700514400,
            deliveryDateTo = 1701514400,
            formStateInError = StatusTypes.DECLARATION_CORRECTIONS,
            insertingDateUtc = System.currentTimeMillis(),
            insertingUserName = "John Doe",
            modificatingDateUtc = System.currentTimeMillis(),
            isFrozen = false,
            optimizedOrderDateFrom = 1704514400,
            optimizedOrderDateTo = 1714514400,
            positions = arrayListOf(position1, position2)

        )
    }

    /**
     * Returns a fresh list on every call; the last two entries share estimationId 4 and
     * formPositionId 5 and differ in price and isCurrent.
     */
    fun samplesEstimationsPositions(): ArrayList<EstimationsPositions> {
        return arrayListOf(
            EstimationsPositions(
                estimationId = 1,
                formPositionId = 1,
                price = 10.00,
                quantity = 120.00,
                modificationDate = 1704100106,
                creationDate = 1704100106,
                isCurrent = true
            ),
            EstimationsPositions(
                estimationId = 1,
                formPositionId = 2,
                price = 60.00,
                quantity = 160.00,
                modificationDate = 1704186506,
                creationDate = 1704186506,
                isCurrent = true
            ),
            EstimationsPositions(
                estimationId = 4,
                formPositionId = 5,
                price = 40.00,
                quantity = 85.00,
                modificationDate = 1704272906,
                creationDate = 1704272906,
                isCurrent = true
            ),
            EstimationsPositions(
                estimationId = 4,
                formPositionId = 5,
                price = 10.00,
                quantity = 85.00,
                modificationDate = 1704359306,
                creationDate = 1704359306,
                isCurrent = false
            )
        )
    }
}
