// Stand-in for Firebase In-App Messaging's display component interface (not rebuilt); Java, so a
// Kotlin lambda converts to it.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
