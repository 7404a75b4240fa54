/*
 * Reports the SDK's crashes and caught errors to a Sentry-style endpoint. Creating an instance
 * injects SentryAPI through a Dagger component built from the parsed DSN. It then installs itself
 * as the JVM-wide default uncaught exception handler, remembering the previous one. captureEvent
 * and uncaughtException both go through sendEvent, which uploads only events with a Booster stack
 * frame and runs the completion callback on every path. destroy restores the previous handler,
 * disposes pending uploads and clears the shared instance.
 */
package com.zenvitec.booster.internal.library.sentrylight

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.zenvitec.booster.internal.library.sentrylight.di.DaggerSentryLightComponent
import com.zenvitec.booster.internal.library.sentrylight.di.SentryScope
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import com.zenvitec.booster.internal.library.sentrylight.dto.mapper.SentryConfigMapper
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.JsonObject
import io.reactivex.Scheduler
import javax.inject.Inject

@SentryScope
class SentryLight private constructor(
    private val scheduler: Scheduler,
    dsn: String,
    private val debug: Boolean,
) : Thread.UncaughtExceptionHandler {

    companion object {
        @Volatile
        internal var instance: SentryLight? = null

        @JvmStatic
        fun init(dsn: String, isDebug: Boolean): SentryLight {
            synchronized(this) {
                // A second init takes the old instance's place while it is still the default
                // handler; a handler installed after it (the app's crash handler) stays in the chain.
                instance?.let { old -> if (Thread.getDefaultUncaughtExceptionHandler() === old) destroy() else old.disposables.dispose() }
                instance = SentryLight(
                    Schedulers.io(),
                    dsn,
                    isDebug,
                )
            }

            return instance!!
        }

        @JvmStatic
        fun captureEvent(throwable: Throwable, level: SentryEventLevel, onComplete: () -> Unit = EmptyCallback.EMPTY) {
            // Does nothing when init has not run or destroy has cleared the instance; onComplete
            // is then never called.
            instance?.sendEvent(throwable, level, onComplete)
        }

        @JvmStatic
        fun destroy() {
            // Reinstalls the handler captured when this instance was built; with no instance, this
            // sets the default handler to null.
            Thread.setDefaultUncaughtExceptionHandler(instance?.defaultHandler)
            instance?.disposables?.dispose()
            instance = null
        }
    }

    @Inject
    internal lateinit var sentryAPI: SentryAPI

    /**
     * Properties and init blocks run in declaration order, so this captures the handler that was
     * installed before the init block registers this instance, possibly null.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    private val disposables = CompositeDisposable()
    /**
     * One object shared by all events, so a tag added through addTag appears in every later event.
     */
    private val tags: JsonObject = JsonObject()
    private var userId: String? = null

    init {
        DaggerSentryLightComponent.builder()
            .setSentryConfig(SentryConfigMapper().of(dsn))
            .build()
            .inject(this)

        // Register as the default handler for uncaught exceptions of all threads
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    private fun propagateUncaughtException(thread: Thread, throwable: Throwable) {
        defaultHandler?.uncaughtException(thread, throwable)
    }

    private fun sendEvent(throwable: Throwable, level: SentryEventLevel, onComplete: () -> Unit) {
        // Without an injected API the event is dropped but the callback still runs, so an uncaught
        // exception still reaches the previous handler.
        if (!this::sentryAPI.isInitialized) {
            onComplete()
            return
        }
        val event = SentryEvent(
            debug,
            throwable.message,
            userId,
            level,
            tags,
            throwable,
        )

        // Send to Sentry if error presumably originates from the Booster SDK
        var fromSdk = false

        // A frame in module com.zenvitec.booster.foo marks the event as coming from the SDK. A
        // frame whose module contains "sentrylight" never does, so errors that only pass through
        // this reporter are not uploaded.
        event.exception.values.forEach { value ->
            value.stacktrace.frames.forEach { frame ->
                if (frame.module.contains("com.zenvitec.booster") && !frame.module.contains("sentrylight")) {
                    fromSdk = true
                }
            }
        }

        if (!fromSdk) {
            onComplete()
            return
        }
        // Success and error both call onComplete, so the previous handler is reached whether or
        // not the upload works.
        var pending: Disposable? = null
        val observer = sentryAPI.sendEvent(event)
            .subscribeOn(scheduler)
            .subscribe(
                {
                    pending?.let { done -> disposables.delete(done) }
                    onComplete()
                },
                {
                    pending?.let { done -> disposables.delete(done) }
                    onComplete()
                },
            )
        pending = observer
        // Tracking the observer lets destroy cancel uploads still in flight.
        disposables.add(observer)
        if (observer.isDisposed) disposables.delete(observer)
    }

    fun addTag(key: String, value: String) {
        tags.addProperty(key, value)
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Sent as FATAL. The original handler runs only when sendEvent calls back, which for an
        // upload happens after the request finishes.
        sendEvent(throwable, SentryEventLevel.FATAL) {
            propagateUncaughtException(thread, throwable)
        }
    }
}
