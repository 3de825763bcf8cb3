/*
 * Searches products by keyword and shows the results in a two-column staggered grid with
 * pull-to-refresh and paged loading. A search can start from the keyboard search action, from
 * typing (debounced by 600 ms), from retry or from refresh. Each of these resets pageNum to 1 and
 * calls CommonViewModel.searchProduct. Results and errors come back through the view model's
 * LiveData in startObserve, which decides whether to replace the list, append to it or show a
 * state view. pageNum and hasNextPage are shared by all of these paths, and paging only advances
 * once startObserve has wired the observers.
 */
package com.melnelia.common.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jakewharton.rxbinding4.widget.textChanges
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.util.KeyboardHelper
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.staggeredGridLayoutManager
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.adapter.ProductStaggerAdapter
import com.melnelia.databinding.ActivitySearchBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 *    desc   : 搜索
 */
@Route(path = "/app/shopSearch")
class SearchActivity : BaseActivity<ActivitySearchBinding, CommonViewModel>() , OnRefreshListener,
    OnLoadMoreListener {

    /**
     * The page to request next. Every new search resets it to 1, and showProducts advances it only
     * while more pages remain.
     */
    private var pageNum = 1
    /**
     * Set from each result. The error observer also reads it to tell whether a failure came from
     * loading a later page.
     */
    private var hasNextPage = false

    private val productAdapter by lazy { ProductStaggerAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.searchSrf.setOnRefreshListener(this)
        binding.searchRcv.staggeredGridLayoutManager(2)
            .bindItemDecoration(GridSpaceItemDecoration(10.dp2pxToInt))
            .bindAdapter(productAdapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/productDetail")
                    .withString("productId", productAdapter.data[position].productId)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                // Retry repeats the search for the box's current text from page 1 and shows the
                // loading view first.
                if (!TextUtils.isEmpty(binding.searchEdit.obtainText())){
                    productAdapter.setLoadingView()
                    pageNum = 1
                    mViewModel.searchProduct(binding.searchEdit.obtainText(), pageNum)
                }else{
                    toast("请输入商品名称!")
                }
            }


        // The keyboard search action searches the typed text as it stands, untrimmed. Returning
        // false means the action is not consumed.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ){
                if (!TextUtils.isEmpty(binding.searchEdit.obtainText())){
                    doSearch(binding.searchEdit.obtainText())
                }else{
                    toast("请输入商品名称!")
                }
            }
            return@setOnEditorActionListener false
        }
        // Typing searches on its own. Only text left unchanged for 600 ms is handled, and blank
        // text switches the list to the no-data view instead of searching. The trimmed text is
        // what gets searched.
        binding.searchEdit.textChanges()
            .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { s: CharSequence ->  //输入为空时，清除结果
                if (s.isBlank()){
                    productAdapter.setNoDataView()
                }
                s.toString().trim().length > 0
            }
            .flatMap { s: CharSequence ->
                Observable.just(s).map { charSequence -> charSequence.toString().trim() }
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribe{ key: String ->
                if (!key.isBlank()){
                    doSearch(key)
                }
            }
    }

    /**
     * Pull-to-refresh reloads page 1 for the current text. When the text is empty, the refresh
     * indicator must be finished here, because no result will arrive to finish it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!TextUtils.isEmpty(binding.searchEdit.obtainText())){
            pageNum = 1
            mViewModel.searchProduct(binding.searchEdit.obtainText(), pageNum)
        }else{
            binding.searchSrf.finishRefresh()
            toast("请输入商品名称!")
        }

    }

    /**
     * The back button hides the keyboard before leaving the screen.
     */
    override fun onClick() {
        binding.searchBackTv.invoke{
            KeyboardHelper.hideKeyboard(this)
            onBackPressed()
        }
    }

    /**
     * pageNum already points at the next page here, because showProducts advanced it after the
     * previous result.
     */
    override fun onLoadMore() {
        if (hasNextPage) {
            mViewModel.searchProduct(binding.searchEdit.obtainText(), pageNum)
        } else {
            productAdapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        // For example, with 3 pages in total, the first result gives hasNextPage = 1 < 3 and
        // showProducts moves pageNum to 2. Once page 3 arrives, 3 < 3 is false, so pageNum stays
        // at 3 and the next load-more ends the list.
        mViewModel.productInfoBeans.observe(this){
            binding.searchSrf.finishRefresh()
            binding.searchSrf.finishLoadMore(200)
            hasNextPage = pageNum < it.pages
            showProducts(it.records)
        }
        // If more pages were expected, a failure only marks the load-more footer as failed and
        // keeps the items already listed. Otherwise the whole list is replaced by a no-network
        // view or an error view.
        mViewModel.productInfoBeansErr.observe(this){
            binding.searchSrf.finishLoadMore(200)
            if (hasNextPage) {
                productAdapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    productAdapter.setNoNetworkView()
                } else {
                    productAdapter.setErrorView()
                }
            }
        }

    }

    /**
     * Page 1 replaces the list and later pages are appended, while an empty page shows the no-data
     * view. pageNum must be advanced only after the items are placed, because the page-1 check
     * reads it first.
     */
    private fun showProducts(list: List<ProductInfoBean>) {
        if (list.isEmpty()) {
            productAdapter.setNoDataView()
        } else {
            if (pageNum == 1) {
                productAdapter.setList(list)
            } else {
                productAdapter.addData(list)
            }
        }
        if (hasNextPage) {
            pageNum++
        }
        productAdapter.loadMoreComplete()
    }

    /**
     * Shows the loading view and restarts from page 1 for the given key.
     */
    private fun doSearch(key: String){
        //说明有文字，要做搜索的操作
        productAdapter.setLoadingView()
        pageNum = 1
        mViewModel.searchProduct(key, pageNum)
    }
}
