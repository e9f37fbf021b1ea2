/*
 * In-memory state of the backend stand-in (see BackendServer.kt), seeded from seed.json, and
 * the JSON shapes that the app's response models read.
 */
package com.prinera.talenttorrentandroid.stub

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import kotlin.math.roundToInt

class User(
    val id: Int,
    var firstName: String,
    var lastName: String,
    val email: String,
    var username: String,
    val type: String,
    var password: String?,
    var verifiedAt: String?,
    val createdAt: String
) {
    var updatedAt = createdAt
    var phone: String? = null
    var country: String? = null
    var location: String? = null
    var qualification: String? = null
    var experience: String? = null
    var skills = mutableListOf<String>()
    var coverLetter = ""
    var businessNumber: String? = null
    var avatarUrl = ""
    var coverUrl = ""
    var company: Map<String, String>? = null
    var verificationCode: String? = null
    var resetCode: String? = null
    val providers = mutableMapOf<String, String>()

    fun touch() {
        updatedAt = LocalDate.now().toString()
    }
}

class JobApplication(val expert: User, val budget: Double, val message: String)

class Job(
    val id: Int,
    val uuid: String,
    val owner: User,
    val title: String,
    val description: String,
    val budget: String,
    val type: String,
    val length: String,
    val endDate: String,
    val category: Map<String, Any?>,
    var status: String,
    val createdAt: String,
    val tags: List<String>
) {
    var assignedTo: User? = null
    val applications = mutableListOf<JobApplication>()
}

class Connection(val id: Int, val sender: User, val receiver: User, var status: String)

class Education(val id: Int, val userId: Int) {
    private val fields = linkedMapOf<String, String>()

    fun fill(req: BackendServer.Request) = listOf(
        "institute", "degree", "field_of_study", "start_year", "end_year", "grade", "activities", "description"
    ).forEach { fields[it] = req.field(it) }

    fun json(): Map<String, Any?> = linkedMapOf<String, Any?>("id" to id, "user_id" to userId).apply { putAll(fields) }
}

class Employment(val id: Int, val userId: Int) {
    private val fields = linkedMapOf<String, Any?>()

    fun fill(req: BackendServer.Request) {
        listOf("company_name", "job_title", "location", "start_date", "work_type", "description")
            .forEach { fields[it] = req.field(it) }
        val current = req.field("current") == "1"
        fields["current"] = current
        // A job one still holds has no end date.
        fields["end_date"] = if (current) null else req.field("end_date")
    }

    fun json(): Map<String, Any?> = linkedMapOf<String, Any?>("id" to id, "user_id" to userId).apply { putAll(fields) }
}

class TrainingRegistration(
    val id: Int,
    val trainingId: Int,
    val user: User,
    val participant: String,
    val address: String,
    val phone: String,
    val coupon: String,
    val date: String,
    val paymentMethod: String,
    val amount: Int
) {
    var paymentStatus = "unpaid"

    fun json(): Map<String, Any?> = linkedMapOf(
        "id" to id, "training_id" to trainingId, "user_id" to user.id, "participant" to participant,
        "address" to address, "phone" to phone, "coupon" to coupon, "date" to date,
        "payment_method" to paymentMethod, "amount" to amount, "payment_status" to paymentStatus
    )
}

class State(seed: JsonObject) {
    var lastId = 0
    val users = mutableListOf<User>()
    val sessions = mutableMapOf<String, User>()
    val outbox = mutableListOf<Mail>()
    val uploads = mutableMapOf<String, BackendServer.Upload>()
    val educations = mutableListOf<Education>()
    val employments = mutableListOf<Employment>()
    val jobs = mutableListOf<Job>()
    val connections = mutableListOf<Connection>()
    val registrations = mutableListOf<TrainingRegistration>()
    val customers = mutableSetOf<String>()
    val paymentIntents = mutableListOf<Map<String, Any?>>()
    var appVersion: String = seed["app_version"].asJsonObject["version"].asString
    var mandatoryUpdate: Boolean = seed["app_version"].asJsonObject["is_mandatory"].asBoolean
    private val gstPercent = seed["gst_percent"].asInt
    val countries = seed["countries"].asJsonArray.map { c ->
        linkedMapOf("name" to c.str("name"), "short_name" to c.str("short_name"))
    }
    val categories = seed["categories"].asJsonArray.map { c ->
        linkedMapOf<String, Any?>("id" to c.int("id"), "name" to c.str("name"), "parent_id" to c.int("parent_id"), "is_active" to c.int("is_active"))
    }
    val trainings = seed["trainings"].asJsonArray.map { t ->
        val created = t.str("created_at")
        linkedMapOf<String, Any?>(
            "id" to ++lastId, "title" to t.str("title"), "details" to t.str("details"), "location" to t.str("location"),
            "fee" to t.int("fee"), "duration" to t.str("duration"), "start_date" to t.str("start_date"),
            "lunch" to t.int("lunch"), "snacks" to t.int("snacks"), "assessment" to t.int("assessment"),
            "certificate" to t.str("certificate"), "created_at" to created, "updated_at" to created
        )
    }
    private val coupons = seed["coupons"].asJsonArray.map { c ->
        Triple(c.str("code"), c.int("percent_off"), c.asJsonObject["active"].asBoolean)
    }

    init {
        seed["users"].asJsonArray.forEach { u ->
            val created = u.str("created_at")
            val user = User(++lastId, u.str("first_name"), u.str("last_name"), u.str("email"), u.str("username"),
                u.str("type"), u.str("password"), created, created)
            val p = u.asJsonObject["profile"].asJsonObject
            user.phone = p.opt("phone"); user.country = p.opt("country"); user.location = p.opt("location")
            user.qualification = p.opt("qualification"); user.experience = p.opt("experience")
            user.skills = p["skills"].asJsonArray.map { it.asString }.toMutableList()
            user.coverLetter = p.opt("cover_letter") ?: ""; user.businessNumber = p.opt("business_number")
            user.company = u.asJsonObject["company"]?.asJsonObject?.entrySet()?.associate { it.key to it.value.asString }
            users += user
        }
        seed["jobs"].asJsonArray.forEach { j ->
            jobs += Job(++lastId, java.util.UUID.nameUUIDFromBytes(j.str("title").toByteArray()).toString(),
                userByEmail(j.str("owner"))!!, j.str("title"), j.str("description"), j.str("budget"), j.str("type"),
                j.str("length"), j.str("end_date"), categories.first { it["id"] == j.int("category_id") }, j.str("status"),
                j.str("created_at"), j.asJsonObject["tags"].asJsonArray.map { it.asString })
        }
    }

    fun userByEmail(email: String): User? = users.firstOrNull { it.email.equals(email.trim(), true) }

    fun addUser(first: String, last: String, email: String, type: String, password: String?): User {
        var username = email.substringBefore('@').replace(Regex("[^A-Za-z0-9_.]"), "").ifEmpty { "user" }
        val base = username
        var n = 1
        while (users.any { it.username.equals(username, true) }) username = base + n++
        return User(++lastId, first, last, email, username, type, password, null, LocalDate.now().toString())
            .also { users += it }
    }

    fun countryName(code: String?): String? = countries.firstOrNull { it["short_name"].equals(code, true) }?.get("name")

    fun profileJson(u: User): Map<String, Any?> = linkedMapOf(
        "avatar_url" to u.avatarUrl, "cover_photo_url" to u.coverUrl, "phone" to u.phone,
        "country" to countryName(u.country), "country_flag" to null, "location" to u.location,
        "qualification" to u.qualification, "experience" to u.experience, "skills" to u.skills,
        "cover_letter" to u.coverLetter, "business_number" to u.businessNumber
    ).apply { u.company?.let { putAll(it) } }

    fun userJson(u: User): Map<String, Any?> = linkedMapOf(
        "id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName, "email" to u.email,
        "username" to u.username, "type" to u.type, "profile" to profileJson(u), "verified_at" to u.verifiedAt,
        "created_at" to u.createdAt, "updated_at" to u.updatedAt
    )

    fun jobJson(j: Job): Map<String, Any?> = linkedMapOf(
        "id" to j.id, "uuid" to j.uuid, "assigned_to" to j.assignedTo?.username, "title" to j.title,
        "description" to j.description, "budget" to j.budget, "confirmed_budget" to "", "type" to j.type,
        "length" to j.length, "status" to j.status, "estimated_end_date" to j.endDate, "end_date" to j.endDate,
        "owner" to userJson(j.owner), "category" to j.category, "tags" to j.tags,
        "created_at" to j.createdAt, "updated_at" to j.createdAt
    )

    fun connectionBetween(a: User, b: User): Connection? = connections.firstOrNull {
        (it.sender === a && it.receiver === b) || (it.sender === b && it.receiver === a)
    }

    fun connectionJson(c: Connection?, me: User, other: User): Map<String, Any?> = linkedMapOf(
        "id" to (c?.id ?: 0), "receiver" to userJson(c?.receiver ?: other),
        "sender" to profileJson(c?.sender ?: me), "status" to (c?.status ?: "none")
    )

    fun training(id: Int?): Map<String, Any?> =
        trainings.firstOrNull { it["id"] == id } ?: throw ApiError(404, "Training not found.")

    /**
     * The fee includes GST. A coupon takes its percentage off the fee; the GST part is then
     * worked out of the discounted fee, which is the total due.
     */
    fun price(training: Map<String, Any?>, couponCode: String): Map<String, Int> {
        val percent = if (couponCode.isBlank()) 0 else coupons.firstOrNull { it.first.equals(couponCode.trim(), true) && it.third }
            ?.second ?: throw ApiError(422, "The coupon is not valid.")
        val fee = training["fee"] as Int
        val discounted = fee - fee * percent / 100
        val gst = (discounted * gstPercent / (100.0 + gstPercent)).roundToInt()
        return linkedMapOf("trainingFee" to fee, "gst" to gst, "discountedFee" to discounted, "total" to discounted)
    }

    private fun JsonElement.str(name: String): String = asJsonObject[name].asString
    private fun JsonElement.int(name: String): Int = asJsonObject[name].asInt
    private fun JsonObject.opt(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
}
