/*
 * Base activity for TestLabActivity that performs injection and manages saved state. A
 * context-available listener added in the constructor calls inject() exactly once. inject()
 * obtains the component from a lazily created ActivityComponentManager and passes the activity to
 * TestLabActivity_GeneratedInjector. After super.onCreate, a SavedStateHandleHolder is taken from
 * that manager and later cleared in onDestroy. ViewModel creation goes through a Hilt factory that
 * wraps the default one.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.pelnolia.moneypig.base.BaseActivity;

public abstract class Hilt_TestLabActivity<V extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked creation in componentManager(), so no thread reads a partly
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Prevents a second injection if the context-available listener fires again.
   */
  private boolean injected = false;

  public Hilt_TestLabActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registered from the constructor so it exists before any context callback.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Runs only if the Application is a GeneratedComponentManager. Otherwise the holder stays null
    // and onDestroy skips it. Extras are filled only when the holder is invalid.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component held by the component manager of this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return A new component manager for this activity. Override to create it manually if needed.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * @return The component manager of this activity, created once under a lock.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Unlocked fast path first. The second check under the lock stops a racing thread from
    // replacing a manager already made.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the fallback for Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hooks into the injection callback triggered by {@code onContextAvailable}.
   */
  public void inject() {
    // Guarded by the flag, so overrides must keep it or call super.
    if (!injected) {
      injected = true;
      ((TestLabActivity_GeneratedInjector) generatedComponent()).injectTestLabActivity(((TestLabActivity) UnsafeCasts.<TestLabActivity>unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate, where the context-available listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the Application check failed in initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
