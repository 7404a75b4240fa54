/*
 * Tests the booster SDK's public entry point and its data layer against the fixture's server. The
 * first test drives `BuzzBooster` as the app does, checking login state and the user event
 * listener. The config and event tests build repositories by hand from `NetworkModule`'s
 * providers, each pointed at the server's booster path with its own app key and token manager. The
 * config repository reads from the server, then falls back to its cache and then to the default.
 * The event repository stores events, posts them and reports the count sent. The last test checks
 * that a push token set before login is sent at each login.
 */
package com.zenvitec.booster.external

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.room.Room
import com.google.gson.JsonParser
import com.zenvitec.booster.BoosterFixture
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig as ServerConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl
import com.zenvitec.booster.internal.feature.page.domain.Page as ConfigPage
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.network.di.NetworkModule
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzBoosterTest {
    private lateinit var fixture: BoosterFixture
    private lateinit var context: Context
    /**
     * This is a getter so that it reads the server's base URL only after `setUp` has created the
     * fixture.
     */
    private val baseUrl get() = fixture.server.baseUrl + "booster/"

    @Before
    fun setUp() {
        fixture = BoosterFixture()
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = fixture.close()

    /**
     * Builds the API the same way as the SDK's network module, but with the token manager a test
     * passes in. The first argument of the header builder is null.
     */
    private fun api(token: AuthorizationTokenManager): BuzzBoosterApi {
        val interceptor = NetworkModule.providesHeaderInterceptor(context, NetworkModule.provideHeaderBuilder(null, token))
        val retrofit = NetworkModule.providesRetrofit(
            NetworkModule.providesGson(),
            NetworkModule.providesOkHttpClient(interceptor),
            baseUrl,
        )
        return retrofit.create(BuzzBoosterApi::class.java)
    }

    @Test
    fun setUpSetsAndClearsTheUserAndHandsUserEventsToTheApp() {
        // This test calls `init` itself rather than `fixture.start`, so the user is set only by
        // the calls below.
        BuzzBooster.init(context, BuzzBoosterConfig("app-1"))
        val events = mutableListOf<UserEvent>()
        BuzzBooster.getInstance().addUserEventListener(object : UserEventListener {
            override fun onUserEvent(userEvent: UserEvent) {
                events += userEvent
            }
        })

        BuzzBooster.setUser(BuzzBoosterUser.Builder().setUserId("user-1").setOptInMarketing(true).build())
        // `blockingFirst` takes the current value of the login state.
        assertTrue(BuzzBooster.isUserLoggedIn().blockingFirst())
        assertNotNull(BuzzBooster.userComponent)
        assertEquals("user-1", BuzzBooster.buzzBoosterComponent.localUserDataSource().getUser()?.userId)

        val tracked = System.currentTimeMillis()
        UserEventTracker.track(UserEventType.PAGE_VISIT, mapOf(UserEventValueKey.PAGE_NAME to "home"))
        // The listener is called before `track` returns, with the event type and key turned into
        // the strings "page_visit" and "page_name".
        assertEquals(listOf(UserEvent("page_visit", mapOf("page_name" to "home"))), events)
        // The usage events (SendEvent) go out at once; the BI batch waits up to 30 s.
        fixture.waitUntil { fixture.state.events.toList().any { it["event_name"].asString == "page_visit" && it["user_id"]?.asString == "user-1" } }
        // This is wall-clock time. The usage event has to reach the server well inside the 30 s
        // that a BI batch can wait.
        assertTrue(System.currentTimeMillis() - tracked < 15_000)

        // Signing out clears the login state, the user component and the stored user.
        BuzzBooster.setUser(null)
        assertFalse(BuzzBooster.isUserLoggedIn().blockingFirst())
        assertNull(BuzzBooster.userComponent)
        assertNull(BuzzBooster.buzzBoosterComponent.localUserDataSource().getUser())
    }

    @Test
    fun configComesFromTheServerWithTheTokenAndIsKeptForWhenTheServerIsGone() {
        // The server answers config requests with this JSON.
        fixture.state.config = JsonParser.parseString(
            """{"brand_color_theme":{"main":"#112233","sub1":"#445566","sub2":"#778899"},
                "banner_swipe_interval_millis":1500,"point":{"enabled":true},
                "pages":[{"id":"p-app-2","destination":{"type":"campaign","campaign_id":"c-app-2"}}]}""",
        ).asJsonObject
        val token = AuthorizationTokenManager(context, "app-2")
        // The token set here should appear as a bearer header on the config request.
        token.setToken("token-2")
        val api = api(token)
        val prefs = context.getSharedPreferences("test-config", Context.MODE_PRIVATE)
        val local = LocalBuzzBoosterConfigDataSource(NetworkModule.providesGson(), prefs)
        val repository = BuzzBoosterConfigRepositoryImpl(local, RemoteBuzzBoosterConfigDataSource("app-2", api))

        val config = repository.fetchBuzzBoosterConfig().blockingGet()
        // The theme's "main" colour is read as `primary`.
        assertEquals("#112233", config.brandColorTheme.primary)
        assertEquals(1500L, config.bannerSwipeIntervalMillis)
        assertTrue(config.pointConfig.enabled)
        // A known page ID resolves to its campaign destination. An unknown ID resolves to
        // `Unknown`.
        assertEquals(ConfigPage.Destination.Campaign("c-app-2"), config.getPageItem("p-app-2").destination)
        assertEquals(ConfigPage.Destination.Unknown, config.getPageItem("missing").destination)
        // The server has recorded exactly one request, and it carried the bearer token.
        assertEquals(listOf("Bearer token-2"), fixture.state.authorizations)

        fixture.server.stop()
        // With the server stopped, the fetch returns the cached config, equal to the one it
        // fetched.
        assertEquals(config, repository.fetchBuzzBoosterConfig().blockingGet())
        prefs.edit().clear().commit()
        // With the server down and no cache, the fetch returns the default config.
        assertEquals(ServerConfig.default, repository.fetchBuzzBoosterConfig().blockingGet())
    }

    @Test
    fun eventsAreStoredThenSentInABatchAndDeleted() {
        val database = EventDatabaseImpl.getDatabase(context)!!
        val local = LocalEventDataSource(database)
        val remote = RemoteEventDataSourceImpl(api(AuthorizationTokenManager(context, "app-3")), "app-3", "uuid-3")
        val sent = java.util.concurrent.LinkedBlockingQueue<Long>()
        // The callback receives the number of events sent. The queue lets the test wait for that
        // number from the test thread.
        val repository = EventRepositoryImpl(remote, local, { sent.put(it) })

        repository.sendEvent(Event("user-3", "page_visit", mapOf("page_name" to "home")))

        // One event was sent within 30 seconds.
        assertEquals(1L, sent.poll(30, TimeUnit.SECONDS))
        val body = fixture.state.events.single { it["user_id"]?.asString == "user-3" }
        assertEquals("page_visit", body["event_name"].asString)
        assertEquals("home", body["page_name"].asString)
        // The count runs on the IO scheduler so Room's query does not run on the test's thread,
        // which Robolectric treats as the main thread.
        assertEquals(0, local.fetchEventCount().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet())
    }

    @Test
    fun anEventTheDatabaseRefusesIsPostedAlone() {
        // An in-memory database whose events table is dropped makes every insert fail.
        val database = Room.inMemoryDatabaseBuilder(context, EventDatabaseImpl::class.java).build()
        database.openHelper.writableDatabase.execSQL("DROP TABLE events")
        val remote = RemoteEventDataSourceImpl(api(AuthorizationTokenManager(context, "app-4")), "app-4", "uuid-4")
        val sent = java.util.concurrent.LinkedBlockingQueue<Long>()
        val repository = EventRepositoryImpl(remote, LocalEventDataSource(database), { sent.put(it) })

        repository.sendEvent(Event("user-4", "page_visit", mapOf("page_name" to "home")))

        // The event is still sent, and the count reported is 1.
        assertEquals(1L, sent.poll(30, TimeUnit.SECONDS))
        assertEquals("home", fixture.state.events.single { it["user_id"]?.asString == "user-4" }["page_name"].asString)
        assertTrue("/booster/events" in fixture.state.paths)
        // A refused insert makes the repository post the event alone to `/booster/events`, never
        // to the batch path.
        assertFalse("/booster/events/batch" in fixture.state.paths)
    }

    @Test
    fun aPushTokenSetBeforeLoginIsSentWhenAUserLogsInAndAgainForTheNextUser() {
        // The SDK starts with no user, so the token set next exists before anyone logs in.
        fixture.start(null)
        val handler = BuzzBooster.buzzBoosterComponent.fcmNotificationHandler()
        handler.setToken("tok-early")

        BuzzBooster.setUser(BuzzBoosterUser.Builder().setUserId("user-a").build())
        // The first login sends the token set earlier.
        fixture.waitUntil { fixture.state.fcmTokens["user-a"] == "tok-early" }
        BuzzBooster.setUser(BuzzBoosterUser.Builder().setUserId("user-b").build())
        // Switching to another user sends the same token again, now for the new user.
        fixture.waitUntil { fixture.state.fcmTokens["user-b"] == "tok-early" }
    }
}
