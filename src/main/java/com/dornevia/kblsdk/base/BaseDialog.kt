package com.dornevia.kblsdk.base

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dornevia.kblsdk.R

/**
 * A dialog without a title bar. Subclasses set their content in onCreate.
 */
open class BaseDialog(context: Context) : AlertDialog(context, R.style.kbl_sdk_not_title_dialog)
