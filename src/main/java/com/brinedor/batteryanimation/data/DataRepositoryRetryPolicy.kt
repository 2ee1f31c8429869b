/*
 * Sandwich retry policy that gives every attempt the same 20000 timeout and keeps retrying while
 * the attempt number is 3 or less.
 */
package com.brinedor.batteryanimation.data

import com.skydoves.sandwich.retry.RetryPolicy

class DataRepositoryRetryPolicy : RetryPolicy {

    override fun retryTimeout(attempt: Int, message: String?): Int {
        return 20000
    }

    override fun shouldRetry(attempt: Int, message: String?): Boolean {
        return attempt <= 3
    }
}
