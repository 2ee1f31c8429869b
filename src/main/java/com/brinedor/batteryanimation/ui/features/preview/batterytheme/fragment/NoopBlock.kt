/*
 * Suspending extension on a coroutine scope that does nothing and returns at once.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.noopBlock() {}
