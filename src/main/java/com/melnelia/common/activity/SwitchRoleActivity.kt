/*
 * Shows the saved accounts as a list and switches the active account or role. Before the list is
 * bound, updateUserList makes sure the signed-in account is in SPHelper.userList with its current
 * details. Tapping a row opens a confirmation dialog. For a role of the same account, the role is
 * set directly and the screen closes. For another account, the current credentials are saved into
 * restoreCredentials and the selected ones are written to SPHelper before getUserInfo runs. The
 * observers in startObserve then apply the role on success or put the old credentials back on
 * error.
 */
package com.melnelia.common.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.SwitchUserBean
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.getRoleName
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.postChangeRole
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.adapter.SwitchRoleAdapter
import com.melnelia.databinding.ActivitySwitchRoleBinding
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

@Route(path = "/app/switchUserRole")
class SwitchRoleActivity : BaseActivity<ActivitySwitchRoleBinding, CommonViewModel>() {


    override fun initView(savedInstanceState: Bundle?) {
        // Runs before setList so that the signed-in account is already in the list when it is
        // shown.
        updateUserList()

        binding.roleRcv.linearLayoutVertical().bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.bg_default,10f.dp2pxToInt)).bindAdapter(adapter).setList(SPHelper.userList)

    }

    companion object {
        /**
         * Matches the request code passed to navigation in onClick, so onActivityResult can tell
         * that the add page returned.
         */
        const val REQUEST_CODE_ADD = 123
    }

    /**
     * Role code from the last confirmed dialog, read later by the userInfoBean observer.
     */
    private var selectedRole: String = ""

    /**
     * Set only on the other-account path and cleared after use on error.
     */
    private var restoreCredentials: (() -> Unit)? = null

    /**
     * The callback receives the tapped account and the role code chosen in that row.
     */
    private val adapter: SwitchRoleAdapter by lazy { SwitchRoleAdapter { selected, currentRole ->
        showConfirmDialog(selected, currentRole)
    } }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 如果是从添加用户角色页面返回的结果
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
            updateUserList()
            adapter.setList(SPHelper.userList)

            // Scrolls to the last row, where the account list ends after the reload.
            binding.roleRcv.scrollToPosition(adapter.data.size-1)
            postChangeRole()

        }

    }


    override fun onClick() {
        super.onClick()

        binding.addUser.invoke {

            ARouter.getInstance().build("/app/switchUserRoleAdd")
                .navigation(this@SwitchRoleActivity, REQUEST_CODE_ADD)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        updateUserList()
        adapter.setList(SPHelper.userList)
    }

    override fun onResume() {
        super.onResume()
        // Closes this screen whenever it returns to the front without a signed-in user.
        if(!isLogin()){
            finish()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
    override fun startObserve() {
        mViewModel.userInfoBean.observe(this){

            dismissLoadingDialog()
            // Keeps the chosen role only if it is among the role codes SPHelper holds when the
            // result arrives; otherwise it falls back to RoleOp.NORMAL's type.
            if(SPHelper.userRoleCodes.contains(selectedRole)){
                SPHelper.userCurrentRole = selectedRole
            }else{
                SPHelper.userCurrentRole = RoleOp.NORMAL.type
            }
            postChangeRole()
            finish()
        }
        mViewModel.userInfoBeanErr.observe(this){
            dismissLoadingDialog()
            // Puts back the userId, token and refreshToken that were replaced in showConfirmDialog
            // before the error is shown.
            restoreCredentials?.invoke()
            restoreCredentials = null
            toast(it)
        }
    }




    /**
     * 显示确认切换角色提示框
     */
    private fun showConfirmDialog(selected: SwitchUserBean, currentRole: String) {
        DialogUtil.showMessageDialog(this,"确定切换角色到：${getRoleName(currentRole,selected.roles,selected.roleNames)}？",
            posBlock = {
                //点击后 selectedRole = currentRole
                selectedRole = currentRole
                // 确认并跳转
                if(SPHelper.userId ==selected.userId){
                    // The account is already signed in, so no user-info request is made and the
                    // role is applied at once.
                    SPHelper.userCurrentRole = selectedRole

                    //不用掉接口
                    postChangeRole()
                    finish()
                }else{
                    showLoadingDialog()
                    val oldUserId = SPHelper.userId
                    val oldToken = SPHelper.token
                    val oldRefreshToken = SPHelper.refreshToken
                    // The old values are captured before the writes below replace them; swapping
                    // these steps would make the error path restore the new account.
                    restoreCredentials = {
                        SPHelper.userId = oldUserId
                        SPHelper.token = oldToken
                        SPHelper.refreshToken = oldRefreshToken
                    }
                    SPHelper.userId = selected.userId
                    SPHelper.token = selected.token
                    SPHelper.refreshToken = selected.refreshToken

                    // The outcome arrives through the userInfoBean or userInfoBeanErr observers,
                    // not here.
                    mViewModel.getUserInfo()

                }

            })
    }

    /**
     * 更新用户列表
     */
    private fun updateUserList() {

        //从sp中取出了 用户列表
        val userList = SPHelper.userList
        val userId = SPHelper.userId
        // 检查当前用户是否已存在
        val userExists = userList.any { it.userId == userId }

        // For example, if the list holds accounts A and B and the signed-in id is C, C is appended
        // as the third entry. If the id is B, B's fields are refreshed in place.
        if (!userExists) {
            // 添加新用户
            userList.add(
                SwitchUserBean(
                    userId = userId,
                    userName = SPHelper.userName ?: "",
                    token = SPHelper.token ?: "",
                    refreshToken = SPHelper.refreshToken ?: "",
                    deptId = SPHelper.deptId ?: "",
                    deptPhoto = SPHelper.deptPhoto ?: "",
                    deptName = SPHelper.deptName ?: "",
                    roles = SPHelper.userRoleCodes,
                    roleNames = SPHelper.userRoleNames
                )
            )
        } else {
            // 更新已存在用户的信息（如果当前登录用户属性变化）
            userList.forEach {
                if (it.userId == userId) {
                    it.userName = SPHelper.userName ?: ""
                    it.token = SPHelper.token ?: ""
                    it.refreshToken = SPHelper.refreshToken ?: ""
                    it.deptId = SPHelper.deptId ?: ""
                    it.deptName = SPHelper.deptName ?: ""
                    it.deptPhoto = SPHelper.deptPhoto ?: ""
                    it.roles = SPHelper.userRoleCodes
                    it.roleNames = SPHelper.userRoleNames
                }
            }
        }

        // The edited list is assigned back to SPHelper.userList, which callers then read again to
        // fill the adapter.
        SPHelper.userList = userList



    }

}
