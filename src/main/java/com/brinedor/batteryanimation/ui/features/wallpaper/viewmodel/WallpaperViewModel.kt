/*
 * Holds the wallpaper screen's state: category and wallpaper streams from the repository, the
 * selected category, and the wallpaper chosen for preview. The visible list comes from combining
 * the selected category with all wallpapers, so it is recomputed whenever either of them changes.
 * The selection starts at the "All" category, which shows every wallpaper.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.batteryanimation.data.DataRepository
import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import com.brinedor.batteryanimation.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class WallpaperViewModel @Inject constructor(private val dataRepository: DataRepository) :
    BaseViewModel() {

    val wallpaperCategories = dataRepository.fetchAllWallpaperCategories()
    private val allWallpapers = dataRepository.fetchAllWallpapers()
    private val _selectedCategory = MutableStateFlow(WallpaperCategory("0", "All"))
    val selectedCategory = _selectedCategory.asStateFlow()
    /**
     * Filters by category name, not id. For example, selecting a category named "Nature" keeps
     * only wallpapers whose category is named "Nature", while "All" returns the list unfiltered.
     */
    val wallpapersByCategory = combine(_selectedCategory, allWallpapers) { category, list ->
        if(category.name != "All") list.filter { it.category.name == category.name } else list
    }

    private val _currentWallpaper = MutableLiveData<Wallpaper?>()
    val currentWallpaper: LiveData<Wallpaper?> = _currentWallpaper

    init {
        viewModelScope.launch {
            allWallpapers.collect {  }
            wallpaperCategories.collect {  }
        }
    }

    fun selectWallpapersByCategory(category: WallpaperCategory) {
        _selectedCategory.value = category
    }

    fun updateCurrentWallpaper(wallpaper: Wallpaper) {
        // postValue hands the update to the main thread, so this may be called from other threads;
        // if several posts happen before dispatch, observers see only the last one.
        _currentWallpaper.postValue(wallpaper)
    }

}
