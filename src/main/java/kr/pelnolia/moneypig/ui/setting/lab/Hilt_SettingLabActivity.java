/*
 * Base activity for SettingLabActivity that ties dependency injection to the activity lifecycle.
 * The constructor registers a context-available listener, so inject() runs once the activity has a
 * context. inject() reaches the activity component through a lazily built ActivityComponentManager
 * and hands the activity to SettingLabActivity_GeneratedInjector. onCreate then takes a
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. The ViewModel factory is
 * also replaced with a Hilt-aware wrapper around the superclass default.
 */
package kr.pelnolia.moneypig.ui.setting.lab;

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

public abstract class Hilt_SettingLabActivity<V extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() lets other threads see a
   * fully built manager, never a half-built one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so a repeated context-available callback cannot inject the same
   * activity twice.
   */
  private boolean injected = false;

  public Hilt_SettingLabActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Called from the constructor, so the listener is in place before the context-available
   * callbacks fire.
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
    // Skipped when the Application is not a GeneratedComponentManager; savedStateHandleHolder then
    // stays null, which is why onDestroy checks it. Extras are set only while the holder reports
    // itself invalid.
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
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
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
    // Wraps the superclass factory rather than replacing it, so Hilt's factory gets the default
    // one as a delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hooks into the injection callback triggered by {@code onContextAvailable}.
   */
  public void inject() {
    // The flag makes this idempotent. Overriding subclasses must keep that guard or call super.
    if (!injected) {
      injected = true;
      ((SettingLabActivity_GeneratedInjector) generatedComponent()).injectSettingLabActivity(((SettingLabActivity) UnsafeCasts.<SettingLabActivity>unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time the listener has already called inject().
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the Application check in initSavedStateHandleHolder failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
