// Stands in for Amplify's DeveloperMenu (com.amplifyframework:core; Amplify is a stand-in here):
// the debug menu of Amplify's screens. Only its hide callback is used.
package com.amplifyframework.devmenu;

public final class DeveloperMenu {
    private DeveloperMenu() {
    }

    /** Closes the developer menu (the menu's activity finishes). */
    public interface HideAction {
        void hideDeveloperMenu();
    }
}
