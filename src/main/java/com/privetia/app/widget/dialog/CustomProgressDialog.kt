/*
 * Loading dialog with a progress bar and an optional caption, styled by R.style.dialog.
 */
package com.privetia.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.privetia.app.R

class CustomProgressDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * The content view must be set before the property initializers below call findViewById, so
     * this block has to stay above them.
     */
    init {
        setContentView(R.layout.custom_progress_dialog)
    }
    private val progressBar: ProgressBar = findViewById(R.id.progress_circular)
    private val loadingText: TextView = findViewById(R.id.loading_txt)

    fun updateProgress(progress: Int) {
        progressBar.progress = progress
    }

    fun updateText(str: String) {
        // An empty string hides the caption instead of showing a blank line.
        if (str.isEmpty()) {
            loadingText.visibility = View.GONE
        } else {
            loadingText.visibility = View.VISIBLE
            loadingText.text = str
        }
    }


}
