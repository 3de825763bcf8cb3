package com.melnelia.common

import com.melnelia.Phone
import com.melnelia.R
import com.melnelia.common.activity.SearchActivity
import com.melnelia.home.shown
import com.melnelia.login.Accounts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Searching products by name: typing lists the server's matches; a name nothing matches shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val server = Accounts.start()

    @After
    fun tearDown() = server.stop()

    private fun search(name: String) = (Phone.open("/app/shopSearch") as SearchActivity).binding.apply { searchEdit.setText(name) }

    @Test
    fun typingANameListsTheMatchingProducts() {
        val search = search("沥青")
        Accounts.until { search.searchRcv.shown(R.id.staggerTypeTv) == listOf("AC-13 细粒式沥青混凝土", "AC-20 中粒式沥青混凝土") }
    }

    @Test
    fun aNameNothingMatchesShowsTheEmptyState() {
        val search = search("钢筋")
        Accounts.until { search.searchRcv.shown(R.id.emptyTip) == listOf("暂无内容") }
    }
}
