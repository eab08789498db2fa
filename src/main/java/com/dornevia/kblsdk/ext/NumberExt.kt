package com.dornevia.kblsdk.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Two decimals, rounded half up: 12.5 gives "12.50".
 */
private fun Number.twoDecimals(): String =
    BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

private val decimalEnd = Regex("\\.\\d+$")

/**
 * Drops trailing zeros after a decimal point, and the point itself when nothing is left:
 * "¥12.50" gives "¥12.5", 3.0 gives "3", "120" and "¥3.5w" stay as they are.
 */
fun Any.trimEndZero(): String {
    if (this is Number) runCatching { return BigDecimal(toString()).stripTrailingZeros().toPlainString() }
    val text = toString()
    return if (decimalEnd.containsMatchIn(text)) text.trimEnd('0').trimEnd('.') else text
}

@JvmName("trimEndZeroOf")
fun trimEndZero(value: Any?): String = value?.trimEndZero() ?: ""

/**
 * A number, or text that reads as one; anything else is null.
 */
private fun Any?.toNumberOrNull(): Double? = (this as? Number)?.toDouble() ?: this?.toString()?.toDoubleOrNull()

/**
 * A price in yuan with the "¥" sign and two decimals, and from 10,000 on in units of 10,000
 * ("w") with trailing zeros dropped: 12.5 gives "¥12.50", 35000 gives "¥3.5w". A missing or
 * unreadable price gives "-.-".
 */
fun Any?.toPriceText(): String {
    val price = toNumberOrNull() ?: return "-.-"
    return if (price >= 10000) "¥" + (price / 10000).twoDecimals().trimEndZero() + "w"
    else "¥" + price.twoDecimals()
}

@JvmName("toPriceTextOf")
fun toPriceText(price: Any?): String = price.toPriceText()

/**
 * A coupon amount for the "…元" label: 5.0 gives "5", 2.5 gives "2.5", null gives "0".
 */
fun convertToLiveRoomCouponText(amount: Number?): String = (amount ?: 0).twoDecimals().trimEndZero()

/**
 * A count, given as number or text, for labels: below 10,000 as it is, from there in units of
 * 10,000 with one decimal, so 12345 gives "1.2w". Null gives "0".
 */
fun Any?.getBeautyNum(): String = formatCount(toNumberOrNull()?.toLong() ?: 0L, "w")

@JvmName("getBeautyNumOf")
fun getBeautyNum(count: Any?): String = count.getBeautyNum()

/**
 * A count given as text or number, with "万" from 10,000 on: "12345" gives "1.2万".
 */
fun Any?.convertToFormatString(): String = formatCount(toNumberOrNull()?.toLong() ?: 0L, "万")

private fun formatCount(count: Long, tenThousand: String): String =
    if (count < 10000) count.toString()
    else BigDecimal(count).divide(BigDecimal(10000), 1, RoundingMode.DOWN).toPlainString().trimEndZero() + tenThousand

/**
 * True for null, for empty text and for a value that reads as 0.
 */
fun Any?.isNullOrEmptyOr0(): Boolean = this == null || toString().isEmpty() || toNumberOrNull() == 0.0

@JvmName("isNullOrEmptyOr0Of")
fun isNullOrEmptyOr0(value: Any?): Boolean = value.isNullOrEmptyOr0()

/**
 * Seconds as "HH:mm:ss": 3725 gives "01:02:05". Hours are not cut at 24; null and negatives
 * give "00:00:00".
 */
fun formatSecondToTime(seconds: Number?): String {
    val total = (seconds?.toLong() ?: 0L).coerceAtLeast(0L)
    return "%02d:%02d:%02d".format(total / 3600, total % 3600 / 60, total % 60)
}
