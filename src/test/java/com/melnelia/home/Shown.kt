package com.melnelia.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** the texts a list shows in the views of this id, top to bottom as laid out */
fun RecyclerView.shown(id: Int): List<String> = (0 until childCount).map { getChildAt(it) }.sortedBy { it.top }
    .mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

/** the row of a list whose view of this id shows [text] */
fun RecyclerView.row(id: Int, text: String): View = (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(id)?.text == text }
