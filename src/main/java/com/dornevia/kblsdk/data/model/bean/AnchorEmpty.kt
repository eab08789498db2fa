/*
 * Holds only a card type number, which defaults to -1.0.
 */
package com.dornevia.kblsdk.data.model.bean

data class AnchorEmpty(
    val cardType: Double = -1.0

) {
}
