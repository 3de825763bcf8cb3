/*
 * Shows one month of capacity records for a department and mixture-color type, and lets the user
 * pick another month or open a single day. initView sets the title and date label, wires up the
 * list, then loads the data. The date picker in onClick changes year and month and loads again.
 * startObserve turns the view model's results into the adapter's list, empty, no-network or error
 * view.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.CapacityRecentBean
import com.melnelia.base.op.MixtureColorOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityHistoryCapacityBinding
import com.melnelia.mine.adapter.DailyAdapter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

/**
 * 查看历史产能
 */
@Route(path = "/app/historyCapacity")
class HistoryCapacityActivity  : BaseActivity<ActivityHistoryCapacityBinding,CommonViewModel>() {
    /**
     * Route extra, empty if not supplied; it picks the title text through MixtureColorOp.typeOf
     * and is passed on to the record request and the day screen.
     */
    @JvmField
    @Autowired(name = "mixtureColorType")
    var mixtureColorType: String = ""

    /**
     * Department id sent with every record request and to the day detail screen.
     */
    @JvmField
    @Autowired(name = "deptId")
    var deptId: String = ""

    /**
     * Year and month start at today's date and change only in the date picker callback; together
     * they choose the month that loadData requests.
     */
    private var year = DateEntity.today().year
    private var month = DateEntity.today().month

    private val dailyAdapter: DailyAdapter by lazy {
        DailyAdapter()
    }

    override fun providerVMClass(): Class<CommonViewModel> =  CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        binding.historyCapacityTb.setTitle("历史产能（${MixtureColorOp.typeOf(mixtureColorType).des}）")
        binding.dateTv.text = "$year" + "年" + "$month" + "月"
        binding.apply {

            // A click casts the tapped item to CapacityRecentBean and opens that date's page in
            // history mode; retry reloads the same month.
            dailyRcv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(dailyAdapter).addOnItemClickListener { _, _, p ->
                ARouter.getInstance().build("/app/dayCapacityConfig")
                    .withString("deptId",deptId)//选择的机构id
                    .withBoolean("capacityIsHistory",true)
                    .withString("mixtureColorType",mixtureColorType)
                    .withString("capacityDate",(dailyAdapter.data[p] as CapacityRecentBean).date)
                    .navigation()
            }.addOnRetryListener{loadData()}
        }
        loadData()
    }

    override fun onClick() {
        binding.apply {
            //选择年月
            dateSel.invoke {
                // The picker opens on the month shown now; the third callback value is ignored
                // because only year and month are used.
                DialogUtil.showDataSel(this@HistoryCapacityActivity, 1, 1, DateEntity.target(year,month,DateEntity.today().day), { ys, ys2, _ ->
                    year = ys.changeInt()
                    month = ys2.changeInt()
                    dateTv.text = "$year" + "年" + "$month" + "月"
                    loadData()
                })
            }
        }
    }

    override fun startObserve() {
        mViewModel.let {
            // An empty result shows the no-data view rather than an empty list.
            it.recentCapacityRecordBeanSuc.observe(this){ list ->
                if (list.isEmpty())   dailyAdapter.setNoDataView() else dailyAdapter.setList(list)
            }
            // The message decides between the no-network view and the general error view.
            it.recentCapacityRecordBeanErr.observe(this){ msg ->
                if (isNoNetwork(msg)) dailyAdapter.setNoNetworkView() else dailyAdapter.setErrorView()
            }
        }
    }

    private fun loadData(){
        // The loading view covers the old list until the observers above swap in the new result.
        dailyAdapter.setLoadingView()
        mViewModel.getHistoryPlanCapacityRecord(deptId, mixtureColorType, TimeUtil.formatYM(year,month))
    }

}
