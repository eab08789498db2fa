/*
 * Callback for a tapped banner page, with its images and index.
 */
package com.dornevia.kblsdk.ui.adapter

interface IOnClickPageListener {
    fun onClickImageBannerPage(images:List<String>,index:Int)
}
