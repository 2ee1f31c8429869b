/*
 * Joins the repository's category flow and theme flow into per-category theme groups, separates
 * the group named "Trend" from the rest, and exposes the results as state flows. It also runs a
 * five-second countdown whose progress is reported through LiveData. The init block collects the
 * combined flow on the injected dispatcher. Each emission stores the full list in
 * ResourceRepository, updates the non-Trend state, and selects the first non-Trend category. The
 * single timer field is shared by startCountdown, stopCountdown and onCleared.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.batteryanimation.data.DataRepositorySource
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.CategoryWithBatteryThemes
import com.brinedor.batteryanimation.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class SuccessfullyViewModel @Inject constructor(
    private val dataRepositoryRepository: DataRepositorySource,
    private val ioDispatcher: CoroutineContext
) : BaseViewModel() {
    /**
     * Holds the current countdown so that a restart, a stop or clearing the ViewModel can cancel
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    private val categoryFlow: Flow<List<BatteryCategory>> = dataRepositoryRepository.fetchAllBatteryCategories()
    private val themesFlow: Flow<List<BatteryTheme>> = dataRepositoryRepository.fetchAllBatteryThemes()

    /**
     * Keeps its empty default until a "Trend" group arrives, and keeps the last value if a later
     * emission has no "Trend" group.
     */
    private val _trendingThemeFlow = MutableStateFlow(CategoryWithBatteryThemes())
    val trendingTheme: StateFlow<CategoryWithBatteryThemes> = _trendingThemeFlow.asStateFlow()

    private val _restThemeFlow = MutableStateFlow<List<CategoryWithBatteryThemes>>(emptyList())
    val restThemeFlow: StateFlow<List<CategoryWithBatteryThemes>> = _restThemeFlow.asStateFlow()
    private val _listThemeCategory = MutableStateFlow<List<BatteryCategory>>(emptyList())
    val themeCategories: StateFlow<List<BatteryCategory>> = _listThemeCategory.asStateFlow()

    private val _listTheme = MutableStateFlow<List<BatteryTheme>>(emptyList())
    val listTheme: StateFlow<List<BatteryTheme>> = _listTheme.asStateFlow()

    /**
     * Carries the whole seconds left on each tick. It carries 0 and then -1 on a natural finish,
     * and -1 alone when the countdown is stopped.
     */
    private val _countdownFinishedEvent = MutableLiveData<Int>()
    val countdownFinishedEvent: MutableLiveData<Int> = _countdownFinishedEvent

    /**
     * 1 means started and 2 means finished or stopped. postValue lets this be set from any thread.
     */
    private val _isCountDownRunning = MutableLiveData<Int>()
    val isCountDownRunning: MutableLiveData<Int> = _isCountDownRunning


    /**
     * The category must equal the category of a group currently in _restThemeFlow, because first()
     * throws when nothing matches.
     */
    fun onCategorySelected(category: BatteryCategory) {
        val matchingCategories = _restThemeFlow.value.filter { categoryWithThemes ->
            categoryWithThemes.category == category
        }
        _listTheme.value = matchingCategories.first().batteryThemes.toMutableList()
    }
    init {
        viewModelScope.launch(ioDispatcher) {
            // combine re-runs with the latest value of both flows whenever either one emits. A
            // theme goes into each group whose category equals its own. For example, categories
            // [Trend, A] and themes [a1, a2, x] where x matches neither give Trend with no themes
            // and A with [a1, a2]. Theme x is dropped.
            combine(categoryFlow, themesFlow) { categories, themes ->
                    categories.map { category ->
                        val themesByCategory = themes.filter {
                            it.category == category
                        }
                        // This logs the total theme count, not the per-category count, once for
                        // each category.
                        Timber.tag("dataset").d("themesByCategory ${themes.size}")
                        CategoryWithBatteryThemes(category, themesByCategory)
                    }
                }.collect { categoryList ->
                    ResourceRepository.categoryWithBatteryThemes = categoryList
                    // Update trending theme
                    categoryList.firstOrNull { it.category.name == "Trend" }?.let {
                        _trendingThemeFlow.value = it
                    }
                    // List themes which is not "Trend" category
                        _restThemeFlow.value = categoryList.filter { it.category.name != "Trend" }
                    val themeCategory = mutableListOf<BatteryCategory>()
                    // Keeps the order of categoryList, so the first category here is the one
                    // selected below.
                    categoryList.filter { it.category.name != "Trend" }.forEach { categoryWithThemes ->
                        themeCategory.add(categoryWithThemes.category)
                    }
                    if (themeCategory.isNotEmpty()) {
                        _listThemeCategory.value = themeCategory
                        // Every emission resets the selected themes to the first non-Trend
                        // category, replacing any earlier user choice.
                        themeCategory.firstOrNull()?.let { onCategorySelected(it) }
                    }
                }
            }
    }
    fun startCountdown() {
        _isCountDownRunning.postValue(1)
        // A countdown still running is replaced, not left running beside the new one.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the result. For example, a tick with 4990 ms left
                // reports 4.
                _countdownFinishedEvent.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // The last tick can come with a full second left, so 0 (time up) is sent here.
                _countdownFinishedEvent.value = 0
                // Both values are set in a row, so observers that are active at that moment
                // receive 0 and then -1.
                _countdownFinishedEvent.value = -1  // Notify countdown finished
                _isCountDownRunning.postValue(2)
                countDownTimer?.cancel()
            }
        }
        // The safe call runs on the timer assigned just above.
        countDownTimer?.start()
    }

    fun stopCountdown() {
        // Sends the same -1 as a natural finish, without the 0 that a natural finish sends first.
        _countdownFinishedEvent.value = -1
        _isCountDownRunning.postValue(2)
        countDownTimer?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops later ticks from writing to LiveData after the ViewModel is
        // cleared.
        countDownTimer?.cancel()
    }
}
