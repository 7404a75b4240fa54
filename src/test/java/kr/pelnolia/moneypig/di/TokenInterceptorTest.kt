/*
 * Checks that the HTTP stack built from NetworkModule and TokenInterceptor reaches a
 * LoopbackServer on the base URL's port and attaches the stored JWT. dataSource wires interceptor,
 * client, Retrofit, ApiService and ApiDataSource as the modules provide them, and the server
 * records each request's path and Authorization header.
 */
package kr.pelnolia.moneypig.di

import android.app.Application
import kotlinx.coroutines.runBlocking
import kr.pelnolia.data.datasource.ApiDataSource
import kr.pelnolia.moneypig.manager.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenInterceptorTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private fun dataSource(): Pair<TokenInterceptor, ApiDataSource> {
        // PrefManager is initialized before the interceptor is built. The interceptor is returned
        // as well, because its baseUrl gives the port to listen on.
        PrefManager.init(context)
        val interceptor = TokenInterceptor(context)
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(interceptor))
        return interceptor to DataSourceModule.provideApiDataSource(NetworkModule.provideApiService(retrofit))
    }

    @Test
    fun storedJwtIsSentAsBearerAndNothingWithoutOne() = runBlocking {
        val (interceptor, api) = dataSource()
        // `use` stops the listener at the end, so the port is free for the next test.
        LoopbackServer(interceptor.baseUrl.port).use { server ->
            PrefManager.jwtToken = null
            api.getTodayMoneyRank()
            // authorizationOf reads the last request on that path, so each check sees the call
            // just made.
            assertNull(server.authorizationOf("/app-tech/ranking/today-earned"))

            PrefManager.jwtToken = "header.claims.signature"
            api.getTodayMoneyRank()
            assertEquals("Bearer header.claims.signature", server.authorizationOf("/app-tech/ranking/today-earned"))
        }
    }

    @Test
    fun absoluteUrlEndpointsReachTheConfiguredServer() = runBlocking {
        val (interceptor, api) = dataSource()
        assertEquals("127.0.0.1", interceptor.baseUrl.host)
        LoopbackServer(interceptor.baseUrl.port).use { server ->
            api.getEcpmData()
            // The loopback host and this path arriving here show that getEcpmData's request also
            // goes to the configured server.
            assertTrue("/moneypig_ecpm_android" in server.paths)
        }
    }
}
