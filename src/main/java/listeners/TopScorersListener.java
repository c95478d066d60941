package listeners;

import app.view.callback.BaseView;

/** The list TestViewModel fills with a test's top scorers (TopScorersFragment). */
public interface TopScorersListener extends BaseView {
}
