/*
 * Backend stand-in: a small working replacement for the app's own backend (api/RestApis.kt) and
 * for the payment service's REST API (api/StripeApis.kt), neither of which can be reached here.
 * It keeps its state in memory, seeded from stubs/backend/seed.json, and serves
 *   http://127.0.0.1:<port>/api/v1/...     the app's backend
 *   http://127.0.0.1:<port>/stripe/v1/...  the payment service (a plain billing stand-in: it
 *                                          creates customers, keys and intents, and never marks
 *                                          anything paid by itself)
 *   http://127.0.0.1:<port>/outbox         the mail it "sent" (verification and reset codes)
 * Run it with `main` (see README.md) or start it in-process with BackendServer(0).start().
 */
package com.prinera.talenttorrentandroid.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.util.UUID

class ApiError(val status: Int, message: String) : Exception(message)

data class Mail(val to: String, val subject: String, val code: String)

class BackendServer(port: Int = 0, seed: JsonObject = loadSeed()) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()
    private val routes = mutableListOf<Route>()
    private val state = State(seed)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/api/v1/"
    val stripeBaseUrl: String get() = "http://127.0.0.1:$port/stripe/v1/"
    val outbox: List<Mail> get() = synchronized(state) { state.outbox.toList() }

    /** Training registrations and payment intents as they stand, for a tester to read. */
    val registrations: List<Map<String, Any?>> get() = synchronized(state) { state.registrations.map { it.json() } }
    val paymentIntents: List<Map<String, Any?>> get() = synchronized(state) { state.paymentIntents.toList() }

    /** The version GET app/version announces; the seed gives the installed one. */
    fun announceVersion(version: String, mandatory: Boolean) = synchronized(state) {
        state.appVersion = version
        state.mandatoryUpdate = mandatory
    }

    /** The latest code mailed to an address, as a tester would read it from the outbox. */
    fun lastCodeSentTo(email: String): String? = outbox.lastOrNull { it.to.equals(email, true) }?.code

    fun start(): BackendServer {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    // ---- HTTP plumbing ------------------------------------------------------------------------

    private class Route(
        val method: String,
        pattern: String,
        val auth: Boolean,
        val action: (Request) -> Any
    ) {
        val regex = Regex("^" + pattern.replace(Regex("\\{\\w+\\}"), "([^/]+)") + "$")
    }

    inner class Request(val exchange: HttpExchange, val params: List<String>) {
        val query: Map<String, String> = parsePairs(exchange.requestURI.rawQuery ?: "")
        private val body: ByteArray = exchange.requestBody.readBytes()
        private val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val form: Map<String, String> =
            if (contentType.startsWith("application/x-www-form-urlencoded")) parsePairs(String(body))
            else emptyMap()
        val files: Map<String, Upload> =
            if (contentType.startsWith("multipart/form-data")) parseMultipart(body, contentType) else emptyMap()
        val token: String? = exchange.requestHeaders.getFirst("Authorization")
            ?.removePrefix("Bearer")?.trim()?.ifEmpty { null }
        var user: User? = null
        val me: User get() = user!!

        fun field(name: String): String = form[name]?.trim() ?: ""

        fun required(vararg names: String) = names.forEach {
            if (field(it).isEmpty()) throw ApiError(422, "The ${it.replace('_', ' ')} field is required.")
        }

        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

        fun intParam(index: Int): Int = params[index].toIntOrNull() ?: throw ApiError(404, "Not found")

        val host: String get() = "http://" + (header("Host") ?: "127.0.0.1:$port")
    }

    class Upload(val filename: String, val contentType: String, val bytes: ByteArray)

    private class Raw(val contentType: String, val bytes: ByteArray)

    private fun route(method: String, pattern: String, auth: Boolean = true, action: (Request) -> Any) {
        routes += Route(method, pattern, auth, action)
    }

    private fun handle(exchange: HttpExchange) {
        var status = 200
        var result: Any
        try {
            val path = exchange.requestURI.path
            val match = routes.firstNotNullOfOrNull { r ->
                r.regex.find(path)?.let { m -> if (r.method == exchange.requestMethod) r to m else null }
            } ?: throw ApiError(404, "Not found: ${exchange.requestMethod} $path")
            val (r, m) = match
            val request = Request(exchange, m.groupValues.drop(1))
            result = synchronized(state) {
                if (r.auth) {
                    request.user = request.token?.let { state.sessions[it] }
                        ?: throw ApiError(401, "Unauthenticated.")
                }
                r.action(request)
            }
        } catch (e: ApiError) {
            status = e.status
            // Errors from the payment-service routes carry only a message here. The real Stripe
            // API error object also has a type, such as invalid_request_error, which this stub
            // never sets.
            result = if (exchange.requestURI.path.startsWith("/stripe/")) {
                mapOf("error" to mapOf("message" to e.message))
            } else {
                mapOf("success" to false, "message" to e.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500
            result = mapOf("success" to false, "message" to "Server error: ${e.message}")
        }
        val (type, bytes) = if (result is Raw) result.contentType to result.bytes
        else "application/json" to gson.toJson(result).toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun ok(message: String, vararg extra: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("success" to true, "message" to message).apply { putAll(extra) }

    private fun newCode(): String = (100000 + random.nextInt(900000)).toString()

    private fun mail(user: User, subject: String, code: String) {
        val mail = Mail(user.email, subject, code)
        state.outbox += mail
        println("[outbox] to=${mail.to} subject=\"${mail.subject}\" code=${mail.code}")
    }

    private fun newSession(user: User): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        state.sessions[token] = user
        return token
    }

    private fun today() = LocalDate.now().toString()

    // ---- the app's backend ----------------------------------------------------------------------

    init {
        val api = "/api/v1/"

        route("GET", api + "app/version", auth = false) {
            ok("Version info", "data" to mapOf("version" to state.appVersion, "is_mandatory" to state.mandatoryUpdate))
        }

        route("POST", api + "registration", auth = false) { req ->
            req.required("first_name", "last_name", "email", "type", "password", "password_confirmation")
            val email = req.field("email").lowercase()
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw ApiError(422, "The email must be a valid email address.")
            if (state.userByEmail(email) != null) throw ApiError(422, "The email has already been taken.")
            if (req.field("password") != req.field("password_confirmation")) throw ApiError(422, "The password confirmation does not match.")
            checkPassword(req.field("password"))
            if (req.field("type") !in listOf("client", "expert")) throw ApiError(422, "The selected type is invalid.")
            val user = state.addUser(req.field("first_name"), req.field("last_name"), email, req.field("type"), req.field("password"))
            user.verificationCode = newCode()
            mail(user, "Verify your e-mail address", user.verificationCode!!)
            ok("Registration successful, please verify your e-mail address", "data" to state.userJson(user), "access_token" to "")
        }

        route("POST", api + "resend/email", auth = false) { req ->
            req.required("email")
            val user = state.userByEmail(req.field("email")) ?: throw ApiError(404, "We can't find a user with that e-mail address.")
            if (user.verifiedAt != null) throw ApiError(422, "This e-mail address is already verified.")
            user.verificationCode = newCode()
            mail(user, "Verify your e-mail address", user.verificationCode!!)
            ok("A new verification code has been sent to ${user.email}")
        }

        route("POST", api + "verify/email", auth = false) { req ->
            req.required("token")
            val user = state.users.firstOrNull { it.verificationCode != null && it.verificationCode == req.field("token") }
                ?: throw ApiError(422, "The verification code is invalid.")
            user.verificationCode = null
            user.verifiedAt = today()
            ok("Your e-mail address is verified")
        }

        route("POST", api + "login", auth = false) { req ->
            req.required("login", "password")
            val login = req.field("login")
            val user = state.userByEmail(login) ?: state.users.firstOrNull { it.username.equals(login, true) }
            if (user == null || user.password != req.field("password")) {
                throw ApiError(401, "These credentials do not match our records.")
            }
            if (user.verifiedAt == null) throw ApiError(403, "Please verify your account before login!")
            ok("Login successful", "data" to state.userJson(user), "access_token" to newSession(user))
        }

        route("POST", api + "social/login", auth = false) { req ->
            req.required("email", "provider", "provider_id")
            val provider = req.field("provider")
            val user = state.users.firstOrNull { it.providers[provider] == req.field("provider_id") }
                ?: state.userByEmail(req.field("email"))
                ?: state.addUser(req.field("first_name"), req.field("last_name"), req.field("email").lowercase(), "expert", null)
            user.providers[provider] = req.field("provider_id")
            if (user.verifiedAt == null) user.verifiedAt = today()
            ok("Login successful", "data" to state.userJson(user), "access_token" to newSession(user))
        }

        route("POST", api + "send/reset/password/email", auth = false) { req ->
            req.required("email")
            val user = state.userByEmail(req.field("email")) ?: throw ApiError(404, "We can't find a user with that e-mail address.")
            user.resetCode = newCode()
            mail(user, "Reset your password", user.resetCode!!)
            ok("We have e-mailed your password reset code")
        }

        route("POST", api + "reset/password", auth = false) { req ->
            req.required("email", "token", "password", "password_confirmation")
            val user = state.userByEmail(req.field("email")) ?: throw ApiError(404, "We can't find a user with that e-mail address.")
            if (user.resetCode == null || user.resetCode != req.field("token")) throw ApiError(422, "The reset code is invalid.")
            if (req.field("password") != req.field("password_confirmation")) throw ApiError(422, "The password confirmation does not match.")
            checkPassword(req.field("password"))
            user.password = req.field("password")
            user.resetCode = null
            state.sessions.values.removeAll { it === user }
            ok("Your password has been reset")
        }

        route("POST", api + "logout") { req ->
            state.sessions.remove(req.token)
            ok("Logged out")
        }

        route("GET", api + "profile") { req ->
            ok("Profile", "data" to state.userJson(req.me), "access_token" to req.token)
        }

        route("POST", api + "update/username") { req ->
            req.required("username")
            val name = req.field("username")
            if (!Regex("^[A-Za-z0-9_.]{3,30}$").matches(name)) throw ApiError(422, "The username may only hold 3 to 30 letters, digits, dots and underscores.")
            if (state.users.any { it !== req.me && it.username.equals(name, true) }) throw ApiError(422, "The username has already been taken.")
            req.me.username = name
            req.me.touch()
            ok("Username updated", "data" to state.userJson(req.me))
        }

        route("POST", api + "update") { req ->
            req.required("first_name", "last_name", "phone", "country", "location")
            if (state.countryName(req.field("country")) == null) throw ApiError(422, "The selected country is invalid.")
            req.me.apply {
                firstName = req.field("first_name"); lastName = req.field("last_name")
                phone = req.field("phone"); country = req.field("country").uppercase(); location = req.field("location")
                touch()
            }
            ok("Profile updated", "data" to state.userJson(req.me))
        }

        route("POST", api + "update/work/experience") { req ->
            req.required("cover_letter", "skills")
            req.me.apply {
                qualification = req.field("qualification").ifEmpty { null }
                experience = req.field("experience").ifEmpty { null }
                skills = req.field("skills").split(",").map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
                coverLetter = req.field("cover_letter")
                businessNumber = req.field("business_number")
                touch()
            }
            ok("Work experience updated", "data" to state.userJson(req.me), "access_token" to req.token)
        }

        route("POST", api + "update/password") { req ->
            req.required("old_password", "password", "password_confirmation")
            if (req.me.password != req.field("old_password")) throw ApiError(422, "The current password is incorrect.")
            if (req.field("password") != req.field("password_confirmation")) throw ApiError(422, "The password confirmation does not match.")
            checkPassword(req.field("password"))
            req.me.password = req.field("password")
            ok("Password updated")
        }

        route("POST", api + "update/company") { req ->
            if (req.me.type != "client") throw ApiError(403, "Only clients have company information.")
            req.required("company_name", "company_registration_number", "business_type", "company_size")
            req.me.company = linkedMapOf(
                "company_name" to req.field("company_name"),
                "company_registration_number" to req.field("company_registration_number"),
                "business_type" to req.field("business_type"),
                "company_size" to req.field("company_size")
            )
            ok("Company information updated")
        }

        route("POST", api + "update/avatar") { req ->
            req.me.avatarUrl = storeUpload(req, "avatar")
            ok("Profile picture updated", "data" to state.userJson(req.me), "access_token" to req.token)
        }

        route("POST", api + "update/cover") { req ->
            req.me.coverUrl = storeUpload(req, "cover_photo")
            ok("Cover photo updated", "data" to state.userJson(req.me), "access_token" to req.token)
        }

        route("GET", "/uploads/{name}", auth = false) { req ->
            state.uploads[req.params[0]]?.let { Raw(it.contentType, it.bytes) } ?: throw ApiError(404, "Not found")
        }

        // education and employment histories, each list belongs to the caller
        route("GET", api + "profile/education/histories") { req ->
            ok("Education histories", "data" to state.educations.filter { it.userId == req.me.id }.map { it.json() })
        }
        route("POST", api + "profile/education/create") { req ->
            req.required("institute", "degree", "start_year", "end_year")
            val item = Education(++state.lastId, req.me.id).apply { fill(req) }
            state.educations += item
            ok("Education added", "data" to item.json())
        }
        route("POST", api + "profile/education/update/{id}") { req ->
            req.required("institute", "degree", "start_year", "end_year")
            val item = ownEducation(req)
            item.fill(req)
            ok("Education updated", "data" to item.json())
        }
        route("POST", api + "profile/education/delete/{id}") { req ->
            state.educations.remove(ownEducation(req))
            ok("Education deleted")
        }

        route("GET", api + "profile/employment/histories") { req ->
            ok("Employment histories", "data" to state.employments.filter { it.userId == req.me.id }.map { it.json() })
        }
        route("POST", api + "profile/employment/create") { req ->
            checkEmployment(req)
            val item = Employment(++state.lastId, req.me.id).apply { fill(req) }
            state.employments += item
            ok("Employment history added", "data" to item.json())
        }
        route("POST", api + "profile/employment/update/{id}") { req ->
            checkEmployment(req)
            val item = ownEmployment(req)
            item.fill(req)
            ok("Employment history updated", "data" to item.json())
        }
        route("POST", api + "profile/employment/delete/{id}") { req ->
            state.employments.remove(ownEmployment(req))
            ok("Employment history deleted")
        }

        // browsing: open to everybody, signed in or not
        route("GET", api + "countries", auth = false) {
            ok("Countries", "data" to state.countries)
        }
        route("GET", api + "job/categories", auth = false) {
            ok("Job categories", "data" to state.categories.filter { it["is_active"] == 1 })
        }
        route("GET", api + "jobs", auth = false) { req ->
            val search = req.query["search"] ?: ""
            ok("Jobs", "data" to state.jobs.filter { it.status == "active" && it.title.contains(search, true) }.map { state.jobJson(it) })
        }
        route("GET", api + "experts", auth = false) { req ->
            val search = req.query["search"] ?: ""
            ok("Experts", "data" to state.users.filter { u ->
                u.type == "expert" && u.verifiedAt != null &&
                    listOf(u.firstName, u.lastName, u.username).any { it.contains(search, true) }
            }.map { state.userJson(it) })
        }
        route("GET", api + "trainings", auth = false) { req ->
            val search = req.query["search"] ?: ""
            ok("Trainings", "data" to state.trainings.filter { (it["title"] as String).contains(search, true) })
        }

        route("POST", api + "job/create") { req ->
            if (req.me.type != "client") throw ApiError(403, "Only clients can post jobs.")
            req.required("title", "type", "category_id", "end_date", "budget", "description")
            val category = state.categories.firstOrNull { it["id"] == req.field("category_id").toIntOrNull() }
                ?: throw ApiError(422, "The selected category is invalid.")
            val budget = req.field("budget").toDoubleOrNull()
            if (budget == null || budget <= 0) throw ApiError(422, "The budget must be greater than 0.")
            val job = Job(
                id = ++state.lastId, uuid = UUID.randomUUID().toString(), owner = req.me,
                title = req.field("title"), description = req.field("description"), budget = req.field("budget"),
                type = req.field("type"), length = req.field("length"), endDate = req.field("end_date"),
                category = category, status = "active", createdAt = today(),
                tags = req.field("tags").split(",").map { it.trim() }.filter { it.isNotEmpty() }
            )
            state.jobs += job
            ok("Job posted", "data" to state.jobJson(job))
        }

        route("POST", api + "job/apply/{uuid}") { req ->
            val job = state.jobs.firstOrNull { it.uuid == req.params[0] } ?: throw ApiError(404, "Job not found.")
            if (req.me.type != "expert") throw ApiError(403, "Only experts can apply for jobs.")
            if (job.status != "active") throw ApiError(422, "This job is not open for applications.")
            if (job.applications.any { it.expert === req.me }) throw ApiError(422, "You have already applied for this job.")
            req.required("budget", "message")
            val budget = req.field("budget").toDoubleOrNull()
            if (budget == null || budget <= 0) throw ApiError(422, "The budget must be greater than 0.")
            job.applications += JobApplication(req.me, budget, req.field("message"))
            ok("Application sent", "data" to state.jobJson(job))
        }

        route("GET", api + "jobs/all/active") { req ->
            val me = req.me
            val own = state.jobs.filter { it.owner === me }
            fun count(status: String) = own.count { it.status == status } +
                state.jobs.count { it.assignedTo === me && it.status == status }
            ok("Job counts", "data" to mapOf(
                "active" to count("active"), "drafted" to count("drafted"), "ongoing" to count("ongoing"),
                "completed" to count("completed"),
                "submitted" to state.jobs.count { j -> j.applications.any { it.expert === me } },
                "awarded" to state.jobs.count { it.assignedTo === me }
            ))
        }

        route("POST", api + "connection/status/{userId}") { req ->
            val other = expert(req)
            val connection = state.connectionBetween(req.me, other)
            ok("Connection status", "data" to state.connectionJson(connection, req.me, other))
        }
        route("POST", api + "connection/request/{userId}") { req ->
            val other = expert(req)
            if (other === req.me) throw ApiError(422, "You can't connect to yourself.")
            if (state.connectionBetween(req.me, other) != null) throw ApiError(422, "A connection already exists.")
            val connection = Connection(++state.lastId, req.me, other, "pending")
            state.connections += connection
            ok("Connection request sent", "data" to state.connectionJson(connection, req.me, other))
        }

        route("POST", api + "validate/coupon") { req ->
            req.required("coupon", "training")
            val training = state.training(req.field("training").toIntOrNull())
            ok("Coupon applied", "meta" to state.price(training, req.field("coupon")))
        }

        route("POST", api + "trainings/register/{trainingId}") { req ->
            val training = state.training(req.intParam(0))
            req.required("participant", "address", "phone")
            val price = state.price(training, req.field("coupon"))
            val registration = TrainingRegistration(
                ++state.lastId, training["id"] as Int, req.me, req.field("participant"), req.field("address"),
                req.field("phone"), req.field("coupon"), req.field("date"), req.field("payment_method"), price["total"] as Int
            )
            state.registrations += registration
            ok("Registered for the training", "data" to training, "application_id" to registration.id)
        }

        route("POST", api + "update/payment/status/{applicationId}") { req ->
            val registration = state.registrations.firstOrNull { it.id == req.intParam(0) && it.user === req.me }
                ?: throw ApiError(404, "Registration not found.")
            req.required("payment_status")
            if (req.field("payment_status") !in listOf("paid", "unpaid", "failed")) throw ApiError(422, "The selected payment status is invalid.")
            registration.paymentStatus = req.field("payment_status")
            ok("Payment status updated", "data" to registration.json())
        }

        route("GET", "/outbox", auth = false) { ok("Outbox", "data" to state.outbox) }

        // ---- the payment service (billing stand-in) --------------------------------------------
        val stripe = "/stripe/v1/"
        // A customer is created once any non-empty key is sent, and only id, object and a zero
        // balance come back. Form fields such as email are ignored, while Stripe stores them and
        // returns a much fuller customer object.
        route("POST", stripe + "customers", auth = false) { req ->
            stripeKey(req)
            val id = "cus_" + randomId()
            state.customers += id
            mapOf("id" to id, "object" to "customer", "balance" to 0)
        }
        route("POST", stripe + "ephemeral_keys", auth = false) { req ->
            stripeKey(req)
            if (req.header("Stripe-Version").isNullOrEmpty()) throw ApiError(400, "Stripe-Version header is required.")
            stripeCustomer(req)
            // Stripe also returns fields such as created, expires and associated_objects with an
            // ephemeral key. This stub returns only an id, the object name and a random secret,
            // and keeps no record of the key.
            mapOf("id" to "ephkey_" + randomId(), "object" to "ephemeral_key", "secret" to "ek_test_" + randomId())
        }
        route("POST", stripe + "payment_intents", auth = false) { req ->
            stripeKey(req)
            // Stripe treats customer as optional on a payment intent, but here a missing or
            // unknown customer is rejected with 400. An intent must therefore follow a customer
            // created through this same server.
            stripeCustomer(req)
            val amount = req.field("amount").toLongOrNull()
            // Any whole amount of 1 or more passes here. Stripe enforces a minimum charge per
            // currency, for example 50 cents in USD, and rejects smaller amounts.
            if (amount == null || amount < 1) throw ApiError(400, "Invalid positive integer: amount")
            // Any non-empty currency string is accepted. Stripe rejects codes that are not
            // supported currencies.
            if (req.field("currency").isEmpty()) throw ApiError(400, "Missing required param: currency.")
            val id = "pi_" + randomId()
            val intent = linkedMapOf<String, Any?>(
                "id" to id, "object" to "payment_intent", "amount" to amount, "currency" to req.field("currency"),
                "customer" to req.field("customer"), "client_secret" to id + "_secret_" + randomId(),
                "status" to "requires_payment_method"
            )
            // No route here confirms, retrieves or cancels an intent, so each stored intent keeps
            // the status requires_payment_method. Stripe moves that status as the payment is
            // confirmed.
            state.paymentIntents += intent
            intent
        }
    }

    private fun checkPassword(password: String) {
        if (password.length < 4) throw ApiError(422, "The password must be at least 4 characters.")
    }

    private fun storeUpload(req: Request, part: String): String {
        val upload = req.files[part] ?: throw ApiError(422, "The $part field is required.")
        if (!upload.contentType.startsWith("image/") && !upload.contentType.startsWith("multipart/")) {
            throw ApiError(422, "The $part must be an image.")
        }
        val name = "${req.me.id}-$part-${randomId()}-${upload.filename.substringAfterLast('/')}"
        state.uploads[name] = Upload(upload.filename, "image/jpeg", upload.bytes)
        return "${req.host}/uploads/$name"
    }

    private fun ownEducation(req: Request) =
        state.educations.firstOrNull { it.id == req.intParam(0) && it.userId == req.me.id } ?: throw ApiError(404, "Education not found.")

    private fun ownEmployment(req: Request) =
        state.employments.firstOrNull { it.id == req.intParam(0) && it.userId == req.me.id } ?: throw ApiError(404, "Employment history not found.")

    private fun checkEmployment(req: Request) {
        req.required("company_name", "job_title", "location", "start_date", "work_type")
        if (req.field("current") != "1" && req.field("end_date").isEmpty()) throw ApiError(422, "The end date field is required unless you work there now.")
    }

    private fun expert(req: Request): User =
        state.users.firstOrNull { it.id == req.intParam(0) && it.type == "expert" } ?: throw ApiError(404, "Expert not found.")

    /**
     * Any non-empty key after "Bearer" passes, including made-up ones. Stripe answers 401 for a
     * key that does not belong to an account.
     */
    private fun stripeKey(req: Request) {
        val key = req.header("Authorization")?.removePrefix("Bearer")?.trim()
        if (key.isNullOrEmpty()) throw ApiError(401, "You did not provide an API key.")
    }

    private fun stripeCustomer(req: Request) {
        if (req.field("customer") !in state.customers) throw ApiError(400, "No such customer: '${req.field("customer")}'")
    }

    private fun randomId(): String = UUID.randomUUID().toString().replace("-", "").take(16)

    companion object {
        fun loadSeed(): JsonObject {
            val file = listOf(System.getProperty("stub.seed"), "stubs/backend/seed.json", "../stubs/backend/seed.json")
                .filterNotNull().map { File(it) }.firstOrNull { it.isFile }
                ?: throw IllegalStateException("seed.json not found; run from the project root or set -Dstub.seed")
            return JsonParser.parseString(file.readText()).asJsonObject
        }

        fun parsePairs(text: String): Map<String, String> = text.split("&").filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

        /** Splits a multipart/form-data body into its named parts. */
        fun parseMultipart(body: ByteArray, contentType: String): Map<String, Upload> {
            val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray()
            val parts = mutableMapOf<String, Upload>()
            var start = indexOf(body, boundary, 0)
            while (start >= 0) {
                val headerStart = start + boundary.size + 2
                val next = indexOf(body, boundary, headerStart)
                if (next < 0) break
                val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
                if (headerEnd in 0 until next) {
                    val headers = String(body, headerStart, headerEnd - headerStart)
                    val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
                    val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: ""
                    val type = Regex("(?i)content-type:\\s*(\\S+)").find(headers)?.groupValues?.get(1) ?: "text/plain"
                    if (name != null) parts[name] = Upload(filename, type, body.copyOfRange(headerEnd + 4, next - 2))
                }
                start = next
            }
            return parts
        }

        private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
            outer@ for (i in from..data.size - pattern.size) {
                for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
                return i
            }
            return -1
        }
    }
}

/** Runs the stand-in by itself: [--port N] [--announce-version X.Y.Z [--mandatory]]. */
fun main(args: Array<String>) {
    fun option(name: String) = args.indexOf(name).takeIf { it >= 0 }?.let { args.getOrNull(it + 1) }
    val server = BackendServer(option("--port")?.toInt() ?: 8089)
    option("--announce-version")?.let { server.announceVersion(it, "--mandatory" in args) }
    server.start()
    println("Backend stand-in on ${server.baseUrl} (payment service on ${server.stripeBaseUrl}, mail at http://127.0.0.1:${server.port}/outbox)")
}
