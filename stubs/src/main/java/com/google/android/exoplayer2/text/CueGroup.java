package com.google.android.exoplayer2.text;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2's CueGroup (exoplayer-core 2.18, not served): the subtitle cues shown at
 * one time, as passed to Player.Listener.onCues. The stand-in player decodes no subtitles.
 */
public final class CueGroup {
    public static final CueGroup EMPTY = new CueGroup(Collections.emptyList());

    public final List<Cue> cues;

    public CueGroup(List<Cue> cues) {
        this.cues = Collections.unmodifiableList(cues);
    }
}
