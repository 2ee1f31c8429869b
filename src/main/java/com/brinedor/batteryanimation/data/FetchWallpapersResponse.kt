/*
 * Fetches all wallpapers through the remote repository held by DataRepository.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.response.ResponseWallpaper
import com.skydoves.sandwich.ApiResponse

class FetchWallpapersResponse(
    private val repository: DataRepository
) {
    /**
     * Each call makes one remote request and returns its ApiResponse unchanged.
     */
    suspend operator fun invoke(attempt: Int, reason: String): ApiResponse<ResponseWallpaper> {
        return repository.remoteRepository.fetchAllWallpapersResponse()
    }
}
