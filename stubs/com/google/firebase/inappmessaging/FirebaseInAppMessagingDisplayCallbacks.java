// Stand-in for Firebase In-App Messaging's display callbacks (not rebuilt): the app never calls
// them, so the interface is empty.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
