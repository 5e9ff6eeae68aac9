/*
 * A shared, unprefixed Contractor table descriptor, built once on first access.
 */
package pl.lanrator.data.contractor

val ContractorTable = ContractorTableImpl()
