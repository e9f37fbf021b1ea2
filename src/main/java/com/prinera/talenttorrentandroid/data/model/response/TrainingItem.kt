/*
 * Holds one training offer. It has no SerializedName annotations, so each JSON key must match a
 * property name exactly.
 */
package com.prinera.talenttorrentandroid.data.model.response

import java.io.Serializable

/**
 * Only id is var, so it can be reassigned after parsing.
 */
data class TrainingItem (
	var id: Int,
	val title: String,
	val details: String,
	val location: String,
	val fee: Int,
	val duration: String,
	val start_date: String,
	val lunch: Int,
	val snacks: Int,
	val assessment: Int,
	val certificate: String,
	val created_at: String,
	val updated_at: String): Serializable
