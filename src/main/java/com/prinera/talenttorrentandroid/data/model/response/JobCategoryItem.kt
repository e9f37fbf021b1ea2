/*
 * Holds one job category; is_active is typed Int, not Boolean.
 */
package com.prinera.talenttorrentandroid.data.model.response

import java.io.Serializable

data class JobCategoryItem(
    val id: Int,
    val name: String,
    val parent_id: Int,
    val is_active: Int
) : Serializable
