/*
 * Argument key and the two type values that FirstInstallDialog reads.
 */
package com.fenleto.app.dialog

const val DIALOG_TYPE = "dialog_type"
const val TYPE_FIRST_ALERT_DIALOG = 1
const val TYPE_FINAL_ALERT_DIALOG = 2
