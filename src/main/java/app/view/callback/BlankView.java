/*
 * A BaseView subtype with no members, so it carries only the base contract.
 */
package app.view.callback;

public interface BlankView extends BaseView {
}
