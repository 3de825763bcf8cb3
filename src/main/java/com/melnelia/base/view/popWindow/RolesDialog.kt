/*
 * Shows a centered dialog listing the roles from getRoles, pre-checking each one whose type equals
 * the stored current role. Tapping a row moves the single selection there through the adapter.
 * Confirming passes the selected role's type to okBlock and closes the dialog, or shows a toast if
 * nothing is selected.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.RoleChangeEntity
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.getRoles
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.adapter.RoleChangeAdapter
import com.melnelia.databinding.DialogRolesBinding
import com.lxj.xpopup.core.CenterPopupView

class RolesDialog(
    context: Context,
    var okBlock: (String) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_roles
    }

    private val roleChangeAdapter: RoleChangeAdapter by lazy {
        RoleChangeAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        DialogRolesBinding.bind(popupImplView).apply {
            // Preselect the role currently stored for the user
            val itemsTemp = getRoles().mapTo(arrayListOf()) {
                RoleChangeEntity(it, SPHelper.userCurrentRole == it.type)
            }
            roleRcv.linearLayoutVertical().bindAdapter(roleChangeAdapter)
                .addOnItemClickListener { _, _, position ->
                    roleChangeAdapter.changeSel(position)
                }.setList(itemsTemp)
            makeSure.invoke {
                val itemsRet = roleChangeAdapter.data.filter { it.isSelected }
                // This is empty when no role matched the stored type and the user tapped none,
                // since a tap on a row always leaves exactly one selected.
                if (itemsRet.isEmpty()) {
                    toast("请先选择一个角色")
                    return@invoke
                }
                // If several roles share the stored type, more than one can start selected, and
                // the first in list order wins.
                okBlock.invoke(itemsRet[0].role.type)
                dismiss()
            }
        }
    }
}
