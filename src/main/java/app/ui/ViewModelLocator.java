/*
 * Hands out ViewModel instances scoped to one fragment, creating them through a caller-supplied
 * factory only when the fragment's store does not already hold one.
 */
package app.ui;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

public class ViewModelLocator {

    public interface Factory<T> {
        T construct();
    }

    private final Fragment store;

    public ViewModelLocator(Fragment store) {
        this.store = store;
    }

    public Fragment getStore() {
        return this.store;
    }

    /**
     * Builds the instance with the class's no-argument constructor.
     */
    public <T extends ViewModel> T get(Class<T> viewModelClass) {
        return new ViewModelProvider(this.store, new ViewModelProvider.NewInstanceFactory()).get(viewModelClass);
    }

    public <T extends ViewModel> T get(Class<T> viewModelClass, Factory<T> factory) {
        ViewModelProvider provider = createProvider(factory);
        return provider.get(viewModelClass);
    }

    public <T extends ViewModel> T getNamed(Class<T> viewModelClass, String name, Factory<T> factory) {
        ViewModelProvider provider = createProvider(factory);
        // The name serves as the store key, so several instances of one class can coexist under
        // different names.
        return provider.get(name, viewModelClass);
    }

    private <T extends ViewModel> ViewModelProvider createProvider(Factory<T> factory) {
        return new ViewModelProvider(this.store, new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> modelClass) {
                // The factory's result is cast to the requested type without a check.
                return (V)factory.construct();
            }
        });
    }
}
