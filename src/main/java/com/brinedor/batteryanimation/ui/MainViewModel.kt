/*
 * Groups battery themes under their categories and publishes the result, and separately runs a
 * five-second countdown. In init, the repository's category and theme flows are combined on
 * ioDispatcher. Each grouping is stored in ResourceRepository and split into a flat theme list,
 * the group whose category is named "Trend", and all other groups. The countdown reports remaining
 * seconds through LiveData; startCountdown replaces any running timer, while stopCountdown and
 * onCleared cancel it.
 */
package com.brinedor.batteryanimation.ui

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.batteryanimation.data.DataRepositorySource
import com.brinedor.batteryanimation.data.ResourceRepository
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.CategoryWithBatteryThemes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    private val dataRepositoryRepository: DataRepositorySource,
    private val ioDispatcher: CoroutineContext
) : BaseViewModel() {

    /**
     * Kept so that a new start, a stop or onCleared can cancel the timer in progress.
     */
    private var countDownTimer: CountDownTimer? = null

    private val categoryFlow: Flow<List<BatteryCategory>> =
        dataRepositoryRepository.fetchAllBatteryCategories()


    private val themesFlow: Flow<List<BatteryTheme>> =
        dataRepositoryRepository.fetchAllBatteryThemes()


    /**
     * Holds an empty default group until a "Trend" category arrives; a later grouping without one
     * leaves the previous value in place.
     */
    private val _trendingThemeFlow = MutableStateFlow(CategoryWithBatteryThemes())
    val trendingTheme: StateFlow<CategoryWithBatteryThemes> = _trendingThemeFlow.asStateFlow()

    /**
     * Empty until the first grouping; then every group except those named "Trend", in category
     * order.
     */
    private val _restThemeFlow = MutableStateFlow<List<CategoryWithBatteryThemes>>(emptyList())
    val restThemeFlow: StateFlow<List<CategoryWithBatteryThemes>> = _restThemeFlow.asStateFlow()

    // Null until the first grouping; then every theme of every category, in category order.
    private val _listAnimations = MutableStateFlow<List<BatteryTheme>?>(null)
    val listAnimations: Flow<List<BatteryTheme>?> = _listAnimations.asStateFlow()


    /**
     * Carries remaining whole seconds while running, then 0 and -1 on a natural finish, or only -1
     * on stop.
     */
    private val _countdownFinishedEvent: MutableLiveData<Int> = MutableLiveData()
    val countdownFinishedEvent: MutableLiveData<Int> = _countdownFinishedEvent

    /**
     * True from startCountdown until the timer finishes or stopCountdown runs.
     */
    private val _isCountDownRunning: MutableLiveData<Boolean> = MutableLiveData()
    val isCountDownRunning: MutableLiveData<Boolean> = _isCountDownRunning

    init {
        viewModelScope.launch(ioDispatcher) {
            // Regroups with the latest of both lists whenever either flow emits, and emits nothing
            // until each has emitted once.
            combine(
                categoryFlow,
                themesFlow
            ) { categories, themes ->
                val resultList = mutableListOf<CategoryWithBatteryThemes>()

                categories.forEach { category ->
                    val themesByCategory = themes.filter { it.category == category }
                    Timber.tag("dataset").d("themesByCategory ${themes.size}")
                    resultList.add(
                        CategoryWithBatteryThemes(
                            category, themesByCategory
                        )
                    )
                }
                resultList
            }.collect {
                ResourceRepository.categoryWithBatteryThemes = it
                // Set before restThemeFlow, so Home's category rows are the last to fill the
                // shared section.
                _listAnimations.value = it.flatMap { item -> item.batteryThemes }
                // Only the first "Trend" group becomes trending; the filter below drops every
                // "Trend" group, so any further one reaches neither flow.
                val trendItem = it.firstOrNull { itemInCollection ->
                    itemInCollection.category.name  == "Trend"

                }
                trendItem?.let { item -> _trendingThemeFlow.value = item }
                _restThemeFlow.value =  it.filter { itemInCollection ->
                    itemInCollection.category.name != "Trend"
                }
            }
        }
    }


    fun startCountdown() {
        _isCountDownRunning.value = true
        // A countdown still running is replaced, not left running beside the new one.
        countDownTimer?.cancel()
        // Five seconds in total, ticking every second; integer division truncates, so 4998 ms left
        // reports 4.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _countdownFinishedEvent.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // The last tick can come with a full second left, so 0 (time up) is sent here;
                // -1 then marks the end, distinct from remaining seconds, which are never negative.
                _countdownFinishedEvent.value = 0
                _countdownFinishedEvent.value = -1
                _isCountDownRunning.value = false
                countDownTimer?.cancel()
            }
        }
        countDownTimer?.start()
    }

    fun stopCountdown() {
        // Emits the same -1 as a natural finish, without the 0 that a natural finish sends first.
        _countdownFinishedEvent.value = -1
        _isCountDownRunning.value = false
        countDownTimer?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks from posting to the LiveData once this ViewModel is cleared.
        countDownTimer?.cancel()
    }
}
