/*
 * Pairs a contractor with a separate terms list, which is empty by default.
 */
package pl.lanrator.data.contractor

data class ContractorWithTermsOfPayments(
    val contractor: Contractor,
    val termsOfPayments: List<TermsOfPayments> = emptyList()
)
