package handlers;

/**
 * Stand-in for an unnamed Play-services internal interface that app.config.AppConfig implements:
 * something that supplies a value.
 */
public interface PurchaseClickHandler {
    Object get();
}
