package app.view.callback;

/** Screen that posts the request form through RequestFormViewModel (a RequestFormFragment). */
public interface RequestFormListener extends BaseView {
}
