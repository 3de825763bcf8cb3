package com.melnelia.common.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.RoleChangeEntity
import com.melnelia.base.entity.SwitchUserBean
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.view.adapter.RoleChangeAdapter
import com.melnelia.databinding.ItemSwitchRoleBinding

/**
 * 已登录过的用户及其角色，点击非当前的角色时回调 (用户, 角色Code)
 */
class SwitchRoleAdapter(private val roleBlock: (SwitchUserBean, String) -> Unit) :
    BaseQuickAdapter<SwitchUserBean, BaseViewHolder>(R.layout.item_switch_role) {
    override fun convert(holder: BaseViewHolder, item: SwitchUserBean) {
        with(holder.getBinding(ItemSwitchRoleBinding::bind)) {
            GlideUtil.loadAvatar(deptLogo, item.deptPhoto)
            deptName.text = item.deptName
            userDes.text = item.userName
            val roleAdapter = RoleChangeAdapter()
            roleRcv.linearLayoutVertical(false).bindAdapter(roleAdapter).addOnItemClickListener { _, _, position ->
                val roleCode = item.roles[position]
                if (item.userId != SPHelper.userId || roleCode != SPHelper.userCurrentRole) {
                    roleBlock(item, roleCode)
                }
            }
            roleAdapter.setList(item.roles.map {
                RoleChangeEntity(RoleOp.typeOf(it), item.userId == SPHelper.userId && it == SPHelper.userCurrentRole)
            })
        }
    }
}
