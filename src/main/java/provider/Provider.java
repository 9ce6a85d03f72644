package provider;

/**
 * Returns a value on each call; callers cast the Object result to the type they expect.
 */
public interface Provider {
    Object get();
}
