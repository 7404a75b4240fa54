/*
 * Builds the login use case from the app's own DI provider functions, then runs one Kakao-type
 * login per test against a local endpoint on the port of the interceptor's base URL. Each test
 * opens that endpoint first, either a LoopbackServer with a set status and body or a bare
 * ServerSocket that drops the connection. It then calls login(), which collects the flow and
 * records every callback into a fresh Outcome for the assertions. PrefManager is initialised on
 * construction, before any login runs.
 */
package kr.pelnolia.domain.usecase.user

import android.app.Application
import api.response.ApiError
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.model.api.UserLoginResponse
import kr.pelnolia.moneypig.di.DataSourceModule
import kr.pelnolia.moneypig.di.LoopbackServer
import kr.pelnolia.moneypig.di.NetworkModule
import kr.pelnolia.moneypig.di.RepositoryModule
import kr.pelnolia.moneypig.di.TokenInterceptor
import kr.pelnolia.moneypig.manager.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The three outcomes of a call, through the app's own chain (NetworkModule, ApiDataSource,
 * ApiRepositoryImpl, the use case): a 2xx body is emitted, an HTTP error reaches onError with the
 * raw response, and a dropped connection reaches onException; onComplete runs every time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserLoginUseCaseTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val interceptor = TokenInterceptor(context)
    /**
     * Assembled innermost first: the OkHttpClient carrying the interceptor feeds Retrofit, then
     * the service, data source and repository, so the request takes the production path.
     */
    private val useCase = UserLoginUseCase(
        RepositoryModule.provideApiRepository(
            DataSourceModule.provideApiDataSource(
                NetworkModule.provideApiService(
                    NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(interceptor))
                )
            )
        )
    )

    /**
     * The defaults mean nothing happened, which lets a test assert with assertNull or isEmpty that
     * a callback did not fire.
     */
    private class Outcome {
        var emitted: List<UserLoginResponse> = emptyList()
        var error: ApiError? = null
        var exception: String? = null
        var completed = false
    }

    /**
     * runBlocking plus toList collects the flow to its end, so every callback has run before the
     * Outcome is returned.
     */
    private fun login(): Outcome = runBlocking {
        val outcome = Outcome()
        outcome.emitted = useCase.execute(
            UserLoginRequest(type = "kakao", token = "t"),
            onComplete = { outcome.completed = true },
            onError = { outcome.error = it },
            onException = { outcome.exception = it },
        ).toList()
        outcome
    }

    /**
     * Runs after the property initializers, on each new instance JUnit makes per test, and before
     * the test method.
     */
    init {
        PrefManager.init(context)
    }

    @Test
    fun successEmitsTheBody() {
        LoopbackServer(interceptor.baseUrl.port).use { server ->
            server.body = """{"data":{"token":"jwt-1","totalRequestsToday":3}}"""
            val outcome = login()
            assertEquals("jwt-1", outcome.emitted.single().data.token)
            assertTrue("/auth/login" in server.paths)
            assertNull(outcome.error)
            assertTrue(outcome.completed)
        }
    }

    @Test
    fun httpErrorGoesToOnErrorWithItsCode() {
        LoopbackServer(interceptor.baseUrl.port).use { server ->
            server.status = 401
            server.body = """{"code":"INVALID_TOKEN"}"""
            val outcome = login()
            // The code compared is the HTTP status, not the body's "code" string.
            assertEquals(401, outcome.error?.code)
            assertTrue(outcome.emitted.isEmpty())
            assertNull(outcome.exception)
            assertTrue(outcome.completed)
        }
    }

    @Test
    fun droppedConnectionGoesToOnException() {
        // Backlog 1 on the loopback address; the thread accepts one connection and closes it
        // without answering.
        ServerSocket(interceptor.baseUrl.port, 1, InetAddress.getLoopbackAddress()).use { socket ->
            thread { socket.accept().close() }
            val outcome = login()
            assertTrue(outcome.exception!!.startsWith("-1 "))
            assertTrue(outcome.emitted.isEmpty())
            assertNull(outcome.error)
            assertTrue(outcome.completed)
        }
    }
}
