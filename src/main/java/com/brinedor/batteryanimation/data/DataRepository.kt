package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.CategoryWithBatteryThemes
import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import com.brinedor.batteryanimation.data.local.LocalData
import com.brinedor.batteryanimation.data.local.entity.mapper.asDomain
import com.brinedor.batteryanimation.data.local.entity.mapper.asEntity
import com.brinedor.batteryanimation.data.remote.RemoteData
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onFailure
import com.skydoves.sandwich.retry.runAndRetry

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

/**
 * This is an offline-first repository. Each fetch emits cached rows and then replaces them with
 * changed remote data. Flows run on ioDispatcher.
 */
class DataRepository @Inject constructor(
    val remoteRepository: RemoteData,
    val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * One policy instance is shared by every remote fetch in this repository.
     */
    private val retryPolicy = DataRepositoryRetryPolicy()

    override fun fetchAllBatteryThemes(): Flow<List<BatteryTheme>> = flow {
        // The cache is emitted first, even when empty, so collectors get data before the network
        // call finishes.
        var localData = localRepository.getAllBatteryThemes().asDomain()
        // Step 1: Emit cached data
        emit(localData)

        // Step 2: Fetch from remote with retries
        val response = runAndRetry(retryPolicy) { _, _ ->
            remoteRepository.fetchAllBatteryThemesResponse()
        }

        // Step 3: Process the response and emit updated data if different
        if (response is ApiResponse.Success) {
            // This relies on list equality of the domain items. The same items in a different
            // order count as a change and trigger a rewrite.
            if (response.data.data != localData) {
                localData = response.data.data
                // Clearing before inserting drops rows the server no longer returns, so the cache
                // mirrors the last successful response.
                localRepository.clearAllBatteryThemes()
                localRepository.insertBatteryThemes(localData.asEntity())
                // Collectors get at most two lists: the cache, then the remote data only if it
                // differs.
                emit(localData)
            }
        }

        // Step 4: Log failures
        response.onFailure {
            // onFailure also runs for the error and exception cases handled below, so each failure
            // message is logged more than once.
            Timber.tag("ServerError").d(message())
        }

        response.onError {
            Timber.tag("ServerError").d(message())
        }
        response.onException {
            Timber.tag("ServerError").d(message())
        }
    }.onStart {
        // Any action before the fetch starts
    }.onCompletion {
        // Any action after the fetch completes
    }.flowOn(ioDispatcher)

    override fun fetchAllBatteryCategories(): Flow<List<BatteryCategory>> = flow {
        var localData = localRepository.getAllBatteryCategories().asDomain()

        // Step 1: Emit cached data
        emit(localData)

        // Step 2: Fetch from remote with retries
        val response = runAndRetry(retryPolicy) { _, _ ->
            remoteRepository.fetchAllBatteryCategoriesResponse()
        }

        // Step 3: Process the response and emit updated data if different
        if (response is ApiResponse.Success) {
            if (response.data.data != localData) {
                localData = response.data.data
                localRepository.clearAllBatteryCategories()
                localRepository.insertBatteryCategories(localData.asEntity())
                emit(localData)
            }
        }

        // Step 4: Handle failures
        response.onException { }
        // Failures are dropped here, so the flow completes after only the cached emission.
        response.onFailure {  }
    }.onStart {
        // Any action before the fetch starts
    }.onCompletion {
        // Any action after the fetch completes
    }.flowOn(ioDispatcher)

    override fun getAllAppliedBatteryThemes(): Flow<List<AppliedBatteryTheme>> {
        // This maps each list from the local store and makes no remote call.
        return localRepository.getAllAppliedBatteryThemes().map { it.asDomain() }
    }

    /**
     * Each emission pairs the latest categories with the latest themes. Nothing is emitted until
     * both sources have emitted once, and a remote refresh of either source emits a new joined
     * list.
     */
    override fun getAllCategoriesWithTheme(): Flow<List<CategoryWithBatteryThemes>> =
        flow {
            val catFlow = fetchAllBatteryCategories()
            val listFlow = fetchAllBatteryThemes()
            // Each combined pair is emitted from this flow as it is collected
            combine(
                catFlow,
                listFlow
            ) { categories, themes ->
                combineCategoriesWithThemes(categories, themes)
            }.collect { emit(it) }
        }.flowOn(ioDispatcher)


    override fun fetchAllWallpaperCategories(): Flow<List<WallpaperCategory>> = flow {
        var localData = localRepository.getAllWallpaperCategories().asDomain()

        // Step 1: Emit cached data
        emit(localData)

        // Step 2: Fetch from remote with retries
        val response = runAndRetry(retryPolicy) { _, _ ->
            remoteRepository.fetchAllWallpaperCategoriesResponse()
        }

        // Step 3: Process the response and emit updated data if different
        if (response is ApiResponse.Success) {
            if (response.data.data != localData) {
                localData = response.data.data
                localRepository.clearAllWallpaperCategories()
                localRepository.insertWallpaperCategories(localData.asEntity())
                emit(localData)
            }
        }

        // Step 4: Log failures
        response.onException {
            Timber.tag("ErrorFetching").d(message())
        }
        response.onFailure {
            Timber.tag("ErrorFetching").d(message())
        }
    }.onStart {
        // Any action before the fetch starts
    }.onCompletion {
        // Any action after the fetch completes
    }.flowOn(ioDispatcher)
    override fun fetchAllWallpapers(): Flow<List<Wallpaper>> = flow {
        var localData = localRepository.getAllWallpapers().asDomain()

        // Step 1: Emit cached data
        emit(localData)

        // Step 2: Fetch from remote with retries
        val response = runAndRetry(retryPolicy) { _, _ ->
            remoteRepository.fetchAllWallpapersResponse()
        }

        // Step 3: Process the response and emit updated data if different
        if (response is ApiResponse.Success) {
            if (response.data.data != localData) {
                localData = response.data.data
                localRepository.clearAllWallpapers()
                localRepository.insertWallpapers(localData.asEntity())
                emit(localData)
            }
        }

        // Step 4: Handle failures
        response.onFailure { }
        // Failures are dropped, so collectors see only the cached list when the fetch fails.
        response.onError {  }
        response.onException {  }
    }.onStart {
        // Any action before the fetch starts
    }.onCompletion {
        // Any action after the fetch completes
    }.flowOn(ioDispatcher)

    override fun fetchWallpapersByCategory(category: WallpaperCategory): Flow<List<Wallpaper>> = flow {
        // This reads the local cache only and emits once. It never refreshes from remote.
        emit(localRepository.getWallpapersByCategory(category.id).asDomain())
    }.flowOn(ioDispatcher)

    override suspend fun insertAppliedBatteryThemeToDatabase(theme: AppliedBatteryTheme) {
        localRepository.insertAppliedBatteryTheme(theme.asEntity())
    }

    override suspend fun deleteAppliedBatteryThemeFromDatabase(theme: AppliedBatteryTheme) {
        // The row is deleted by id alone, and the other fields of theme are ignored.
        localRepository.deleteAppliedBatteryThemeById(theme.id)
    }
}
