/*
 * Test fixture: an HTTP listener on the port of the api_base_url setting that answers every request
 * with the status and body a test sets, and keeps each request's path and Authorization header (an SDK
 * that another test started may still send some).
 */
package kr.pelnolia.moneypig.di

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class LoopbackServer(port: Int) : AutoCloseable {
    @Volatile var status = 200
    @Volatile var body = "{}"
    val requests = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String?>>()
    val paths get() = requests.map { it.first }

    fun authorizationOf(path: String) = requests.last { it.first == path }.second

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path to exchange.requestHeaders.getFirst("Authorization")
            exchange.requestBody.readBytes()
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    override fun close() = server.stop(0)
}
