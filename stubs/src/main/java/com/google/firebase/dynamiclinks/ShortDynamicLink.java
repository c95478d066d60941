// Stands in for Firebase Dynamic Links' ShortDynamicLink (com.google.firebase:firebase-dynamic-links):
// the link made by DynamicLink.Builder.buildShortDynamicLink.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();

    List<? extends Warning> getWarnings();

    interface Warning {
        String getMessage();
    }

    /** The stand-in's link: its short link is the long link, since no link service shortens it. */
    final class Local implements ShortDynamicLink {
        private final Uri link;

        Local(Uri link) {
            this.link = link;
        }

        @Override
        public Uri getShortLink() {
            return link;
        }

        @Override
        public Uri getPreviewLink() {
            return link.buildUpon().appendQueryParameter("d", "1").build();
        }

        @Override
        public List<? extends Warning> getWarnings() {
            return Collections.emptyList();
        }
    }
}
