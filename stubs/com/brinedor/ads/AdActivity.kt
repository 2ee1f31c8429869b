// Stand-in for the ad library's full-screen ad screen: shows nothing and closes at once, so the
// screen that showed the "ad" pauses and resumes as it would around a real one.
package com.brinedor.ads

import android.app.Activity

class AdActivity : Activity() {
    override fun onResume() {
        super.onResume()
        finish()
    }
}
