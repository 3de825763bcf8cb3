package com.melnelia.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** the texts a list shows in the views of this id, top to bottom as laid out */
fun RecyclerView.shown(id: Int): List<String> = (0 until childCount).map { getChildAt(it) }.sortedBy { it.top }
    .mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

/** the row of a list showing this text in the view of this id, once it shows; the list is scrolled down to it as a finger would */
fun RecyclerView.row(id: Int, text: String): View {
    com.melnelia.login.Accounts.until { shown(id).contains(text) || run { scrollBy(0, height / 2); false } }
    return (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString() == text }
}
