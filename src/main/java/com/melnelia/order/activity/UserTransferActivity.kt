/*
 * Shows the payee details for an offline transfer, fetched by department id, and collects the
 * balance type, amounts, repayment date and proof images before submitting. initView reads the
 * intent extras, wires the image grid and both amount fields, and requests the config.
 * startObserve sends each view-model result back to the UI: config fills the payee fields, config
 * errors switch to a no-network or error state, uploads add images, and a saved transfer opens its
 * detail page. Every upload and submit opens a loading dialog, which the matching success or
 * failure observer closes.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ImageEntity
import com.melnelia.base.entity.TransferConfigBean
import com.melnelia.base.op.BalanceTypeOp
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.ClipboardUtil
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.addOnItemChildClickListener
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.editAfterTextChanged
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.common.adapter.PublishImageAdapter
import com.melnelia.databinding.ActivityUserTransferBinding
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lxj.xpopup.XPopup

/**
 * @desc 用户转账
 */
@Route(path = "/app/userTransfer")
class UserTransferActivity  : BaseActivity<ActivityUserTransferBinding, WalletViewModel>(){
    /**
     * Filled from the "deptId" extra and reused by both the first config request and the error
     * retry.
     */
    internal var departmentId=""
    internal var paymentCompanyId = ""
    /**
     * Starts at today's date; the date picker opens on whatever year, month and day these hold.
     */
    internal var year=DateEntity.today().year
    internal  var month=DateEntity.today().month
    internal var day=DateEntity.today().day

    /**
     * Lazy, so the adapter is created the first time the grid is bound in initView.
     */
    internal val imageAdapter by lazy {
        PublishImageAdapter()
    }


    override fun getPageTitle(): String {
       return binding.transTb.title.toString()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string rather than null.
        departmentId = intent?.getStringExtra("deptId") ?: ""
        paymentCompanyId = intent?.getStringExtra("paymentCompanyId") ?: ""

        // Three-column grid with 12dp spacing between cells.
        binding.uploadMoreRcv.gridLayoutManager(3,false)
            .bindItemDecoration(GridSpaceItemDecoration(12.dp2pxToInt, false))
            .bindAdapter(imageAdapter)
            .addOnItemClickListener { adapter, view, position ->
                //类型 1 为添加图片项
                if(imageAdapter.getItemViewType(position)== 1){
                    // The picked picture is uploaded at once as CERTIFICATE. The loading dialog
                    // stays open until the uploadSuc or uploadErr observer closes it.
                    PicSelectUtil.openSinglePic(this){url->
                        showLoadingDialog()
                        mViewModel.uploadFile(url,UploadPicOp.CERTIFICATE)
                    }
                }else{//点击图片预览
                    // The preview uses the network path of the tapped image.
                    PreviewUtil.singlePreview(view,(imageAdapter.data[position]).imageNetPath,this)
                }
            }.addOnItemChildClickListener{_, view, position ->
                //处理删除操作
                if(imageAdapter.getItemViewType(position)!= 1){
                    // The position != -1 check skips stale taps on an item that has already left
                    // the adapter.
                    if(view.id== R.id.del && position!=-1){//删除图片
                        if(imageAdapter.data.size==1){
                            //仅剩一张图片时整体替换列表
                            val imageList = imageAdapter.data.toMutableList()
                            // With one image at position 0, the copy becomes an empty list, and
                            // setList replaces the adapter data with it.
                            imageList.removeAt(position)
                            imageAdapter.setList(imageList)
                        }else{
                            imageAdapter.removeAt(position)
                        }
                    }
                }

            }

        binding.moneyEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Both amount fields pass their text to the same shared editAfterTextChanged
                // handler; a null Editable is ignored.
                s?.let(editAfterTextChanged)
            }
        })

        binding.creditLineET.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let(editAfterTextChanged)
            }
        })
        // Load state is set up on the scroll view before the config request, so the show* calls in
        // the observers have a target.
        initLoadSir(binding.transNsv)
        // Only the label is set to CASH here; the money and credit rows are left at their layout
        // defaults until a type is picked.
        binding.balanceValue.text=BalanceTypeOp.CASH.des
        mViewModel.getTransferConfig(departmentId)
    }

    /**
     * Retry repeats the first request with the same department id.
     */
    override fun loadErrorClick() {
        mViewModel.getTransferConfig(departmentId)
    }

    override fun onClick() {
        //点击-拷贝收款人户名
        binding.paymentAccountNameCopy.invoke {
            // Copies whatever text the field currently shows, which fillTransferConfig set from
            // the config.
            ClipboardUtil.copyText(this@UserTransferActivity, binding.paymentAccountName.obtainText())
        }
        //点击-拷贝收款账号
        binding.paymentAccountCopy.invoke {
            ClipboardUtil.copyText(this@UserTransferActivity, binding.paymentAccount.obtainText())
        }
        //点击-拷贝收款开户行
        binding.paymentBankCopy.invoke {
            ClipboardUtil.copyText(this@UserTransferActivity, binding.paymentBank.obtainText())
        }
        //点击-选择账户类型
        binding.balanceTypeCsl.invoke {
            // Offers every balance type except DEFAULT and CASH_CREDIT_LINE, in enum declaration
            // order, as display labels.
            val list = BalanceTypeOp.values()
                    .filter { it != BalanceTypeOp.DEFAULT && it != BalanceTypeOp.CASH_CREDIT_LINE }
                    .map {it.des}.toTypedArray()
            // The chosen index is passed along, but updateBalanceView only reads the label.
            XPopup.Builder(this@UserTransferActivity).isDestroyOnDismiss(true).hasShadowBg(false).dismissOnTouchOutside(true).asBottomList("",list){
                i,des->
                updateBalanceView(binding,i,des)
            }.show()
        }
        //点击-日期选择
        binding.repaymentTime.invoke {
            val dw = DateEntity.target(year, month, day)
            // The dialog opens on the stored date; DateSelectListener receives the activity and
            // binding to handle the chosen date.
            DialogUtil.showDataSel(this@UserTransferActivity, 1, 0, dw, DateSelectListener(this@UserTransferActivity, binding))
        }
        //点击-提交
        val submitClickListener = SubmitClickListener(binding,this)
        binding.submit.invoke { submitClickListener(this) }
    }

    private fun updateBalanceView(
            binding: ActivityUserTransferBinding,
            i: Int,
            des: String
    ) {
        // desOf maps the label back to its enum. CASH shows only the money row, CREDIT_LINE shows
        // only the credit row, and any other type hides both.
        binding.moneyLl.isVisible = BalanceTypeOp.desOf(des) == BalanceTypeOp.CASH
        binding.creditLl.isVisible = BalanceTypeOp.desOf(des) == BalanceTypeOp.CREDIT_LINE
        binding.balanceValue.text = des
    }

    /**
     * 填充线下转账信息
     */
    private fun fillTransferConfig(bean: TransferConfigBean) {
        binding.paymentAccountName.setText(bean.paymentAccountName)
        binding.paymentAccount.setText(bean.paymentAccount)
        binding.paymentBank.setText(bean.paymentBank)
        // The success state is shown only after all three payee fields are filled.
        showApiSuccess()
    }

    override fun startObserve() {

        /** 获取转账信息 **/
        mViewModel.transferConfigBean.observe(this) {
            fillTransferConfig(it)
        }
        mViewModel.transferConfigBeanErr.observe(this) {
            // A no-network failure gets its own screen; every other failure shows the generic API
            // error.
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }

        /** 上传图片成功 */
        mViewModel.uploadSuc.observe(this) {
            dismissLoadingDialog()
            // Each uploaded picture is appended to the end of the grid as a new ImageEntity.
            imageAdapter.addData(ImageEntity(it))
        }

        /** 上传图片失败 */
        mViewModel.uploadErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }

        /** 提交转账信息成功 */
        mViewModel.saveWalletTransfer.observe(this) {
            dismissLoadingDialog()
            // Opens the detail page with the id the save returned, then finishes, so going back
            // does not return to the filled form.
            ARouter.getInstance()
                .build("/app/offlineTransferDetail")
                .withString("id",it)
                .navigation()

            finish()
        }

        /** 提交转账信息失败 */
        mViewModel.saveWalletTransferErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }

    }

    override fun getDurationEventNo(): String {
        return "P11_01"
    }

    override fun providerVMClass(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }

}
