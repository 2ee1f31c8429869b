/*
 * Logs each click on a Firebase in-app message at error level, under the tag "MyClickListener".
 * The log holds the action URL, the campaign id and name, and the message's custom data, and the
 * click is not otherwise handled.
 */
package com.brinedor.batteryanimation.batterycharger

import android.util.Log

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

class MyClickListenerBundles : FirebaseInAppMessagingClickListener {
    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        val url = action.actionUrl
        // Campaign metadata can be null, so the safe calls print "null" for the id and name.
        val metadata = inAppMessage.campaignMetadata
        val bundles = inAppMessage.data
        Log.e(
            "MyClickListener",
            "url: $url , metadata: ${metadata?.campaignId} - ${metadata?.campaignName} - $bundles"
        )
    }
}
