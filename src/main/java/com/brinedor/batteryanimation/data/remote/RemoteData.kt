/*
 * Wraps the Retrofit BatteryService behind four suspend calls, one per endpoint. Each call
 * forwards straight to the matching service method, with no mapping, caching or retry added here.
 */
package com.brinedor.batteryanimation.data.remote

import com.brinedor.batteryanimation.data.dto.response.ResponseBatteryCategory
import com.brinedor.batteryanimation.data.dto.response.ResponseBatteryTheme
import com.brinedor.batteryanimation.data.dto.response.ResponseWallpaper
import com.brinedor.batteryanimation.data.dto.wallpaper.ResponseWallpaperCategory
import com.brinedor.batteryanimation.data.remote.service.BatteryService
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject

/**
 * Remote side of DataRepository: each call returns the server's response as an ApiResponse.
 */
class RemoteData @Inject constructor(serviceGenerator: ServiceGenerator) {

    /**
     * The service proxy is created once, when RemoteData is constructed, and every call reuses it.
     * ServiceGenerator obtains the proxy from the injected Retrofit instance.
     */
    private val batteryService = serviceGenerator.createService(BatteryService::class.java)

    suspend fun fetchAllBatteryThemesResponse(): ApiResponse<ResponseBatteryTheme> =
        batteryService.fetchAllBatteryThemes()

    suspend fun fetchAllBatteryCategoriesResponse(): ApiResponse<ResponseBatteryCategory> =
        batteryService.fetchAllBatteryCategories()

    suspend fun fetchAllWallpaperCategoriesResponse(): ApiResponse<ResponseWallpaperCategory> =
        batteryService.fetchAllWallpaperCategories()

    /**
     * Callers must be inside a coroutine, because this call suspends until the HTTP exchange
     * completes.
     */
    suspend fun fetchAllWallpapersResponse(): ApiResponse<ResponseWallpaper> =
        batteryService.fetchAllWallpapers()
}
