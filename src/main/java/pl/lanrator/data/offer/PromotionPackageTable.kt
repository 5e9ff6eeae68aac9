/*
 * Exposes one shared PromotionPackage table description built with the default mapping.
 */
package pl.lanrator.data.offer

val PromotionPackageTable = PromotionPackageTableImpl()
