/*
 * Holds one job with its nested owner and category, parsed by JSON field name and made
 * Serializable so it can travel in an Intent or Bundle.
 */
package com.prinera.talenttorrentandroid.data.model.response

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization also writes owner and category, so their types must be serializable too.
 */
data class JobItem(
    private var id: Int? = null,

    val uuid: String,
    val assigned_to: String,

    val title: String,
    val description: String,
    val budget: String,
    val confirmed_budget: String,
    val type: String,

    val length: String,
    val status: String,
    val estimated_end_date: String,
    val end_date: String,

    val owner: UserInfo,
    val category: JobCategoryItem,

    val tags: ArrayList<String>,
    val created_at: String,
    val updated_at: String,

    val isShrink: Boolean = false,
    val isExpand: Boolean = false
) : Serializable
