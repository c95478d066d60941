package listeners;

import app.view.callback.BaseView;

/** The result overview TestViewModel sends the rank and the analysis to (TestOverviewFragment). */
public interface TestOverviewListener extends BaseView {
}
