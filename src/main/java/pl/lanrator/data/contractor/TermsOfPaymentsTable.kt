/*
 * Exposes one shared TermsOfPaymentsTableImpl built with its default mapping.
 */
package pl.lanrator.data.contractor

val TermsOfPaymentsTable: TermsOfPaymentsTableImpl = TermsOfPaymentsTableImpl()
