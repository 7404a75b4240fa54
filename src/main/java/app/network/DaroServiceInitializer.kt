/*
 * Builds the network service and runs SDK startup once the app process is visible, then reports
 * completion through initState. initialize checks the process lifecycle, stores a Retrofit service
 * in DaroServiceHolder, and runs SdkInitCoroutine on the IO dispatcher. Any code placed in
 * whenInitialized waits until initState turns true. initState is set even when startup throws, so
 * waiting callers are released either way.
 */
package app.network

import ad.network.AdapterFactory
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import api.ApiConfig
import api.AppKeyInterceptor
import network.retrofit.SuspendCallAdapterFactory
import droom.daro.core.data.network.DaroService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import android.app.Application
import android.util.Log
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import api.response.AppCoroutineScopes
import service.DaroServiceHolder
import app.restart.SdkInitCoroutine
import java.util.ServiceLoader

object DaroServiceInitializer {
    @JvmField
    val initState = MutableStateFlow(false)

    @JvmField
    var isIdle = true // 초기화가 시작되지 않음

    /** True until Application has posted the SDK start once. */
    @JvmField
    var pendingStart = true

    /** While true every ad load fails at once with AdLoadError(0). */
    @JvmField
    var loadBlocked = false

    @JvmField
    var serviceProvider: AdapterFactory? = null

    @JvmField
    val providers: List<AdapterFactory> = try {
        System.gc()
        ServiceLoader.load(AdapterFactory::class.java).toList()
    } catch (e: Exception) {
        ArrayList()
    }

    suspend fun initialize(application: Application, isRestart: Boolean): Boolean {
        val owner = ProcessLifecycleOwner.get()

        // If the process is not at least STARTED, the call returns false and leaves initState
        // alone, so a later call can try again.
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (!initState.value) isIdle = true
            return false
        }
        isIdle = false

        // done is handed to SdkInitCoroutine, and its final value is the return value. Any
        // exception forces it to false.
        val done = Ref.BooleanRef()
        try {
            // The service is created before the startup routine runs, on the caller's context.
            createDaroService(application)
            withContext(Dispatchers.IO) { SdkInitCoroutine().startSdk(application, done) }
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Exception) {
            // 실패 메시지를 로그로 출력함
            Log.e("DaroServiceInitializer", "Initialization failed: ${e.javaClass.simpleName}(${e.message})", e)
            done.element = false
        }
        finally {
            // Setting initState in finally makes sure whenInitialized callers resume even when
            // startup threw.
            initState.value = true
        }
        return done.element
    }

    fun createDaroService(application: Application) {
        val ai = application.packageManager.getApplicationInfo(
            application.packageName, PackageManager.GET_META_DATA
        )
        // A missing metaData bundle or APP_KEY entry falls back to an empty key instead of null.
        val appKey = ai.metaData?.getString("APP_KEY") ?: ""
        ApiConfig.serverUrl = ApiConfig.serverUrl ?: ai.metaData?.getString("DARO_SERVER_URL")
        val apiConfig = ApiConfig(appKey, false)

        // Every request goes through an AppKeyInterceptor built from the same config as the base
        // URL.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(AppKeyInterceptor(apiConfig, 0))
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(apiConfig.baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(SuspendCallAdapterFactory(AppCoroutineScopes.coroutineScope))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        DaroServiceHolder.daroService = retrofit.create(DaroService::class.java)
    }

    @JvmStatic
    suspend fun whenInitialized(action: () -> Unit) {
        // If initState is already true, action runs at once on the caller's coroutine. Otherwise
        // the call suspends until the first true value, runs action exactly once, and take(1) then
        // ends the collection.
        if (initState.value) {
            action()
        } else {
            // 초기화가 끝날 때까지 기다림
            initState.filter { it }.take(1).collect { action() }
        }
    }
}
