// Replacement of the app's server: an HTTP server on 127.0.0.1 that answers ApiService and the splash status JSON from in-memory state.
/*
 * AppServer(port) listens on the loopback address only (port 0 picks a free one; see baseUrl) and
 * dispatches each request through a route table. AppRoutes installs the app's endpoints on it.
 *
 * Adding handlers (e.g. for an SDK's server):
 *     server.route("POST", "/v1/events", auth = false) { call -> mapOf("received" to call.body.size()) }
 * - the pattern matches the request path (the host is ignored, a trailing "/" is not significant);
 *   a "{name}" segment captures into call.params, as do the query parameters;
 * - auth = true (the default) needs an "Authorization: Bearer <jwt>" that this server issued, and
 *   sets call.user; a JWT it did not issue is refused with 401 on every route, open or not;
 * - appJwt = false puts the route in the group of an SDK's server (e.g. BoosterRoutes): its
 *   Authorization header carries the SDK's own token, which the app's JWT rule neither needs nor
 *   checks (auth must then be false); the SDK's routes read it from call.headers themselves;
 * - verifier = "api-id" needs a body field "verifier" made by VerifierManager.encrypt("api-id"),
 *   fresh and not used before, or the request is refused with 403;
 * - call.body is the request's JSON object (empty for none or for another JSON value), call.json
 *   the request's JSON as sent (an array, for example);
 * - the handler's return value is sent as JSON with 200 (Gson, as Retrofit's GsonConverterFactory
 *   reads it), a Raw is sent as it is, and a thrown HttpError becomes its status with a JSON body
 *   {code, message, devMessage, data}. Handlers run one at a time, so they may share state freely.
 */
package kr.pelnolia.moneypig.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kr.pelnolia.moneypig.manager.VerifierManager

class HttpError(val status: Int, val code: String, message: String) : Exception(message)

class Raw(val contentType: String, val bytes: ByteArray, val status: Int = 200)

class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val headers: Map<String, String>,
    val body: JsonObject,
    val user: Account?,
    val json: JsonElement = body,
) {
    val me: Account get() = user ?: throw HttpError(401, "UNAUTHORIZED", "로그인이 필요합니다.")
    fun str(name: String): String = body.get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""
    fun int(name: String): Int = body.get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0
    fun bool(name: String): Boolean = body.get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
    fun param(name: String): String = params[name] ?: ""
}

class AppServer(port: Int = 0) {
    private class Route(
        val method: String, val parts: List<String>, val auth: Boolean, val verifier: String?,
        val appJwt: Boolean, val handler: (Call) -> Any?,
    )

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = mutableListOf<Route>()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val jwtKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val issued = mutableMapOf<String, String>()
    private val usedVerifiers = mutableSetOf<String>()
    val accounts = mutableMapOf<String, Account>()

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        http.createContext("/") { exchange -> synchronized(this) { serve(exchange) } }
    }

    fun route(
        method: String, pattern: String, auth: Boolean = true, verifier: String? = null, appJwt: Boolean = true,
        handler: (Call) -> Any?,
    ) {
        routes += Route(method, split(pattern), auth, verifier, appJwt, handler)
    }

    fun start(): AppServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** Issues a JWT for the account and remembers it; only remembered tokens are accepted. */
    fun issueJwt(account: Account): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = enc.encodeToString(gson.toJson(mapOf("sub" to account.id, "iat" to System.currentTimeMillis() / 1000,
            "jti" to issued.size + 1)).toByteArray())
        val token = "$head.$claims.${enc.encodeToString(sign("$head.$claims"))}"
        issued[token] = account.id
        return token
    }

    /** Forgets every JWT issued to the account (it was deleted). */
    fun revokeJwts(account: Account) {
        issued.values.removeAll { it == account.id }
    }

    private fun sign(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(jwtKey, "HmacSHA256")); doFinal(text.toByteArray()) }

    private fun userOf(token: String): Account? {
        val id = issued[token] ?: return null
        val sig = token.substringAfterLast('.')
        if (sig != Base64.getUrlEncoder().withoutPadding().encodeToString(sign(token.substringBeforeLast('.')))) return null
        return accounts[id]
    }

    private fun checkVerifier(verifier: String, apiId: String) {
        val parts = VerifierManager.decrypt(verifier)?.split('|')
            ?: throw HttpError(403, "INVALID_VERIFIER", "검증값이 올바르지 않습니다.")
        val age = System.currentTimeMillis() - (parts.getOrNull(1)?.toLongOrNull() ?: 0L)
        if (parts[0] != apiId || age !in -60_000L..600_000L || !usedVerifiers.add(verifier)) {
            throw HttpError(403, "INVALID_VERIFIER", "검증값이 올바르지 않습니다.")
        }
    }

    private fun serve(exchange: HttpExchange) {
        val (status, payload) = try {
            val result = dispatch(exchange)
            if (result is Raw) result.status to result else 200 to result
        } catch (e: HttpError) {
            e.status to mapOf("code" to e.code, "message" to e.message, "devMessage" to e.code, "data" to "")
        } catch (e: Exception) {
            500 to mapOf("code" to "SERVER_ERROR", "message" to e.toString(), "devMessage" to "", "data" to "")
        }
        val bytes = if (payload is Raw) payload.bytes else gson.toJson(payload).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (payload is Raw) payload.contentType else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(exchange: HttpExchange): Any? {
        val method = exchange.requestMethod
        val path = split(exchange.requestURI.rawPath)
        val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull() ?: "" }
        val bearer = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
        val params = mutableMapOf<String, String>()
        exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            params[decode(it.substringBefore('='))] = decode(it.substringAfter('=', ""))
        }
        val candidates = routes.filter { it.parts.size == path.size && it.parts.indices.all { i -> it.parts[i].startsWith("{") || it.parts[i] == path[i] } }
        val found = candidates.firstOrNull { it.method == method }
        val user = if (found != null && !found.appJwt) null
            else bearer?.let { userOf(it) ?: throw HttpError(401, "INVALID_TOKEN", "인증 정보가 올바르지 않습니다.") }
        val route = found
            ?: throw if (candidates.isEmpty()) HttpError(404, "NOT_FOUND", "없는 경로입니다: ${exchange.requestURI.path}")
            else HttpError(405, "METHOD_NOT_ALLOWED", "허용되지 않은 메서드입니다.")
        route.parts.forEachIndexed { i, p -> if (p.startsWith("{")) params[p.trim('{', '}')] = decode(path[i]) }
        if (route.auth && user == null) throw HttpError(401, "UNAUTHORIZED", "로그인이 필요합니다.")
        val text = exchange.requestBody.use { it.readBytes() }.toString(Charsets.UTF_8)
        val json = if (text.isBlank()) JsonObject() else try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            throw HttpError(400, "BAD_JSON", "요청 본문을 읽을 수 없습니다.")
        }
        val body = json.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val call = Call(method, exchange.requestURI.path, params, headers, body, user, json)
        route.verifier?.let { checkVerifier(call.str("verifier"), it) }
        return route.handler(call)
    }

    private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    companion object {
        /** The whole replacement: the app's routes, and the ad layer's, benefit SDK's and booster SDK's. */
        fun withAllRoutes(port: Int): AppServer = BoosterRoutes.install(BenefitRoutes.install(AdRoutes.install(AppRoutes.install(AppServer(port)))))

        /** Runs the server alone: the port comes from the first argument, else -Dserver.port, else 18080. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("server.port")?.toInt() ?: 18080
            val server = withAllRoutes(port).start()
            println("app server on ${server.baseUrl}")
        }
    }
}
