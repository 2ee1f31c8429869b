// Stand-in for Firebase In-App Messaging's Action model (not rebuilt): the clicked action's URL.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.Nullable;

public class Action {
    @Nullable
    private final String actionUrl;

    public Action(@Nullable String actionUrl) {
        this.actionUrl = actionUrl;
    }

    @Nullable
    public String getActionUrl() {
        return actionUrl;
    }
}
