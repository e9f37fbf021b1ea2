/*
 * Stand-in for the iOS-style alert library that UserProfileFragment uses, which no registry here
 * serves. Written from its one caller: a title, a subtitle and a positive button in a real dialog.
 */
package com.gdacciaro.iOSDialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface

fun interface iOSDialogClickListener {
    fun onClick(dialog: iOSDialog)
}

class iOSDialog internal constructor(private val dialog: AlertDialog) {
    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}

class iOSDialogBuilder(private val context: Context) {
    private var title = ""
    private var subtitle = ""
    private var boldPositiveLabel = false
    private var cancelable = true
    private var positiveLabel: String? = null
    private var positiveListener: iOSDialogClickListener? = null

    fun setTitle(title: String) = apply { this.title = title }

    fun setSubtitle(subtitle: String) = apply { this.subtitle = subtitle }

    fun setBoldPositiveLabel(bold: Boolean) = apply { boldPositiveLabel = bold }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setPositiveListener(label: String, listener: iOSDialogClickListener) = apply {
        positiveLabel = label
        positiveListener = listener
    }

    fun build(): iOSDialog {
        val alert = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(subtitle)
            .setCancelable(cancelable)
            // The listener gets the dialog and decides itself whether to dismiss it.
            .setPositiveButton(positiveLabel, null)
            .create()
        val result = iOSDialog(alert)
        alert.setOnShowListener {
            alert.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
                if (boldPositiveLabel) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener { positiveListener?.onClick(result) }
            }
        }
        return result
    }
}
