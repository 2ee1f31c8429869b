package com.brinedor.batteryanimation.ui.features.home

suspend fun HomeFragment.collectTrendingThemes() {
    mainViewModel.trendingTheme.collect {
        if (it.category.name == "Trend") {
            // An empty theme list makes last() throw; the catch below logs it and nothing is
            // submitted.
            try {
                // Wrap the list with its last and first items so the pager can loop
                val trendingThemes = mutableListOf(it.batteryThemes.last())
                trendingThemes.addAll(it.batteryThemes)
                trendingThemes.add(it.batteryThemes.first())
                binding.trendingAdapter?.submitList(trendingThemes)
                // Index 1 is the first real theme. Example: [A,B,C] becomes [C,A,B,C,A].
                binding.pagerTrendingThemes.setCurrentItem(1, true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
