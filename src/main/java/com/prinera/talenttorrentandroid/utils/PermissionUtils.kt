/*
 * Lists the permissions the app asks for, camera and image reading, and checks whether they are
 * granted. STORAGE_PERMISSIONS is chosen once, when the object is first used.
 */
package com.prinera.talenttorrentandroid.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtils {
    val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    /** Reading the picked image; Android 13 replaced the storage permission with a media one. */
    val STORAGE_PERMISSIONS = arrayOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * True only when every permission is granted; an empty array yields true.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
