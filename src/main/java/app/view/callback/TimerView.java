/*
 * Timer start, finish and pause callbacks, plus a query that returns the elapsed time as a long.
 */
package app.view.callback;

public interface TimerView extends BaseView {
    void onTimerStart();
    void onTimerFinish();
    void setTimerPaused(boolean paused);
    long getElapsedTime();
}
