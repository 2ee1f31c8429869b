/*
 * Tests DataRepository and MainViewModel over a real Room database and Retrofit client, assembled
 * from the same module providers the app uses and pointed at ContentServer. joinAsTheModulesDo
 * seeds the cache with one theme before each test, so a fetch's first emission can be compared
 * with it. fetchAllBatteryThemes emits the cached list first and then the server list, which
 * replaces the cache. With the server stopped, only the cached list comes, and the cache is left
 * unchanged.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import com.brinedor.batteryanimation.data.local.LocalData
import com.brinedor.batteryanimation.data.local.converters.ThemeColorConverter
import com.brinedor.batteryanimation.data.local.converters.WallpaperCategoryConverter
import com.brinedor.batteryanimation.data.local.entity.mapper.asDomain
import com.brinedor.batteryanimation.data.local.entity.mapper.asEntity
import com.brinedor.batteryanimation.data.remote.RemoteData
import com.brinedor.batteryanimation.data.remote.ServiceGenerator
import com.brinedor.batteryanimation.di.AppModule
import com.brinedor.batteryanimation.di.DatabaseModule
import com.brinedor.batteryanimation.di.NetworkModule
import com.brinedor.batteryanimation.ui.MainViewModel
import contentserver.ContentServer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    /**
     * The one seeded theme. Finding it equal to the first emission shows that the cache is read
     * before the network.
     */
    private val cachedTheme = BatteryTheme("cached", "cached.png", "Cached", null, BatteryCategory("9", "Old", "battery"))
    private lateinit var local: LocalData
    private lateinit var remote: RemoteData

    @Before
    fun joinAsTheModulesDo() {
        val app = RuntimeEnvironment.getApplication()
        val moshi = NetworkModule.provideMoshi()
        val database = DatabaseModule.provideAppDatabase(
            app,
            DatabaseModule.provideBatteryCategoryConverter(moshi),
            WallpaperCategoryConverter(moshi),
            ThemeColorConverter(moshi)
        )
        local = DatabaseModule.provideLocalRepository(DatabaseModule.provideThemeDao(database))
        remote = RemoteData(ServiceGenerator(NetworkModule.provideRetrofit(app, NetworkModule.provideOkHttpClient(), moshi)))
        // runBlocking fills the cache before any test body starts.
        runBlocking { local.insertBatteryThemes(listOf(cachedTheme).asEntity()) }
    }

    /**
     * Defaults to the app's coroutine context. The offline test passes a test dispatcher instead,
     * so the retry waits are skipped.
     */
    private fun repository(context: CoroutineContext = AppModule().provideCoroutineContext()) =
        DataRepository(remote, local, context)

    @Test
    fun cacheComesFirstThenTheServerListReplacesAndIsCached() = runBlocking {
        ContentServer.start()
        val emissions = repository().fetchAllBatteryThemes().toList()

        assertEquals(2, emissions.size)
        assertEquals(listOf(cachedTheme), emissions[0])
        // The second emission holds nine themes, and the cache now equals exactly that list, so
        // the seeded theme was replaced rather than kept alongside.
        assertEquals(9, emissions[1].size)
        assertEquals(emissions[1], local.getAllBatteryThemes().asDomain())
    }

    @Test
    fun withTheServerDownOnlyTheCacheComes() = runTest {
        // Stopping the server makes every fetch attempt fail. The finally block restarts it even
        // if an assertion throws.
        ContentServer.stop()
        try {
            // the retry policy waits between attempts; the test dispatcher skips those waits
            val emissions = repository(StandardTestDispatcher(testScheduler)).fetchAllBatteryThemes().toList()

            // Exactly one emission, the cached list, comes, and the cache still holds only the
            // seeded theme.
            assertEquals(listOf(listOf(cachedTheme)), emissions)
            assertEquals(listOf(cachedTheme), local.getAllBatteryThemes().asDomain())
        } finally {
            ContentServer.start()
        }
    }

    @Test
    fun mainViewModelGroupsThemesUnderCategoriesAndPicksTrend() = runBlocking {
        ContentServer.start()
        val viewModel = MainViewModel(repository(), AppModule().provideCoroutineContext())

        // the server's categories may meet the cached themes first: wait for the server's themes
        val trend = withTimeout(20_000) { viewModel.trendingTheme.first { it.category.name == "Trend" && it.batteryThemes.isNotEmpty() } }
        // first waits past intermediate states until three groups each have themes. withTimeout
        // fails the test after 20 s.
        val rest = withTimeout(20_000) { viewModel.restThemeFlow.first { groups -> groups.size == 3 && groups.all { it.batteryThemes.isNotEmpty() } } }

        assertEquals(3, trend.batteryThemes.size)
        // The remaining groups come as Anime, Nature and 3D in that order, each with two themes of
        // its own category. Together with Trend, ResourceRepository holds four groups.
        assertEquals(listOf("Anime", "Nature", "3D"), rest.map { it.category.name })
        rest.forEach { group -> assertEquals(2, group.batteryThemes.count { it.category == group.category }) }
        assertEquals(4, ResourceRepository.categoryWithBatteryThemes.size)
    }

    @Test
    fun wallpapersOfOneCategoryComeFromTheCache() = runBlocking {
        ContentServer.start()
        // last() takes the server list that follows the cached one. The category fetch that
        // follows must match it filtered to Nature, which gives three wallpapers.
        val all = repository().fetchAllWallpapers().toList().last()
        val nature = WallpaperCategory("1", "Nature", "wallpaper")

        val filtered = repository().fetchWallpapersByCategory(nature).first()

        assertEquals(all.filter { it.category == nature }, filtered)
        assertEquals(3, filtered.size)
    }
}
