// Stand-in for Firebase In-App Messaging's InAppMessage model (not rebuilt): campaign metadata and
// the campaign's custom key/value data, both optional.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.Nullable;

import java.util.Map;

public class InAppMessage {
    @Nullable
    private final CampaignMetadata campaignMetadata;
    @Nullable
    private final Map<String, String> data;

    public InAppMessage(@Nullable CampaignMetadata campaignMetadata,
            @Nullable Map<String, String> data) {
        this.campaignMetadata = campaignMetadata;
        this.data = data;
    }

    @Nullable
    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }

    @Nullable
    public Map<String, String> getData() {
        return data;
    }
}
