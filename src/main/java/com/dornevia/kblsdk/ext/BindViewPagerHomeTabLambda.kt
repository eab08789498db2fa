/*
 * Stateless (Int) -> Unit singleton whose invoke body is empty.
 */
package com.dornevia.kblsdk.ext

internal object BindViewPagerHomeTabLambda : (Int) -> Unit {
    override fun invoke(position: Int) {
    }
}
