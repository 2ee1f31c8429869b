/*
 * Fetches all battery themes through the remote repository held by DataRepository.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.response.ResponseBatteryTheme
import com.skydoves.sandwich.ApiResponse

class FetchBatteryThemesResponse(
    private val repository: DataRepository
) {
    /**
     * Each call makes one remote request and returns its ApiResponse unchanged.
     */
    suspend operator fun invoke(attempt: Int, reason: String): ApiResponse<ResponseBatteryTheme> {
        return repository.remoteRepository.fetchAllBatteryThemesResponse()
    }
}
