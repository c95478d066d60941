package keys;

/**
 * Stand-in for an unnamed library interface that app.config.AppConfig implements: gives the key
 * of an item.
 */
public interface KeyExtractor {
    Object extractKey(Object item);
}
