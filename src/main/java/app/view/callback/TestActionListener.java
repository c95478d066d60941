package app.view.callback;

/** The test screen that TestViewModel shows questions on and ends the attempt for (TestActivity). */
public interface TestActionListener extends BaseView {
}
