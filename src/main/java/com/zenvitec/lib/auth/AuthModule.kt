/*
 * Builds the auth use case over a Retrofit that points at the auth server.
 */
package com.zenvitec.lib.auth

import android.content.Context
import retrofit2.Retrofit

class AuthModule(private val context: Context, private val retrofit: Retrofit, private val appId: String) {
    fun providesAuthUseCase(): AuthUseCase = AuthUseCase(retrofit.create(AuthApi::class.java), appId)
}
