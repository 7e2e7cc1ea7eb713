package unnamed

import java.text.DecimalFormat

/** Money amounts with two decimals, e.g. 18.0 -> "18.00". */
object AmountFormat {
    fun formatAmount(amount: Double): String = DecimalFormat("0.00").format(amount)
}
