/*
 * Negative integer error codes; JvmName fixes the Java facade class name as ErrorKt for Java
 * callers.
 */
@file:JvmName("ErrorKt")

package com.brinedor.batteryanimation.data.error

const val CHECK_YOUR_FIELDS = -103

const val DEFAULT_ERROR = -3

const val NETWORK_ERROR = -2

const val NO_INTERNET_CONNECTION = -1

const val PASS_WORD_ERROR = -101

const val SEARCH_ERROR = -104

const val USER_NAME_ERROR = -102
