package app.fragments;

/** A screen's video player that follows the upsell dialog's player in and out of full screen. */
public interface PlayerFullscreenController {
    void enterFullscreen();

    void exitFullscreen();
}
