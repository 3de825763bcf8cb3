package com.melnelia.home.fragment

import com.melnelia.common.adapter.MenuAdapter

/**
 * Function object that creates a new MenuAdapter each time it is invoked.
 */
class MenuAdapterCreator : () -> MenuAdapter {
    override fun invoke(): MenuAdapter {
        return MenuAdapter()
    }
}
