/*
 * Shows a sales order's project and delivery details and lets the user edit them one field at a
 * time, saving each change to the server straight away. The order arrives as a serializable "bean"
 * intent extra and is copied into modifyOrderInfo, which the screen is drawn from. Project contact
 * name and phone are edited in a text dialog. Delivery time, scene contact and delivery address
 * come back from routed screens through onActivityResult. Each edit goes to CommonViewModel, and
 * the observers in startObserve redraw the screen and post an order-detail refresh once the save
 * succeeds.
 */
package com.melnelia.order.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ModifyOrderInfo
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.ProductDistanceEntity
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySalesModifyInfoBinding
import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/app/salesModifyInfo")
class SalesModifyInfoActivity : BaseActivity<ActivitySalesModifyInfoBinding, CommonViewModel>() {
    /**
     * Set once in initView from the intent. The later `!!` uses rely on initView having finished
     * the activity when this stayed null.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Local copy of the editable fields. Handlers write the new value here before sending the
     * request, and bindInfoToViews reads it only after a save succeeds. So after an error this
     * object can hold a value the screen does not show.
     */
    private val modifyOrderInfo = ModifyOrderInfo()

    /**
     * Copies every modifyOrderInfo field into its view. The delivery time is parsed with the
     * server pattern "yyyy-MM-dd HH:mm:ss" and re-formatted without the seconds, so a value ending
     * in ":30:45" is shown ending in ":30".
     */
    @SuppressLint("SimpleDateFormat")
    private fun bindInfoToViews(){
        binding.projectName.text = modifyOrderInfo.projectName
        binding.projectCompany.text = modifyOrderInfo.paymentCompanyName
        binding.projectContactName.text = modifyOrderInfo.projectContactName
        binding.projectContactPhone.text = modifyOrderInfo.projectContactPhone
        val deliverTimeDateStr = TimeUtil.date2String(TimeUtil.string2Date(modifyOrderInfo.deliverTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA))
        binding.deliveryTime.text = deliverTimeDateStr
        binding.receiveAddress.text = modifyOrderInfo.deliverAddress
        binding.sceneContactName.text = modifyOrderInfo.deliverContactName
        binding.sceneContactPhone.text = modifyOrderInfo.deliverContactPhone
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only an extra that really is an OrderDetailBean is accepted; any other type leaves
        // orderDetail null.
        intent?.let {
            val obj = it.getSerializableExtra("bean")
            if (obj is OrderDetailBean){
                orderDetail = obj
            }
        }
        // The elvis branch runs only when no valid order arrived. It shows a toast, finishes the
        // activity and returns, so the fields below are never filled.
        orderDetail ?: let {
            toast("订单信息有误")
            finish()
            return
        }
        val sceneModel = LogisticsOp.typeOf(orderDetail!!.logisticsType)
        binding.sceneMode.text = sceneModel.des
        // The delivery-address row is visible only when the logistics type maps to
        // LogisticsOp.P_S. This means request code 5 can only be started in that mode.
        binding.receiveAddressCsl.isVisible = sceneModel == LogisticsOp.P_S

        // Missing order values become empty strings, so the view bindings and request maps never
        // receive null.
        modifyOrderInfo.projectName = orderDetail?.projectName ?: ""
        modifyOrderInfo.paymentCompanyName = orderDetail?.paymentCompanyName ?: ""
        modifyOrderInfo.projectContactName = orderDetail?.projectContactName ?: ""
        modifyOrderInfo.projectContactPhone = orderDetail?.projectContactPhone ?: ""
        modifyOrderInfo.deliverTime = orderDetail?.deliverTime ?: ""
        modifyOrderInfo.deliverAddress = orderDetail?.deliverAddress ?: ""
        modifyOrderInfo.deliverContactName = orderDetail?.deliverContactName ?: ""
        modifyOrderInfo.deliverContactPhone = orderDetail?.deliverContactPhone ?: ""
        modifyOrderInfo.deliverLatitude = orderDetail?.deliverLatitude ?: ""
        modifyOrderInfo.deliverLongitude = orderDetail?.deliverLongitude ?: ""

        bindInfoToViews()
    }

    // Request codes: 1 = delivery time, 2 = scene contact, 5 = delivery address on the map
    @SuppressLint("SimpleDateFormat")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled screens and results without data are ignored, and the stored values stay
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null){
            binding.apply {
                if (requestCode == 1){
                    val timeStr = data.getStringExtra("TimeChoose")
                    // The picker returns minutes precision. It is parsed with "yyyy-MM-dd HH:mm"
                    // and re-formatted by TimeUtil's default pattern before being stored and sent
                    // as "deliverTime".
                    val timeFullStr = TimeUtil.date2String(TimeUtil.string2Date(timeStr, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)))
                    modifyOrderInfo.deliverTime = timeFullStr.toString()
                    showLoadingDialog()
                    mViewModel.saleUpdateProFile(orderDetail!!.orderNo, hashMapOf("deliverTime" to timeFullStr))
                }
                if (requestCode == 2){
                    modifyOrderInfo.deliverContactName = data.getStringExtra("contactName").orEmpty()
                    modifyOrderInfo.deliverContactPhone = data.getStringExtra("contactPhone").orEmpty()
                    showLoadingDialog()
                    mViewModel.saleUpdateProFile(orderDetail!!.orderNo, hashMapOf("deliverContactName" to modifyOrderInfo.deliverContactName, "deliverContactPhone" to modifyOrderInfo.deliverContactPhone))
                }
                // Changing the address takes two steps. First the new point is sent to
                // getCalcSaleModifyAddress, and only when submitOrderBeanSuc fires is the address
                // actually saved.
                if (requestCode == 5){
                    data.getSerializableExtra("bean")?.let {
                        if (it is ProductDistanceEntity){
                            modifyOrderInfo.deliverAddress = it.address.orEmpty()
                            modifyOrderInfo.deliverLatitude = it.lat.toString()
                            modifyOrderInfo.deliverLongitude = it.lng.toString()
                            showLoadingDialog()
                            // The coordinate string is built longitude first, then latitude,
                            // separated by a comma.
                            mViewModel.getCalcSaleModifyAddress(orderDetail!!.orderNo, "${modifyOrderInfo.deliverLongitude},${modifyOrderInfo.deliverLatitude}")
                        }
                    }

                }
            }
        }
    }

    /**
     * The routed screens are started with request codes 1, 5 and 2. These must match the branches
     * in onActivityResult, or their results are dropped.
     */
    override fun onClick() {
        binding.apply {
            projectContactNameCsl.invoke {
                // The dialog is prefilled with the current text and uses the view's hint as its
                // title. Its callback stores the new name and saves only that one key.
                DialogUtil.showTextEditBox(this@SalesModifyInfoActivity, projectContactName.obtainText(), projectContactName.hint.toString()){
                    modifyOrderInfo.projectContactName = it
                    showLoadingDialog()
                    mViewModel.saleUpdateProFile(orderDetail!!.orderNo, hashMapOf("projectContactName" to it))
                }

            }
            projectContactPhoneCsl.invoke {
                DialogUtil.showTextEditBox(this@SalesModifyInfoActivity, projectContactPhone.obtainText(), projectContactPhone.hint.toString()){
                    modifyOrderInfo.projectContactPhone = it
                    showLoadingDialog()
                    mViewModel.saleUpdateProFile(orderDetail!!.orderNo, hashMapOf("projectContactPhone" to it))
                }

            }
            deliveryTimeCsl.invoke {
                ARouter.getInstance().build("/app/timeChoose")
                    .withString("title", deliveryTimeTv.obtainText())
                    .navigation(this@SalesModifyInfoActivity, 1)
            }
            receiveAddressCsl.invoke {
                // The map opens at the currently stored coordinates, which start as the order's
                // values or empty strings.
                ARouter.getInstance().build("/app/mapDistance")
                    .withString("latitude", modifyOrderInfo.deliverLatitude)
                    .withString("longitude", modifyOrderInfo.deliverLongitude)
                    .navigation(this@SalesModifyInfoActivity, 5)
            }
            sceneContactCls1.invoke {
                ARouter.getInstance().build("/app/submitOrderScene")
                    .withString("contactName", sceneContactName.obtainText())
                    .withString("contactPhone", sceneContactPhone.obtainText())
                    .navigation(this@SalesModifyInfoActivity, 2)
            }
            sceneContactCls2.invoke(block = ClickDelegate(this))
        }
    }

    /**
     * Each success or error observer closes the loading dialog opened by the matching request.
     */
    override fun startObserve() {
        mViewModel.run {
            saleUpdateProFileSuc.observe(this@SalesModifyInfoActivity){
                dismissLoadingDialog()
                toast("修改成功")
                // Redraws from modifyOrderInfo, which already holds the new value, and then posts
                // a refresh so other screens showing this order reload it.
                bindInfoToViews()
                postRefreshOrderDetail()
            }
            saleUpdateProFileErr.observe(this@SalesModifyInfoActivity){
                dismissLoadingDialog()
                toast(it)
            }
            // This is the second step of an address change. The address and coordinates stored in
            // onActivityResult for request code 5 are now saved through saleUpdateProFile, whose
            // success observer redraws the screen.
            submitOrderBeanSuc.observe(this@SalesModifyInfoActivity){
                dismissLoadingDialog()
                mViewModel.saleUpdateProFile(this@SalesModifyInfoActivity.orderDetail!!.orderNo, hashMapOf("deliverAddress" to modifyOrderInfo.deliverAddress, "deliverLatitude" to modifyOrderInfo.deliverLatitude, "deliverLongitude" to modifyOrderInfo.deliverLongitude))
            }
            // If the address check fails, only a toast is shown and no address save is sent.
            submitOrderBeanErr.observe(this@SalesModifyInfoActivity){
                dismissLoadingDialog()
                toast(it)
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }
}
