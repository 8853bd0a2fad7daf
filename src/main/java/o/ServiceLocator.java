package o;

import com.ixnevan.blizz.market.swig.Settings.ISettingsViewModel;
import com.ixnevan.blizz.market.swig.Settings.SettingsWindowViewModelFactorySWIGJNI;

/**
 * Hands the androidx screens the native view models they work on.
 */
public final class ServiceLocator {
  private static final ServiceLocator instance = new ServiceLocator();

  private ServiceLocator() {
  }

  public static ServiceLocator getInstance() {
    return instance;
  }

  /**
   * A new owned wrapper on each call, or null when the core hands out no settings view model.
   */
  public ISettingsViewModel getSettingsViewModel() {
    long cPtr = SettingsWindowViewModelFactorySWIGJNI.SettingsWindowViewModelFactory_GetSettingsViewModel();
    return (cPtr == 0) ? null : new ISettingsViewModel(cPtr, true);
  }
}
