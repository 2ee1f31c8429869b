// Stand-in for Groupie's view-binding GroupieViewHolder (not served): a ViewHolder carrying the
// row's ViewBinding.
package com.xwray.groupie.viewbinding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class GroupieViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
