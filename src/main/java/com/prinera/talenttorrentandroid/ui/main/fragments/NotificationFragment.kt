/*
 * Shows the notification screen's layout and nothing more: onCreateView inflates it against the
 * container without attaching, since the fragment manager adds the returned root itself.
 */
package com.prinera.talenttorrentandroid.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prinera.talenttorrentandroid.databinding.FragmentNotificationBinding

class NotificationFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentNotificationBinding.inflate(inflater, container, false).root
    }
}
