package app.ui;

import app.ui.er;
import app.ui.w;
import app.ui.x;
import app.ui.y;

public class ViewModelLocator {

    public interface Factory<T> {
        T construct();
    }

    private final er store;

    public ViewModelLocator(er store) {
        this.store = store;
    }

    public er getStore() {
        return this.store;
    }

    public <T extends w> T get(Class<T> viewModelClass) {
        // Without a factory, the store's default provider creates the model.
        return y.a(this.store).a(viewModelClass);
    }

    public <T extends w> T get(Class<T> viewModelClass, Factory<T> factory) {
        x provider = createProvider(factory);
        return provider.a(viewModelClass);
    }

    /**
     * The name keeps separate instances of the same class in one store.
     */
    public <T extends w> T getNamed(Class<T> viewModelClass, String name, Factory<T> factory) {
        x provider = createProvider(factory);
        return provider.a(name, viewModelClass);
    }

    /**
     * The factory ignores the requested class and casts its result, so T must match the class
     * passed in.
     */
    private <T extends w> x createProvider(Factory<T> factory) {
        return y.a(this.store, new x.b() {
            @Override
            public <V extends w> V a(Class<V> modelClass) {
                return (V)factory.construct();
            }
        });
    }
}
