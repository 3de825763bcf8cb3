package com.melnelia.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** the texts a list shows in the views of this id, top to bottom as laid out */
fun RecyclerView.shown(id: Int): List<String> = (0 until childCount).map { getChildAt(it) }.sortedBy { it.top }
    .mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }
