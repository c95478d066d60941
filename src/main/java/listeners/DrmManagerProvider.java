package listeners;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

/**
 * Hands the recorded-video screen's DRM session manager to the DASH media source, for every item.
 */
public final class DrmManagerProvider implements DrmSessionManagerProvider {
    public final DrmSessionManager manager;

    public DrmManagerProvider(DrmSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        return manager;
    }
}
