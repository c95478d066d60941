package com.tornevo.core.model;

/**
 * Response of post/recordwatchvideo, sent to record watched seconds. No code reads its body, so no
 * field is declared.
 */
public class PostWatchVideoResponse {
}
