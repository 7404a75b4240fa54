/*
 * Supplies WebViewActivityViewModel through the Factory interface. get delegates to
 * newInstance, which builds a new view model on every call, while create always returns the one
 * shared factory.
 */
package kr.pelnolia.moneypig.ui.web;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewActivityViewModel_Factory implements Factory<WebViewActivityViewModel> {
  @Override
  public WebViewActivityViewModel get() {
    return newInstance();
  }

  public static WebViewActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewActivityViewModel newInstance() {
    return new WebViewActivityViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class builds the factory on the first call to create, not when the outer
     * class loads.
     */
    private static final WebViewActivityViewModel_Factory INSTANCE = new WebViewActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
