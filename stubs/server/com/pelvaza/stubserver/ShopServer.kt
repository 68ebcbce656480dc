package com.pelvaza.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * Stands in for the shop's REST API server that api/ApiInterface.kt calls (the real one is not
 * reachable here): every endpoint the app calls, on one local port, with state in memory seeded
 * from seed.json. Each answer is computed from the request and that state, in the JSON keys the
 * app's model/ classes read (status 1 = done, 0 = refused with a message, 9 = sign in again).
 * Endpoints serve at the root: base_url, image_url and payment_url all point back here, and any GET
 * answers an image (an uploaded one, else a small generated PNG).
 */
class ShopServer(seedJson: String = readSeed()) {

    class Variant(val id: Int, val name: String, val sku: String, val price: Int, var stock: Int)
    class Review(val name: String, val rating: Int, val title: String, val description: String, val userId: Int?, val image: String?)
    class Product(
        val id: Int, val name: String, val category: Int, val price: Int, val discount_type: String,
        val discount: Double, val tags: List<Int>, val trending: Boolean, val description: String,
        val details: List<Map<String, String>>, val return_text: String, val variant_name: String?,
        val variant_type: String?, val variants: List<Variant>?, var stock: Int, val reviews: MutableList<Review>
    )
    class Category(val id: Int, val name: String, val icon: String, val image: String, val trending: Boolean)
    /** A tag, a menu entry, or a country with its states, a state with its cities, a city. */
    class Named(val id: Int, val name: String, val states: List<Named>?, val cities: List<Named>?)
    class Tax(val id: Int, val name: String, val type: String, val amount: Double)
    class Coupon(val id: Int, val name: String, val code: String, val type: String, val amount: Double, val expires: String)
    class Delivery(val id: Int, val name: String, val description: String, val days: Long, val charges_type: String, val amount: Double, val image: String)
    class Seed(
        val currency: JsonObject, val extra_url: JsonObject, val landing_page: JsonObject, val product_banner: JsonObject,
        val loyalty_program: JsonObject, val menu: List<Named>, val tags: List<Named>,
        val categories: List<Category>, val products: List<Product>, val taxes: List<Tax>, val coupons: List<Coupon>,
        val deliveries: List<Delivery>, val payments: List<Map<String, String>>, val countries: List<Named>
    )

    class User(
        val id: Int, var firstName: String, var lastName: String, var email: String, var password: String,
        var mobile: String, val googleId: String?, val facebookId: String?, var image: String = ""
    )
    class Line(val product: Int, val variant: Int, var qty: Int)
    class Address(
        val id: Int, val user: Int, var title: String, var address: String, var country: Int, var state: Int,
        var city: String, var postcode: String, var isDefault: String
    )
    class OrderLine(val product: Int, val variant: Int, val name: String, val variantName: String?, val image: String, val price: Double, val qty: Int, var returned: Boolean = false)
    class Order(
        val id: Int, val user: Int?, val email: String, val date: String, val lines: List<OrderLine>,
        val quote: Quote, val billing: Map<String, String>, val delivery: Map<String, String>,
        val paymentType: String, var status: Int = 0
    ) {
        val number get() = (100000 + id).toString()
    }
    class Quote(
        val lines: List<Line>, val sub: Double, val coupon: Coupon?, val discount: Double,
        val taxes: List<Pair<Tax, Double>>, val delivery: Delivery?, val deliveryCharge: Double, val total: Double
    )

    val seed: Seed = Gson().fromJson(seedJson, Seed::class.java)
    val users = ArrayList<User>()
    val tokens = HashMap<String, Int>()
    val carts = HashMap<Int, MutableList<Line>>()
    val wishlists = HashMap<Int, MutableList<Int>>()
    val addresses = ArrayList<Address>()
    val orders = ArrayList<Order>()
    val notifyRequests = ArrayList<Pair<Int, Int>>()
    val paymentIntents = LinkedHashMap<String, Long>()
    val files = HashMap<String, ByteArray>()
    private val otps = HashMap<String, String>()
    private val verified = HashSet<String>()
    private var nextId = 1
    private var http: HttpServer? = null
    var port = 0
        private set
    val baseUrl get() = "http://127.0.0.1:$port"

    /** The last OTP made for this email by fargot-password-send-otp (there is no mail here). */
    fun lastOtp(email: String) = otps[email.lowercase()]

    /** Marks an order delivered, as the shop would once the parcel arrives (opens returns). */
    fun deliver(orderId: Int) = synchronized(this) { orders.first { it.id == orderId }.status = 1 }

    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        this.port = server.address.port
        return this.port
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private class Req(val body: JsonObject, val query: Map<String, String>, val user: User?, val file: Pair<String, ByteArray>? = null, val token: String = "") {
        fun s(k: String): String = body.get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        fun i(k: String): Int = s(k).toDoubleOrNull()?.toInt() ?: 0
        fun o(k: String) = Req(body.get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject(), query, user)
        val page get() = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val me get() = user!!
    }

    private class Route(val signedIn: Boolean, val fn: (Req) -> Any)

    private val gson = GsonBuilder().disableHtmlEscaping().create()

    private fun handle(ex: HttpExchange) = synchronized(this) {
        try {
            val path = ex.requestURI.path.trim('/')
            if (ex.requestMethod == "GET") return@synchronized send(ex, 200, files[path] ?: png(path.hashCode()), "image/png")
            val bytes = ex.requestBody.readBytes()
            val type = ex.requestHeaders["Content-Type"].orEmpty().firstOrNull { it.startsWith("multipart/") }
            val body = JsonObject()
            val file = if (type != null) multipart(bytes, type, body) else {
                JsonParser.parseString(String(bytes).ifBlank { "{}" }).asJsonObject.entrySet().forEach { body.add(it.key, it.value) }
                null
            }
            val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val token = ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ").trim()
            val user = tokens[token]?.let { id -> users.first { it.id == id } }
            val route = routes[path] ?: return@synchronized answer(ex, 404, mapOf("status" to 0, "message" to "No such endpoint: $path"))
            if (route.signedIn && user == null) return@synchronized answer(ex, 401, mapOf("status" to 9, "message" to "Unauthenticated."))
            answer(ex, 200, route.fn(Req(body, query, user, file, token)))
        } catch (e: Exception) {
            e.printStackTrace()
            answer(ex, 500, mapOf("status" to 0, "message" to e.toString()))
        }
    }

    private fun answer(ex: HttpExchange, code: Int, value: Any) = send(ex, code, gson.toJson(value).toByteArray(), "application/json")

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun multipart(bytes: ByteArray, type: String, body: JsonObject): Pair<String, ByteArray>? {
        val latin = Charsets.ISO_8859_1
        var file: Pair<String, ByteArray>? = null
        for (part in String(bytes, latin).split("--" + type.substringAfter("boundary=").trim('"'))) {
            val head = part.substringBefore("\r\n\r\n", "")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(latin)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName != null) file = fileName to content else body.addProperty(name, String(content))
        }
        return file
    }

    /** A 1x1 PNG of a colour made from [n], so different paths show different colours. */
    private fun png(n: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        fun chunk(type: String, content: ByteArray) {
            val typed = type.toByteArray() + content
            data.writeInt(content.size)
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put(8).put(2).put(0).put(0).put(0).array())
        val pixel = byteArrayOf(0, (96 + (n and 127)).toByte(), (96 + (n shr 8 and 127)).toByte(), (96 + (n shr 16 and 127)).toByte())
        chunk("IDAT", ByteArrayOutputStream().also { z -> DeflaterOutputStream(z).use { it.write(pixel) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    // ---- answers ----

    private fun ok(data: Any?, message: String = "Done", vararg extra: Pair<String, Any?>) =
        linkedMapOf("status" to 1, "message" to message, "data" to data, *extra)

    private fun no(message: String, vararg extra: Pair<String, Any?>) =
        linkedMapOf("status" to 0, "message" to message, "data" to mapOf("message" to message), *extra)

    private fun page(items: List<Any>, req: Req): Map<String, Any?> {
        val from = (req.page - 1) * PAGE
        val slice = items.drop(from).take(PAGE)
        return linkedMapOf(
            "current_page" to req.page, "last_page" to maxOf(1, (items.size + PAGE - 1) / PAGE), "total" to items.size,
            "to" to if (slice.isEmpty()) null else from + slice.size, "data" to slice
        )
    }

    private fun money(x: Double) = Math.round(x * 100) / 100.0

    // ---- catalogue ----

    private fun product(id: Int) = seed.products.firstOrNull { it.id == id }
    private fun variant(p: Product, id: Int) = p.variants?.firstOrNull { it.id == id }
    private fun basePrice(p: Product, v: Variant?) = (v?.price ?: p.price).toDouble()
    private fun unitPrice(p: Product, v: Variant?) =
        basePrice(p, v).let { money(if (p.discount_type == "flat") it - p.discount else it * (1 - p.discount / 100)) }
    private fun stock(p: Product, v: Variant?) = v?.stock ?: p.variants?.sumOf { it.stock } ?: p.stock
    private fun rating(p: Product) = if (p.reviews.isEmpty()) 0 else Math.round(p.reviews.map { it.rating }.average()).toInt()
    private fun image(p: Product, n: Int = 1) = "/storage/products/${p.id}-$n.png"
    private fun tagNames(p: Product) = seed.tags.filter { it.id in p.tags }.joinToString(", ") { it.name }
    private fun sold(p: Product) = orders.filter { it.status != 2 }.sumOf { o -> o.lines.filter { it.product == p.id }.sumOf { it.qty } }

    private fun card(p: Product, user: User?): Map<String, Any?> {
        val v = p.variants?.firstOrNull()
        return linkedMapOf(
            "id" to p.id, "name" to p.name, "tag_api" to tagNames(p), "maincategory_id" to p.category, "category_id" to p.category,
            "cover_image_path" to image(p), "price" to basePrice(p, v).toInt(), "original_price" to basePrice(p, v).toInt(),
            "final_price" to unitPrice(p, v), "discount_price" to money(basePrice(p, v) - unitPrice(p, v)),
            "discount_type" to p.discount_type, "discount_amount" to p.discount.toInt(),
            "default_variant_id" to (v?.id ?: 0), "variant_name" to v?.name, "product_stock" to stock(p, null),
            "average_rating" to rating(p), "description" to p.description,
            "in_whishlist" to (user != null && p.id in wishlists[user.id].orEmpty()),
            "in_cart" to (user != null && carts[user.id].orEmpty().any { it.product == p.id })
        )
    }

    private fun products(req: Req, filter: (Product) -> Boolean) = ok(page(seed.products.filter(filter).map { card(it, req.user) }, req))

    private fun productDetail(req: Req): Any {
        val p = product(req.i("id")) ?: return no("Product not found")
        val v = p.variants?.firstOrNull()
        val info = card(p, req.user) + mapOf(
            "default_variant_name" to v?.name, "other_description_array" to p.details, "return_text" to p.return_text,
            "is_review" to if (p.reviews.any { it.userId != null && it.userId == req.user?.id }) 1 else 0
        )
        return ok(linkedMapOf(
            "product_info" to info,
            "variant" to if (p.variants == null) emptyList() else listOf(mapOf("name" to p.variant_name, "type" to p.variant_type, "value" to p.variants.map { it.name })),
            "product_image" to (1..3).map { mapOf("image_path" to image(p, it)) },
            "product_review" to p.reviews.map {
                mapOf("rating" to it.rating, "title" to it.title, "review" to it.description, "user_name" to it.name, "user_image" to it.image, "product_image" to image(p))
            }
        ))
    }

    private fun search(req: Req): Any {
        val name = req.s("name").lowercase()
        if (req.s("type") != "product_filter") return products(req) { name in it.name.lowercase() }
        val tags = req.s("tag").split(",").mapNotNull { it.trim().toIntOrNull() }
        val min = req.s("min_price").toDoubleOrNull() ?: 0.0
        val max = req.s("max_price").toDoubleOrNull()?.takeIf { it > 0 } ?: Double.MAX_VALUE
        val stars = req.s("rating").toIntOrNull() ?: 0
        return products(req) { p ->
            name in p.name.lowercase() && (tags.isEmpty() || p.tags.any { it in tags }) &&
                unitPrice(p, p.variants?.firstOrNull()) in min..max && rating(p) >= stars
        }
    }

    private fun idNames(list: List<Named>) = list.map { mapOf("id" to it.id, "name" to it.name) }

    private fun category(c: Category) = linkedMapOf("id" to c.id, "category_id" to c.id, "name" to c.name, "icon_path" to c.icon, "image" to c.image)

    // ---- accounts ----

    private fun signIn(u: User, message: String): Any {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u.id
        return ok(userData(u) + mapOf("token" to token, "token_type" to "Bearer", "message" to message), message)
    }

    private fun userData(u: User) = linkedMapOf(
        "id" to u.id, "name" to "${u.firstName} ${u.lastName}".trim(), "first_name" to u.firstName, "last_name" to u.lastName,
        "email" to u.email, "mobile" to u.mobile, "image" to u.image
    )

    private fun register(req: Req): Any {
        val email = req.s("email").trim()
        if (email.isEmpty()) return no("The email field is required.")
        if (users.any { it.email.equals(email, true) }) return no("The email has already been taken.")
        val u = User(
            nextId++, req.s("first_name").trim(), req.s("last_name").trim(), email,
            req.s("password").ifEmpty { UUID.randomUUID().toString() }, req.s("mobile"),
            req.s("google_id").ifEmpty { null }, req.s("facebook_id").ifEmpty { null }
        )
        users.add(u)
        return signIn(u, "Registered successfully.")
    }

    private fun login(req: Req): Any {
        val u = when {
            req.s("google_id").isNotEmpty() -> users.firstOrNull { it.googleId == req.s("google_id") }
                ?: return no("No account is registered with this Google account. Please sign up first.")
            req.s("facebook_id").isNotEmpty() -> users.firstOrNull { it.facebookId == req.s("facebook_id") }
                ?: return no("No account is registered with this Facebook account. Please sign up first.")
            else -> users.firstOrNull { it.email.equals(req.s("email").trim(), true) && it.password == req.s("password") }
                ?: return no("The email or password is wrong.")
        }
        return signIn(u, "Signed in successfully.")
    }

    private fun sendOtp(req: Req): Any {
        val email = req.s("email").trim().lowercase()
        if (users.none { it.email.lowercase() == email }) return no("No account is registered with this email.")
        val otp = (1000..9999).random().toString()
        otps[email] = otp
        verified.remove(email)
        println("[ShopServer] OTP for $email: $otp")
        return ok(mapOf("message" to "We sent a code to your email."), "We sent a code to your email.")
    }

    private fun verifyOtp(req: Req): Any {
        val email = req.s("email").trim().lowercase()
        if (otps[email] == null || otps[email] != req.s("otp").trim()) return no("The code is not valid.")
        verified.add(email)
        return ok(mapOf("message" to "Code verified."), "Code verified.")
    }

    private fun savePassword(req: Req): Any {
        val email = req.s("email").trim().lowercase()
        if (email !in verified || req.s("password").isEmpty()) return no("Verify the code sent to your email first.")
        verified.remove(email)
        users.first { it.email.lowercase() == email }.password = req.s("password")
        return ok(mapOf("message" to "Your password has been changed."), "Your password has been changed.")
    }

    private fun profileUpdate(req: Req): Any {
        val u = req.me
        val email = req.s("email").trim()
        if (users.any { it !== u && it.email.equals(email, true) }) return no("The email has already been taken.")
        u.firstName = req.s("first_name"); u.lastName = req.s("last_name"); u.email = email; u.mobile = req.s("telephone")
        return ok(mapOf("data" to userData(u)), "Profile updated.")
    }

    private fun userImage(req: Req): Any {
        val file = req.file ?: return no("No image was sent.")
        val path = "storage/users/${req.me.id}-${nextId++}.${file.first.substringAfterLast('.', "png")}"
        files[path] = file.second
        req.me.image = path
        return ok(mapOf("message" to path), path)
    }

    // ---- cart, taxes, coupons, checkout ----

    private fun cart(u: User) = carts.getOrPut(u.id) { ArrayList() }

    private fun coupon(code: String) = seed.coupons.firstOrNull { it.code.equals(code.trim(), true) }
    private fun expired(c: Coupon) = LocalDate.parse(c.expires).isBefore(LocalDate.now())

    private fun quote(lines: List<Line>, sub: Double, coupon: Coupon?, delivery: Delivery?): Quote {
        val discount = money(if (coupon == null) 0.0 else if (coupon.type == "flat") minOf(coupon.amount, sub) else sub * coupon.amount / 100)
        val net = sub - discount
        val taxes = if (sub <= 0) emptyList() else seed.taxes.map { it to money(if (it.type == "flat") it.amount else net * it.amount / 100) }
        val charge = money(if (delivery == null) 0.0 else if (delivery.charges_type == "flat") delivery.amount else net * delivery.amount / 100)
        return Quote(lines.toList(), sub, coupon, discount, taxes, delivery, charge, money(net + taxes.sumOf { it.second } + charge))
    }

    private fun quote(lines: List<Line>, couponCode: String, deliveryId: Int): Quote {
        val sub = money(lines.sumOf { l -> product(l.product)!!.let { unitPrice(it, variant(it, l.variant)) } * l.qty })
        val c = coupon(couponCode)?.takeIf { !expired(it) }
        return quote(lines, sub, c, seed.deliveries.firstOrNull { it.id == deliveryId })
    }

    private fun taxLines(q: Quote) = q.taxes.map { (t, price) ->
        val rate = if (t.type == "flat") "" else " (${t.amount.toInt()}%)"
        linkedMapOf(
            "id" to t.id, "tax_id" to t.id, "tax_name" to t.name, "tax_type" to t.type, "tax_amount" to t.amount.toInt(),
            "tax_string" to t.name + rate, "tax_price" to price, "amountstring" to price
        )
    }

    private fun cartLine(l: Line): Map<String, Any?> {
        val p = product(l.product)!!
        val v = variant(p, l.variant)
        return linkedMapOf(
            "product_id" to p.id, "variant_id" to l.variant, "name" to p.name, "variant_name" to v?.name,
            "image" to image(p), "qty" to l.qty, "original_price" to basePrice(p, v), "final_price" to unitPrice(p, v),
            "discount_price" to money(basePrice(p, v) - unitPrice(p, v))
        )
    }

    private fun addToCart(req: Req): Any {
        val p = product(req.i("product_id")) ?: return no("Product not found")
        val variantId = req.i("variant_id")
        if (p.variants != null && variant(p, variantId) == null) return no("Choose a variant first.")
        val lines = cart(req.me)
        if (lines.any { it.product == p.id && it.variant == variantId }) return no("${p.name} is already in your cart.")
        lines.add(Line(p.id, variantId, maxOf(1, req.i("qty"))))
        return ok(mapOf("message" to "${p.name} added to your cart.", "count" to lines.size), "${p.name} added to your cart.")
    }

    private fun cartQty(req: Req): Any {
        val lines = cart(req.me)
        val line = lines.firstOrNull { it.product == req.i("product_id") && it.variant == req.i("variant_id") }
            ?: return no("This product is not in your cart.", "count" to lines.size)
        when (req.s("quantity_type")) {
            "increase" -> line.qty++
            "decrease" -> if (line.qty > 1) line.qty-- else return no("The quantity can not go below 1.", "count" to lines.size)
            "remove" -> lines.remove(line)
            else -> return no("Unknown quantity_type.", "count" to lines.size)
        }
        return ok(mapOf("message" to "Cart updated."), "Cart updated.", "count" to lines.size)
    }

    private fun cartList(req: Req): Any {
        val q = quote(cart(req.me), "", 0)
        return ok(linkedMapOf(
            "product" to q.lines.map { cartLine(it) }, "tax_info" to taxLines(q), "sub_total" to q.sub, "final_price" to q.total
        ), "Cart")
    }

    /** The first line whose stock can not cover it, or null. */
    private fun shortOf(lines: List<Line>) = lines.firstOrNull { l -> product(l.product)!!.let { stock(it, variant(it, l.variant)) < l.qty } }

    private fun cartCheck(req: Req): Any {
        val lines = cart(req.me)
        if (lines.isEmpty()) return no("Your cart is empty.")
        shortOf(lines)?.let { return no("${product(it.product)!!.name} is out of stock.") }
        return ok(mapOf("message" to "Cart is ready for checkout."), "Cart is ready for checkout.")
    }

    private fun applyCoupon(req: Req): Any {
        val c = coupon(req.s("coupon_code")) ?: return no("This coupon code is not valid.")
        if (expired(c)) return no("This coupon has expired.")
        val q = quote(emptyList(), money(req.s("sub_total").toDoubleOrNull() ?: 0.0), c, null)
        return ok(linkedMapOf(
            "id" to c.id, "name" to c.name, "code" to c.code, "coupon_discount_type" to c.type, "amount" to q.discount,
            "coupon_discount_amount" to c.amount.toInt(), "original_price" to q.sub, "final_price" to money(q.sub - q.discount),
            "discount_price" to q.total, "message" to "Coupon applied."
        ), "Coupon applied.")
    }

    private fun taxGuest(req: Req): Any {
        val q = quote(emptyList(), money(req.s("sub_total").toDoubleOrNull() ?: 0.0), null, null)
        return ok(linkedMapOf(
            "original_price" to q.sub, "currency_name" to seed.currency["currency_name"].asString, "tax_info" to taxLines(q),
            "total_tax_price" to money(q.taxes.sumOf { it.second }), "final_price" to q.total
        ))
    }

    private fun placeName(id: Int, states: Boolean = false): String {
        val list = if (states) seed.countries.flatMap { it.states.orEmpty() } else seed.countries
        return list.firstOrNull { it.id == id }?.name ?: ""
    }

    /** Billing and delivery blocks of an order: names of country and state, not their ids. */
    private fun blocks(b: Req, user: User?): Pair<Map<String, String>, Map<String, String>> {
        val name = "${b.s("first_name")} ${b.s("last_name")}".trim().ifEmpty { user?.let { "${it.firstName} ${it.lastName}" } ?: "" }
        val email = b.s("email").ifEmpty { user?.email ?: "" }
        val phone = b.s("billing_user_telephone").ifEmpty { user?.mobile ?: "" }
        fun block(prefix: String) = linkedMapOf(
            "name" to name, "address" to b.s("${prefix}_address"), "city" to b.s("${prefix}_city"), "postcode" to b.s("${prefix}_postcode"),
            "state" to placeName(b.i("${prefix}_state"), true).ifEmpty { b.s("${prefix}_state_name") },
            "country" to placeName(b.i("${prefix}_country")).ifEmpty { b.s("${prefix}_country_name") }, "phone" to phone, "email" to email
        )
        return block("billing") to block("delivery")
    }

    private fun couponBlock(q: Quote) = q.coupon?.let {
        linkedMapOf("code" to it.code, "discount_string" to "${it.name} (${it.code})", "discount_string2" to "-" + seed.currency["currency"].asString + String.format(Locale.US, "%.2f", q.discount))
    }

    private fun confirmOrder(req: Req): Any {
        val q = quote(cart(req.me), req.o("coupon_info").s("coupon_code"), req.i("delivery_id"))
        val (billing, delivery) = blocks(req.o("billing_info"), req.me)
        return ok(linkedMapOf(
            "product" to q.lines.map { cartLine(it) }, "tax_info" to taxLines(q), "sub_total" to q.sub, "final_price" to q.total,
            "coupon_info" to couponBlock(q), "billing_information" to billing, "delivery_information" to delivery,
            "payment_image" to payment(req.s("payment_type"))?.get("image"), "delivery_image" to q.delivery?.image
        ))
    }

    private fun payment(name: String) = seed.payments.firstOrNull { it["name"] == name }

    private fun placeOrder(req: Req, lines: List<Line>, user: User?): Any {
        if (lines.isEmpty()) return no("Your cart is empty.")
        shortOf(lines)?.let { return no("${product(it.product)!!.name} is out of stock.") }
        if (payment(req.s("payment_type"))?.get("status") != "on") return no("Choose a payment method.")
        if (seed.deliveries.none { it.id == req.i("delivery_id") }) return no("Choose a delivery method.")
        val coupon = req.o("coupon_info").let { it.s("coupon_code").ifEmpty { it.s("code") } }
        val q = quote(lines, coupon, req.i("delivery_id"))
        val (billing, delivery) = blocks(req.o("billing_info"), user)
        val orderLines = lines.map { l ->
            val p = product(l.product)!!
            val v = variant(p, l.variant)
            if (v != null) v.stock -= l.qty else p.stock -= l.qty
            OrderLine(p.id, l.variant, p.name, v?.name, image(p), unitPrice(p, v), l.qty)
        }
        val order = Order(nextId++, user?.id, billing["email"] ?: "", LocalDate.now().toString(), orderLines, q, billing, delivery, req.s("payment_type"))
        orders.add(order)
        user?.let { cart(it).clear() }
        return ok(mapOf(
            "message" to "Order placed.",
            "complete_order" to mapOf("order_complete" to mapOf(
                "order_complete_title" to "Your order is placed #${order.number}",
                "order_complete_description" to "Thank you for shopping with us. We will let you know when it ships."
            ))
        ), "Order placed.")
    }

    // ---- orders ----

    private val statusText = listOf("Pending", "Delivered", "Cancelled", "Returned")

    private fun order(req: Req) = orders.firstOrNull { it.id == req.i("order_id") && it.user == req.me.id }

    private fun points(o: Order) = if (o.status == 2) 0 else (o.quote.total / 10).toInt()

    private fun orderRow(o: Order) = linkedMapOf(
        "id" to o.id, "product_order_id" to o.number, "date" to o.date, "amount" to o.quote.total,
        "delivered_status_string" to statusText[o.status], "reward_points" to points(o)
    )

    private fun orderDetail(req: Req): Any {
        val o = order(req) ?: return no("Order not found.")
        return ok(linkedMapOf(
            "id" to o.id, "order_id" to o.number, "order_status" to o.status,
            "order_status_message" to when (o.status) { 2 -> "This order was cancelled."; 3 -> "This order was returned."; else -> null },
            "product" to o.lines.map {
                linkedMapOf(
                    "product_id" to it.product, "variant_id" to it.variant, "name" to it.name, "variant_name" to it.variantName,
                    "image" to it.image, "qty" to it.qty, "final_price" to it.price, "return_status" to if (it.returned) "1" else "0"
                )
            },
            "tax_info" to taxLines(o.quote), "sub_total" to o.quote.sub, "final_price" to o.quote.total,
            "coupon_info" to couponBlock(o.quote), "billing_information" to o.billing, "delivery_information" to o.delivery,
            "payment_image" to payment(o.paymentType)?.get("image"), "delivery_image" to o.quote.delivery?.image
        ))
    }

    private fun orderStatus(req: Req): Any {
        val o = order(req) ?: return no("Order not found.")
        when (req.s("order_status")) {
            "cancel" -> {
                if (o.status != 0) return no("Only a new order can be cancelled.")
                o.status = 2
                o.lines.forEach { l -> product(l.product)!!.let { p -> variant(p, l.variant)?.let { it.stock += l.qty } ?: run { p.stock += l.qty } } }
                return ok(mapOf("message" to "Your order was cancelled."), "Your order was cancelled.")
            }
            "return" -> {
                if (o.status != 1) return no("Only a delivered order can be returned.")
                o.status = 3
                o.lines.forEach { it.returned = true }
                return ok(mapOf("message" to "Your return request was received."), "Your return request was received.")
            }
        }
        return no("Unknown order_status.")
    }

    private fun productReturn(req: Req): Any {
        val o = order(req) ?: return no("Order not found.")
        if (o.status != 1) return no("Only a delivered order can be returned.")
        val line = o.lines.firstOrNull { it.product == req.i("product_id") && it.variant == req.i("variant_id") && !it.returned }
            ?: return no("This product can not be returned.")
        line.returned = true
        if (o.lines.all { it.returned }) o.status = 3
        return ok(mapOf("message" to "Your return request was received."), "Your return request was received.")
    }

    // ---- addresses ----

    private fun addressRow(a: Address) = linkedMapOf(
        "id" to a.id, "title" to a.title, "address" to a.address, "city" to a.city, "postcode" to a.postcode,
        "country_id" to a.country, "state_id" to a.state, "country_name" to placeName(a.country), "state_name" to placeName(a.state, true),
        "company_name" to "", "default_address" to a.isDefault.toInt()
    )

    private fun saveAddress(req: Req, a: Address): Any {
        if (req.s("address").isEmpty() || req.s("city").isEmpty() || req.s("postcode").isEmpty()) return no("Fill in the address, city and postcode.")
        a.title = req.s("title"); a.address = req.s("address"); a.country = req.i("country"); a.state = req.i("state")
        a.city = req.s("city"); a.postcode = req.s("postcode"); a.isDefault = req.s("default_address").ifEmpty { "0" }
        if (a.isDefault == "1") addresses.filter { it.user == a.user && it !== a }.forEach { it.isDefault = "0" }
        if (a !in addresses) addresses.add(a)
        return ok(mapOf("message" to "Address saved."), "Address saved.")
    }

    // ---- routes ----

    private val routes: Map<String, Route> = mapOf(
        "api" to open { ok(mapOf("base_url" to baseUrl, "image_url" to baseUrl, "payment_url" to baseUrl)) },
        "extra-url" to open { ok(seed.extra_url) },
        "currency" to open { ok(seed.currency) },
        "landingpage" to open { ok(mapOf("them_json" to seed.landing_page)) },
        "product_banner" to open { ok(mapOf("them_json" to seed.product_banner)) },
        "navigation" to open { ok(idNames(seed.menu)) },
        "loyality-program-json" to open { ok(mapOf("loyality_program" to seed.loyalty_program)) },

        "register" to open { register(it) },
        "login" to open { login(it) },
        "logout" to signedIn { r -> tokens.remove(r.token); ok(mapOf("message" to "Signed out."), "Signed out.") },
        "fargot-password-send-otp" to open { sendOtp(it) },
        "fargot-password-verify-otp" to open { verifyOtp(it) },
        "fargot-password-save" to open { savePassword(it) },
        "profile-update" to signedIn { profileUpdate(it) },
        "change-password" to signedIn { r ->
            if (r.s("password").isEmpty()) no("Enter a password.")
            else { r.me.password = r.s("password"); ok(mapOf("message" to "Password changed."), "Password changed.") }
        },
        "update-user-image" to signedIn { userImage(it) },

        "home-categoty" to open { r -> ok(page(seed.categories.map { category(it) }, r)) },
        "categorys-product" to signedIn { categoryProducts(it) },
        "categorys-product-guest" to open { categoryProducts(it) },
        "bestseller" to signedIn { bestseller(it) },
        "bestseller-guest" to open { bestseller(it) },
        "tranding-category" to open {
            ok(seed.categories.filter { it.trending }.map { c ->
                linkedMapOf(
                    "id" to c.id, "maincategory_id" to c.id, "name" to c.name, "icon_path" to c.icon, "image_path" to c.image,
                    "trending" to 1, "category_item" to seed.products.count { it.category == c.id }
                )
            })
        },
        "tranding-category-product" to signedIn { trendingProducts(it) },
        "tranding-category-product-guest" to open { trendingProducts(it) },
        "product-detail" to signedIn { productDetail(it) },
        "product-detail-guest" to open { productDetail(it) },
        "releted-product" to signedIn { related(it) },
        "releted-product-guest" to open { related(it) },
        "check-variant-stock" to open { variantStock(it) },
        "search" to signedIn { search(it) },
        "search-guest" to open { search(it) },
        "category-list" to open {
            ok(idNames(seed.tags), "Tags",
                "max_price" to seed.products.maxOf { p -> p.variants?.maxOf { it.price } ?: p.price }.toString())
        },
        "notify_user" to signedIn { r ->
            val p = product(r.i("product_id")) ?: return@signedIn no("Product not found")
            notifyRequests.add(r.me.id to p.id)
            ok(mapOf("message" to "We will let you know when ${p.name} is back in stock."), "We will let you know.")
        },
        "product-rating" to signedIn { rate(it) },

        "wishlist" to signedIn { r ->
            val p = product(r.i("product_id")) ?: return@signedIn no("Product not found")
            val list = wishlists.getOrPut(r.me.id) { ArrayList() }
            val msg = if (r.s("wishlist_type") == "add") { if (p.id !in list) list.add(p.id); "Added to your wishlist." }
            else { list.remove(p.id); "Removed from your wishlist." }
            ok(mapOf("message" to msg), msg)
        },
        "wishlist-list" to signedIn { r ->
            ok(page(wishlists[r.me.id].orEmpty().reversed().map { id ->
                val p = product(id)!!
                val v = p.variants?.firstOrNull()
                linkedMapOf(
                    "product_id" to id, "variant_id" to (v?.id ?: 0), "product_name" to p.name, "variant_name" to v?.name,
                    "product_image" to image(p), "final_price" to unitPrice(p, v)
                )
            }, r))
        },

        "addtocart" to signedIn { addToCart(it) },
        "cart-qty" to signedIn { cartQty(it) },
        "cart-list" to signedIn { cartList(it) },
        "cart-check" to signedIn { cartCheck(it) },
        "apply-coupon" to open { applyCoupon(it) },
        "tax-guest" to open { taxGuest(it) },

        "country-list" to open { ok(idNames(seed.countries)) },
        "state-list" to open { r -> ok(idNames(seed.countries.firstOrNull { it.id == r.i("country_id") }?.states.orEmpty())) },
        "city-list" to open { r -> ok(idNames(seed.countries.flatMap { it.states.orEmpty() }.firstOrNull { it.id == r.i("state_id") }?.cities.orEmpty())) },
        "add-address" to signedIn { r -> saveAddress(r, Address(nextId++, r.me.id, "", "", 0, 0, "", "", "0")) },
        "update-address" to signedIn { r ->
            val a = addresses.firstOrNull { it.id == r.i("address_id") && it.user == r.me.id } ?: return@signedIn no("Address not found.")
            saveAddress(r, a)
        },
        "delete-address" to signedIn { r ->
            if (!addresses.removeAll { it.id == r.i("address_id") && it.user == r.me.id }) no("Address not found.")
            else ok(mapOf("message" to "Address deleted."), "Address deleted.")
        },
        "address-list" to signedIn { r -> ok(page(addresses.filter { it.user == r.me.id }.map { addressRow(it) }, r)) },

        "delivery-list" to open {
            ok(seed.deliveries.map {
                linkedMapOf(
                    "id" to it.id, "name" to it.name, "description" to it.description, "charges_type" to it.charges_type,
                    "amount" to it.amount, "image_path" to it.image, "expected_delivery" to LocalDate.now().plusDays(it.days).toString()
                )
            })
        },
        "payment-list" to open { ok(seed.payments) },
        "confirm-order" to signedIn { confirmOrder(it) },
        "place-order" to signedIn { r -> placeOrder(r, cart(r.me), r.me) },
        "place-order-guest" to open { r ->
            placeOrder(r, r.body.getAsJsonArray("product")?.map { Req(it.asJsonObject, emptyMap(), null) }.orEmpty()
                .map { Line(it.i("product_id"), it.i("variant_id"), it.i("qty")) }.filter { product(it.product) != null && it.qty > 0 }, null)
        },
        "payment-sheet" to open { r ->
            val secret = "pi_${UUID.randomUUID().toString().take(8)}_secret_${UUID.randomUUID().toString().take(12)}"
            paymentIntents[secret] = r.s("price").toLongOrNull() ?: 0
            mapOf("status" to 1, "clientSecret" to secret)
        },

        "order-list" to signedIn { r -> ok(page(orders.filter { it.user == r.me.id }.reversed().map { orderRow(it) }, r)) },
        "order-detail" to signedIn { orderDetail(it) },
        "order-status-change" to signedIn { orderStatus(it) },
        "product-return" to signedIn { productReturn(it) },
        "return-order-list" to signedIn { r ->
            ok(page(orders.filter { o -> o.user == r.me.id && o.lines.any { it.returned } }.reversed().map { orderRow(it) }, r))
        },
        "loyality-reward" to signedIn { r ->
            val point = orders.filter { it.user == r.me.id }.sumOf { points(it) }
            ok(mapOf("point" to point, "message" to "Points"))
        }
    )

    private fun open(fn: (Req) -> Any) = Route(false, fn)
    private fun signedIn(fn: (Req) -> Any) = Route(true, fn)

    private fun categoryProducts(req: Req): Any {
        val id = req.i("maincategory_id")
        return products(req) { id == 0 || it.category == id }
    }

    private fun bestseller(req: Req): Any {
        val list = seed.products.sortedWith(compareByDescending<Product> { sold(it) }.thenByDescending { rating(it) }.thenBy { it.id })
        return ok(page(list.map { card(it, req.user) }, req), "Best sellers", "count" to (req.user?.let { cart(it).size } ?: 0))
    }

    private fun trendingProducts(req: Req): Any {
        val id = req.i("main_category_id")
        return products(req) { if (id == 0) it.trending else it.category == id }
    }

    private fun related(req: Req): Any {
        val p = product(req.i("product_id")) ?: return no("Product not found")
        return products(req) { it.category == p.category && it.id != p.id }
    }

    private fun variantStock(req: Req): Any {
        val p = product(req.i("product_id")) ?: return no("Product not found")
        val sku = req.s("variant_sku").trim()
        val v = p.variants?.firstOrNull { it.sku.equals(sku, true) || it.name.equals(sku, true) } ?: return no("This variant is not available.")
        return ok(linkedMapOf(
            "id" to v.id, "variant" to v.name, "stock" to v.stock, "original_price" to basePrice(p, v),
            "final_price" to unitPrice(p, v), "discount_price" to money(basePrice(p, v) - unitPrice(p, v))
        ))
    }

    private fun rate(req: Req): Any {
        val p = product(req.i("id")) ?: return no("Product not found")
        val stars = req.i("rating_no")
        if (stars !in 1..5) return no("Choose from 1 to 5 stars.")
        if (p.reviews.any { it.userId == req.me.id }) return no("You have already reviewed this product.")
        p.reviews.add(Review("${req.me.firstName} ${req.me.lastName}".trim(), stars, req.s("title"), req.s("description"), req.me.id, req.me.image))
        return ok(mapOf("message" to "Thank you for your review."), "Thank you for your review.")
    }

    companion object {
        const val PAGE = 6

        /** stubs/server/seed.json under the working directory (the project's root), else seed.json on the classpath. */
        fun readSeed(): String = File("stubs/server/seed.json").takeIf { it.exists() }?.readText()
            ?: InputStreamReader(ShopServer::class.java.getResourceAsStream("/seed.json")!!).readText()

        /** Runs the server alone: args[0] is the port (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ShopServer()
            server.start(args.getOrNull(0)?.toInt() ?: 8080)
            println("[ShopServer] serving at ${server.baseUrl}/")
            Thread.currentThread().join()
        }
    }
}
