/*
 * Declares the promotion and offer operations as suspend functions that return decoded response
 * models, so callers can work against one contract. ApiPromotionClient and ApiPromotionSalesRep
 * each extend it and attach their own Retrofit endpoints. The same call can therefore be routed to
 * either set of URLs by choosing which implementation is created. Parameters typed String? may be
 * null, and the rest must always be supplied.
 */
package pl.lanrator.domain.rest.apiPromotion

import pl.lanrator.data.occasions.DailyOccasionResponse
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.PromotionsFilterRequest
import pl.lanrator.data.promotions.PromotionsFilterResponse
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsRequest
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseHall
import pl.lanrator.data.promotions.boxes.PromotionBoxesResponse
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PricePromotionDetails
import pl.lanrator.data.promotions.modal.PromotionModalResponse
import pl.lanrator.data.promotions.packet.AddPackageParameters
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusRequest
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusResponse
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails

interface ApiPromotion {
    /**
     * hallId is nullable, and both implementations send it as the branch query parameter.
     */
    suspend fun getPromotionBoxes(
        salesChannelType: SalesChannelType,
        hallId: String?
    ): PromotionBoxesResponse

    suspend fun getPromotionsListForModal(
        productId: String,
        channel: SalesChannelType,
        branch: String,
        representativeId: String?
    ): PromotionModalResponse

    suspend fun getPricePromotionDetails(
        promotionId: String,
        salesChannel: SalesChannelType,
        branch: String,
        representativeId: String?
    ): PricePromotionDetails

    /**
     * promotionSubtype is an Int here, but the packet search below takes the subtype as a String.
     */
    suspend fun getPromotionPacketDetails(
        promotionId: String,
        promotionSubtype: Int,
        channel: SalesChannelType,
        branch: String,
        representativeId: String?
    ): PacketPromotionDetails

    /**
     * Both search methods return a plain list of strings rather than a model object.
     */
    suspend fun promotionPacketDetailsSearch(
        promotionId: String,
        subType: String,
        phrase: String,
        salesChannel: SalesChannelType,
        branch: String
    ): List<String>

    suspend fun promotionPriceDetailsSearch(
        promotionId: String,
        phrase: String,
        salesChannel: SalesChannelType,
        branch: String
    ): List<String>

    suspend fun getOfferPriceLadder(
        productId: String,
        salesChannel: SalesChannelType,
        branch: String,
        representativeId: String?
    ): OfferPriceLadderResponse

    /**
     * Both take the same request type and differ only in the response model the caller expects.
     */
    suspend fun getAllPromotionsHall(body: AllPromotionsRequest): AllPromotionsResponseHall
    suspend fun getAllPromotionsDelivery(body: AllPromotionsRequest): AllPromotionsResponseDelivery

    suspend fun getPromotionsFilters(request: PromotionsFilterRequest): PromotionsFilterResponse

    /**
     * Returns the same packet details model as getPromotionPacketDetails.
     */
    suspend fun addPromotionPackage(
        parameters: AddPackageParameters,
        representativeId: String?
    ): PacketPromotionDetails

    suspend fun getPromotionDetails(
        promotionId: String,
        salesChannel: SalesChannelType,
        branch: String
    ): AllPromotionsItem

    suspend fun getPromotionInfo(
        promotionId: String,
        representativeId: String?
    ): PromotionWithBonusDetails

    suspend fun getPromotionsExtended(body: PromotionWithBonusRequest, representativeId: String?): PromotionWithBonusResponse

    /**
     * Needs only a branch, with no sales channel or representative.
     */
    suspend fun getDailyOccasions(branch: String): DailyOccasionResponse
}
