/*
 * Shows a list of wallpaper images in a RecyclerView. Each row inflates its item binding and hands
 * the wallpaper's image to Coil, which loads it into the row's ImageView. The whole list is
 * swapped through updateData.
 */
package com.brinedor.batteryanimation.ui.features.preview.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.databinding.ItemPreviewWallpaperBinding

class PreviewWallpaperAdapter : RecyclerView.Adapter<PreviewWallpaperAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateData is called.
     */
    private var dataList: List<Wallpaper> = emptyList()

    inner class ViewHolder(private val binding: ItemPreviewWallpaperBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(wallpaper: Wallpaper) {
            binding.imgWallpaper.let { imageView ->
                val image = wallpaper.image
                val context = imageView.context
                val request = ImageRequest.Builder(context)
                    .data(image)
                    .target(imageView)
                    .build()
                // Enqueue returns at once; the image appears in the view when Coil finishes
                // loading it.
                Coil.imageLoader(context).enqueue(request)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false keeps the inflater from attaching the row; RecyclerView adds it to the
        // parent itself.
        val binding = ItemPreviewWallpaperBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun updateData(wallpapers: List<Wallpaper>) {
        dataList = wallpapers
        // No diff is computed between old and new lists, so every visible row is rebound.
        notifyDataSetChanged()
    }

}
