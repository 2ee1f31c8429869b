// Stand-in for Firebase In-App Messaging (not rebuilt): holds the click listeners and the display
// component the app registers; no campaign is ever received, so nothing is shown or clicked.
package com.google.firebase.inappmessaging;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final List<FirebaseInAppMessagingClickListener> clickListeners =
            new CopyOnWriteArrayList<>();
    @Nullable
    private FirebaseInAppMessagingDisplay displayComponent;

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.remove(listener);
    }

    public void setMessageDisplayComponent(@Nullable FirebaseInAppMessagingDisplay display) {
        displayComponent = display;
    }
}
