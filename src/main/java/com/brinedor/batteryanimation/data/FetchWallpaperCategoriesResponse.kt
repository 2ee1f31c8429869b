/*
 * Fetches all wallpaper categories through the remote repository held by DataRepository.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.wallpaper.ResponseWallpaperCategory
import com.skydoves.sandwich.ApiResponse

class FetchWallpaperCategoriesResponse(
    private val repository: DataRepository
) {
    /**
     * Each call makes one remote request and returns its ApiResponse unchanged.
     */
    suspend operator fun invoke(attempt: Int, reason: String): ApiResponse<ResponseWallpaperCategory> {
        return repository.remoteRepository.fetchAllWallpaperCategoriesResponse()
    }
}
