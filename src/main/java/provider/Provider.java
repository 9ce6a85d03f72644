package provider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Returns a value on each call; callers cast the Object result to the type they expect. As a
 * GeneratedComponentManager it hands Hilt's runtime the same component that get returns.
 */
public interface Provider extends GeneratedComponentManager<Object> {
    Object get();

    @Override
    default Object generatedComponent() {
        return get();
    }
}
