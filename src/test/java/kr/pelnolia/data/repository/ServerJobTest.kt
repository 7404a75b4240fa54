/*
 * Base of the API job tests: the app server's replacement runs on the port of the api_base_url
 * setting, and the use cases reach it through the chain the app's di modules build (TokenInterceptor,
 * NetworkModule, ApiDataSource, ApiRepositoryImpl). signUp registers and logs in a user as the
 * login screen does, keeping the JWT in PrefManager for the calls that follow.
 */
package kr.pelnolia.data.repository

import analytics.events.AdEventRepository
import android.app.Application
import android.os.Looper
import java.time.Duration
import api.response.ApiError
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.pelnolia.domain.model.api.UserLoginData
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.model.api.UserRegisterRequest
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.user.UserLoginUseCase
import kr.pelnolia.domain.usecase.user.UserRegisterUseCase
import kr.pelnolia.moneypig.di.DataSourceModule
import kr.pelnolia.moneypig.di.NetworkModule
import kr.pelnolia.moneypig.di.RepositoryModule
import kr.pelnolia.moneypig.di.TokenInterceptor
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.server.AppRoutes
import kr.pelnolia.moneypig.server.AppServer
import kr.pelnolia.moneypig.server.AppState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

abstract class ServerJobTest {
    class Outcome<T>(val values: List<T>, val error: ApiError?, val exception: Any?) {
        val value: T get() = values.single()
    }

    /** Draws always give the first (top) outcome. */
    class TopDraws : Random() {
        override fun next(bits: Int) = 0
    }

    private val context: Application = RuntimeEnvironment.getApplication()
    private val interceptor = TokenInterceptor(context)
    val repository: ApiRepository = RepositoryModule.provideApiRepository(DataSourceModule.provideApiDataSource(
        NetworkModule.provideApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(interceptor)))))
    open val state = AppState()
    lateinit var server: AppServer
    private val users = AtomicInteger()

    /** What reached the uncaught-exception handler (PlayApplication's CrashHandler) in this test: a crash fails it. */
    val crashes = mutableListOf<Throwable>()

    @Before
    fun startServer() {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> crashes += e; handler?.uncaughtException(thread, e) }
        PrefManager.init(context)
        PrefManager.jwtToken = null
        server = AppRoutes.install(AppServer(interceptor.baseUrl.port), state).start()
    }

    @After
    fun stopServer() {
        awaitAdEventFlush()
        server.stop()
        assertTrue("crashed: " + crashes.joinToString { it.stackTraceToString() }, crashes.isEmpty())
    }

    /** An ad event flush still running gets a few seconds to end, so that it does not go on into the next test. */
    fun awaitAdEventFlush() {
        val end = System.currentTimeMillis() + 5_000
        while (AdEventRepository.mutex.isLocked && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    fun <T> call(block: (onError: (ApiError?) -> Unit, onException: (Any?) -> Unit) -> Flow<T>): Outcome<T> = runBlocking {
        var error: ApiError? = null
        var exception: Any? = null
        val values = block({ error = it }, { exception = it }).toList()
        Outcome(values, error, exception)
    }

    fun signUp(token: String = "kakao-token-${users.incrementAndGet()}"): UserLoginData {
        call { e, x -> UserRegisterUseCase(repository).execute(UserRegisterRequest("kakao", token), {}, e, x) }
        val data = call { e, x -> UserLoginUseCase(repository).execute(UserLoginRequest("kakao", token), {}, e, x) }.value.data
        PrefManager.jwtToken = data.token
        PrefManager.userInfo = data
        return data
    }

    /** Points from outside the API (e.g. ad rewards settled on the server), for the spending jobs. */
    fun give(user: UserLoginData, points: Long) {
        state.award(server.accounts.getValue(user.user._id), points, "테스트 적립")
    }
}
