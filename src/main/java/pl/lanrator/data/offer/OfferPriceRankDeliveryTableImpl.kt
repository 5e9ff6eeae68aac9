/*
 * Describes how OfferPriceRankDelivery rows map to database properties, keyed by the Kotlin
 * property name. The constructor's mapping holds each column and one embedded promotions group.
 * Typed getters read entries back out of the mapping, and allProperties collects them all.
 * withPrefix builds a renamed copy, so the same layout can be reused under another prefix.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * mapping is the only constructor parameter, so data-class equality and copy depend on it alone.
 * Each getter below looks up one of its keys.
 */
data class OfferPriceRankDeliveryTableImpl(
      override val mapping: Map<String, Any> = mapOf(
          "productId".pairWithDatabaseProperty("productId"),
          "netPrice".pairWithDatabaseProperty("netPrice"),
          "grossPrice".pairWithDatabaseProperty("grossPrice"),
          "promoPackageNetPrice".pairWithDatabaseProperty("promoPackageNetPrice"),
          "promoPackageGrossPrice".pairWithDatabaseProperty("promoPackageGrossPrice"),
          "promotions" to PromotionsEmbedImpl().withPrefix("promotion", ""),
          "hasPriceRank".pairWithDatabaseProperty("hasPriceRank"),
          "hasPackageRank".pairWithDatabaseProperty("hasPackageRank"),
          "isUnavailable".pairWithDatabaseProperty("isUnavailable")
      )
  ) : DatabaseTable<OfferPriceRankDelivery>(
      OfferPriceRankDelivery::class.java
  ) {
      override val tableName = "OfferPriceRankDelivery"
      /**
       * This is evaluated once per instance from the getters. A copy made by withPrefix reruns it,
       * so the list always matches that instance's mapping.
       */
      override val allProperties = mapProperties(productId, netPrice, grossPrice, promoPackageNetPrice, promoPackageGrossPrice, promotions, hasPriceRank, hasPackageRank, isUnavailable)
  
      /**
       * The prefix and separator are joined before being passed on, so withPrefix("offer", ".")
       * hands "offer." to the base class. The result is a new instance and this one is left
       * unchanged.
       */
      override fun withPrefix(prefix: String, separator: String) = copy(mapping = super.withPrefix(mapping, prefix + separator))
  
      /**
       * Each getter throws if its key is missing from the mapping or holds another type.
       */
      val productId get() = get("productId") as DatabaseProperty
  
      val netPrice get() = get("netPrice") as DatabaseProperty
  
      val grossPrice get() = get("grossPrice") as DatabaseProperty
  
      val promoPackageNetPrice get() = get("promoPackageNetPrice") as DatabaseProperty
  
      val promoPackageGrossPrice get() = get("promoPackageGrossPrice") as DatabaseProperty
  
      /**
       * This cast targets the embed type, not DatabaseProperty, matching the entry built in the
       * mapping.
       */
      val promotions get() = get("promotions") as PromotionsEmbedImpl
  
      val hasPriceRank get() = get("hasPriceRank") as DatabaseProperty
  
      val hasPackageRank get() = get("hasPackageRank") as DatabaseProperty
  
      val isUnavailable get() = get("isUnavailable") as DatabaseProperty
  }
