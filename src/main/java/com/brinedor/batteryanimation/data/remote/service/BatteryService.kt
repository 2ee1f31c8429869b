/*
 * A Retrofit interface with four GET endpoints. Each endpoint is a suspend function whose result
 * comes back wrapped in ApiResponse.
 */
package com.brinedor.batteryanimation.data.remote.service

import com.brinedor.batteryanimation.data.dto.response.ResponseBatteryCategory
import com.brinedor.batteryanimation.data.dto.response.ResponseBatteryTheme
import com.brinedor.batteryanimation.data.dto.response.ResponseWallpaper
import com.brinedor.batteryanimation.data.dto.wallpaper.ResponseWallpaperCategory
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

interface BatteryService {
    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL and
     * keeps any path segments that the base URL already contains.
     */
    @GET("api/battery-themes")
    suspend fun fetchAllBatteryThemes(): ApiResponse<ResponseBatteryTheme>

    @GET("api/battery-categories")
    suspend fun fetchAllBatteryCategories(): ApiResponse<ResponseBatteryCategory>

    @GET("api/wallpaper-categories")
    suspend fun fetchAllWallpaperCategories(): ApiResponse<ResponseWallpaperCategory>

    @GET("api/wallpapers")
    suspend fun fetchAllWallpapers(): ApiResponse<ResponseWallpaper>
}
