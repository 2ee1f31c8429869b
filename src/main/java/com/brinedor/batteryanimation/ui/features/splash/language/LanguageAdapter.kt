/*
 * Lists the languages and forwards debounced taps, together with the row position, to a listener.
 * The adapter never changes the selection itself. A row is highlighted only when its locale code
 * equals SplashDataResource.localeCode and the hasLanguageSelected flag is true. The caller must
 * update those values and then trigger a rebind, for example through updateDataList, before the
 * highlight moves.
 */
package com.brinedor.batteryanimation.ui.features.splash.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.ItemLanguageBinding
import com.brinedor.batteryanimation.ui.features.splash.SplashDataResource
import com.brinedor.batteryanimation.utils.setOnClickWithDebounce

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    private val languageList: MutableList<Language> = mutableListOf()

    private var onLanguageItemClickListener: OnItemLanguageClickListener? = null
    /**
     * Until set to true, every row uses the unselected style, even the one whose locale matches.
     */
    private var hasLanguageSelected = false

    /**
     * Only stores the flag; rows already on screen keep their look until they are rebound.
     */
    fun selectedLanguage(hasSelected: Boolean) {
        hasLanguageSelected = hasSelected
    }

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            // Passes 500 as the debounce interval, so rapid repeated taps on a card reach the
            // listener only once.
            binding.cardLanguage.setOnClickWithDebounce(500) {
                // adapterPosition can be -1 while a row is being removed or re-laid out, and
                // indexing with it would throw. The catch logs the exception and drops that click.
                try {
                    onLanguageItemClickListener?.onItemLanguageClick(languageList[adapterPosition],adapterPosition)
                }catch (exception : Exception){
                    exception.printStackTrace()
                }
            }
        }

        fun bind(language: Language) {
            binding.imgNationFlag.load(language.flag)
            binding.txtLanguage.text = language.title


            // Both conditions are required. For example, a matching locale code with the flag
            // still false falls to the else branch and gets the regular font and white stroke.
            if (language.localeCode == SplashDataResource.localeCode && hasLanguageSelected) {
                binding.txtLanguage.typeface = ResourcesCompat.getFont(binding.root.context,
                    R.font.noto_sans_bold
                )

                binding.cardLanguage.setStrokeColor(binding.root.context.getColor(R.color.black))
                binding.rbChosen.load(R.drawable.rb_checked)
            } else {
                binding.txtLanguage.typeface = ResourcesCompat.getFont(binding.root.context,
                    R.font.noto_sans
                )
                binding.cardLanguage.setStrokeColor(binding.root.context.getColor(R.color.white))
                binding.rbChosen.load(R.drawable.rb_unchecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LanguageViewHolder(binding)
    }

    /**
     * notifyDataSetChanged rebinds every row, which also applies a change made through
     * selectedLanguage.
     */
    fun updateDataList(languages: List<Language>) {
        languageList.clear()
        languageList.addAll(languages)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = languageList.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languageList[position])
    }

    fun setOnLanguageItemClickListener(listener: OnItemLanguageClickListener) {
        onLanguageItemClickListener = listener
    }
}
