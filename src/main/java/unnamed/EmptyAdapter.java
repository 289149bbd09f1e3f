package unnamed;

/**
 * Adds no behaviour of its own; everything comes from AbstractInterceptor.
 */
public final class EmptyAdapter extends AbstractInterceptor {
}
