/*
 * Builds TokenInterceptor instances from an Android Context. get reads the context provider on
 * every call, and newInstance calls the constructor directly with no module step in between. The
 * interceptor it makes is the input of NetworkModule_ProvideOkHttpClientFactory.
 */
package kr.pelnolia.moneypig.di;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<Context> contextProvider;

  public TokenInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<Context> contextProvider) {
    return new TokenInterceptor_Factory(contextProvider);
  }

  public static TokenInterceptor newInstance(Context context) {
    return new TokenInterceptor(context);
  }
}
