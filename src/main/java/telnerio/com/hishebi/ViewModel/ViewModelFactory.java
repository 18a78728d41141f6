/*
 * Serves ViewModelProvider from a fixed map of prebuilt ViewModel instances. Callers register each
 * instance with Builder.add, call build, and pass the factory to a ViewModelProvider; its create
 * calls then hand back the registered object instead of constructing one.
 */
package telnerio.com.hishebi.ViewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands ViewModelProvider the instances registered through the Builder, one per class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, ViewModel> viewModels;

    private ViewModelFactory(Map<Class<? extends ViewModel>, ViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup is by exact class, so asking for a superclass or subclass of a registered
        // type finds nothing and throws.
        ViewModel viewModel = viewModels.get(modelClass);
        if (viewModel == null) {
            throw new IllegalArgumentException("No ViewModel registered for " + modelClass.getName());
        }
        return (T) viewModel;
    }

    public static class Builder {
        private final Map<Class<? extends ViewModel>, ViewModel> viewModels = new HashMap<>();

        /**
         * Registering the same class twice keeps the later instance.
         */
        public <T extends ViewModel> Builder add(Class<T> modelClass, T viewModel) {
            viewModels.put(modelClass, viewModel);
            return this;
        }

        /**
         * The factory keeps the builder's own map rather than a copy, so adds made on this builder
         * after build also reach the factory.
         */
        public ViewModelFactory build() {
            return new ViewModelFactory(viewModels);
        }
    }
}
