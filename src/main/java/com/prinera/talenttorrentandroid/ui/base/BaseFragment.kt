/*
 * Gives fragments a focus listener that colours an EditText colorPrimaryDark while it has focus
 * and textColor otherwise, and helpers that pass show and hide requests to the host's progress
 * dialog, so the host must be an AppBaseActivity.
 */
package com.prinera.talenttorrentandroid.ui.base

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.prinera.talenttorrentandroid.R

abstract class BaseFragment : Fragment(), View.OnFocusChangeListener{
    /**
     * Only EditText views may use this listener, because both branches cast to EditText.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            (v as EditText).setTextColor(
                requireActivity().getColor(R.color.colorPrimaryDark))
        } else {
            (v as EditText).setTextColor(
                requireActivity().getColor(R.color.textColor))
        }
    }

    fun hideProgress(){
        // Returns early while detached, when requireActivity would throw.
        if (activity != null) {
            (requireActivity() as AppBaseActivity).showProgress(false)
        }
    }
    fun showProgress(){
        if (activity != null) {
            (requireActivity() as AppBaseActivity).showProgress(true)
        }
    }
}
