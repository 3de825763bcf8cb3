/*
 * ViewPager2 adapter tied to a parent fragment, with one page per list entry; getFragment returns
 * null for out-of-range positions.
 */
package com.melnelia.base.view.viewPager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChildFragmentLazyStateAdapter(
    fragment: Fragment,
    private val fragmentList: List<Fragment>
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }


    /**
     * Returns the listed instance itself.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun getFragment(position: Int): Fragment? {
        return if (position in fragmentList.indices) fragmentList[position] else null
    }
}
