/*
 * Reads the stored delivery statistics once, when the model is created, and publishes them through
 * data for the details screen to observe.
 */
package pl.lanrator.ui.screens.delivery.statistic.details

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.delivery.DeliveryStatistics
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao
import pl.lanrator.ui.base.HurtModel

@Factory
class DeliveryStatisticsDetailsViewModel(
    deliveryStatisticsDao: DeliveryStatisticsDao
) : HurtModel {

    val data : MutableStateFlow<DeliveryStatistics> = MutableStateFlow(DeliveryStatistics())

    init {
        screenModelScope.launch {
            // A null DAO result leaves data at an empty DeliveryStatistics rather than null.
            data.value = deliveryStatisticsDao.get() ?: DeliveryStatistics()
        }
    }
}
