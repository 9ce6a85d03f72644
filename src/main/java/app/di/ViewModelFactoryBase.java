package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import provider.ComponentMarker;

/**
 * Common supertype for view-model components; it declares no members of its own.
 */
public abstract class ViewModelFactoryBase implements HiltViewModelFactory.a_2, ComponentMarker {
}
