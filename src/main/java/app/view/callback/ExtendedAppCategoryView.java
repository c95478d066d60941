/*
 * Inherits AppCategoryView unchanged, including its no-op onAppCategoryEmpty default.
 */
package app.view.callback;

public interface ExtendedAppCategoryView extends AppCategoryView {
}
