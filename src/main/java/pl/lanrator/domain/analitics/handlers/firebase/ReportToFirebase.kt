/*
 * Lets an item report an analytics context through a Firebase wrapper, as a suspend call.
 */
package pl.lanrator.domain.analitics.handlers.firebase

import pl.lanrator.domain.analitics.AnaliticsContext

interface ReportToFirebase {
    suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper)
}
