/*
 * Supplies the OkHttpClient for injection from a TokenInterceptor. get takes the interceptor from
 * its provider, and the static provideOkHttpClient builds the client through
 * NetworkModule.INSTANCE and hands it to Preconditions.checkNotNullFromProvides before returning it. This client is the first
 * network link: NetworkModule_ProvideRetrofitFactory wraps it, and the ApiService factory builds
 * on that.
 */
package kr.pelnolia.moneypig.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(tokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(tokenInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(TokenInterceptor tokenInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(tokenInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
