/*
 * Lists the kinds of basket blocking that can be reported, each with an optional header string
 * resource and, for the payment-related kinds, a navigation action with its button label. Gson
 * matches JSON strings to constants through @SerializedName.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName
import pl.lanrator.R
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.payments.list.PaymentsListScreen

/**
 * action is an extension lambda on HurtNavigator, so a caller runs it as navigator.action();
 * action and actionLabel are either both set or both null for every constant, and each set action
 * pushes a fresh PaymentsListScreen.
 */
enum class BasketCreditLimitsType(
    val headerText: Int? = null,
    val action: (HurtNavigator.() -> Unit)? = null,
    val actionLabel: Int? = null
) {
    @SerializedName("None")
    None,
    @SerializedName("DebtCollection")
    DebtCollection(
        headerText = R.string.basket_error_invoice_not_paid_header
    ),
    @SerializedName("DebtCollection2")
    DebtCollection2(
        headerText = R.string.basket_error_invoice_not_paid_header
    ),

    @SerializedName("CreditLimit")
    CreditLimit(
        headerText = R.string.basket_error_credit_limit_header,
        action = { push(PaymentsListScreen()) },
        actionLabel = R.string.basket_error_go_to_payments
    ),

    @SerializedName("CreditLimit2")
    CreditLimit2(
        headerText = R.string.basket_error_credit_limit_header,
        action = { push(PaymentsListScreen()) },
        actionLabel = R.string.basket_error_go_to_payments
    ),

    @SerializedName("PaymentDate")
    PaymentDate(
        headerText = R.string.basket_error_payment_blocked_header,
        action = { push(PaymentsListScreen()) },
        actionLabel = R.string.basket_error_go_to_payments
    ),

    @SerializedName("UnsettledInvoices")
    UnsettledInvoices(
        headerText = R.string.basket_error_unsettled_invoices_header,
        action = { push(PaymentsListScreen()) },
        actionLabel = R.string.basket_error_go_to_payments
    ),

    PricingProblem(
        headerText = R.string.basket_error_pricing_problem
    ),
}
