/*
 * Host stand-in for the device's media store, which Robolectric does not have: it keeps inserted
 * images as files in the app's cache and answers their `_data` column with the file's path.
 */
package com.prinera.talenttorrentandroid.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

class MediaStoreStandIn : ContentProvider() {
    private val files = mutableMapOf<Long, File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = files.size + 1L
        files[id] = File(context!!.cacheDir, "media-$id.jpg").apply { createNewFile() }
        return ContentUris.withAppendedId(uri, id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    /**
     * Unlike the device's media store, this ignores projection, selection and sort and always
     * answers one row with only the _data column.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file(uri).path)) }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
        if (files.containsKey(ContentUris.parseId(uri))) 1 else 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
        if (files.remove(ContentUris.parseId(uri)) != null) 1 else 0

    override fun getType(uri: Uri) = "image/jpeg"

    private fun file(uri: Uri) = files[ContentUris.parseId(uri)] ?: throw FileNotFoundException(uri.toString())
}
