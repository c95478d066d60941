package listeners;

import app.view.callback.BaseView;

/** The screen TestViewModel loads a test paper for (the test screen, TestActivity). */
public interface TestTermsListener extends BaseView {
}
