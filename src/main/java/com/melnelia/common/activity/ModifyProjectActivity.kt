/*
 * Creates a new order project or edits an existing one, choosing the mode from an intent extra. In
 * edit mode the screen is filled from a ProjectInfoBean passed in the intent, and the project name
 * is locked. The title bar's right button validates the three fields and passes them, with the
 * mode and project id, to the view model. Two observed results finish the flow: success dismisses
 * the loading dialog, shows a toast, posts a project refresh event and closes, while an error only
 * dismisses the dialog and shows its message.
 */
package com.melnelia.common.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ProjectInfoBean
import com.melnelia.base.util.KeyboardHelper
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshOrderProject
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityModifyProjectBinding

@Route(path = "/app/modifyProject")
class ModifyProjectActivity : BaseActivity<ActivityModifyProjectBinding, CommonViewModel>(){
    /**
     * Elvis binds tighter than ==, so a missing extra or "commonAdd" means add mode, and any other
     * value means edit mode.
     */
    private val addMode : Boolean by lazy { intent?.getStringExtra("manageProjectType") ?: "commonAdd" == "commonAdd"}

    /**
     * Stays empty in add mode, and also in edit mode when no bean arrives.
     */
    private var projectId : String = ""
    private var projectName : String = ""
    private var contactName : String = ""
    private var contactPhone : String = ""
    override fun initView(savedInstanceState: Bundle?) = binding.run {
        modifyProjectTitleBar.setTitle(if (addMode) "新建项目信息" else "更新项目信息")
        if (!addMode){
            (intent?.getSerializableExtra("bean") as? ProjectInfoBean)?.let { bean->
                projectId = bean.projectId
                modifyProjectName.setText(bean.projectName)
                modifyProjectName.isEnabled = false
                modifyProjectName.setTextColor(getCol(R.color.shallow_text))
                modifyProjectContactName.setText(bean.contactName)
                modifyProjectContactPhone.setText(bean.contactPhone)
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun onClick() { binding.run{
        modifyProjectTitleBar.rightView.invoke {
            projectName = modifyProjectName.obtainText()
            contactName = modifyProjectContactName.obtainText()
            contactPhone = modifyProjectContactPhone.obtainText()
            // Fields are checked in the order name, contact, phone; only the first empty one is
            // reported, with its hint as the message.
            if (projectName.isEmpty()){
                modifyProjectName.hint.toString().toast()
                return@invoke
            }
            if (contactName.isEmpty()){
                modifyProjectContactName.hint.toString().toast()
                return@invoke
            }
            if (contactPhone.isEmpty()){
                modifyProjectContactPhone.hint.toString().toast()
                return@invoke
            }
            KeyboardHelper.hideKeyboard(this)
            showLoadingDialog()
            mViewModel.saveOrderProject(addMode,projectId,projectName,contactName,contactPhone)
        }
    } }

    override fun startObserve() {
        mViewModel.run { 
           saveOrderProject.observe(this@ModifyProjectActivity){
               dismissLoadingDialog()
               (if (addMode) "添加成功" else "更新成功").toast()
               postRefreshOrderProject()
               this@ModifyProjectActivity.finish()
           }
           saveOrderProjectErr.observe(this@ModifyProjectActivity){ itt->
               dismissLoadingDialog()
               itt.toast()
           }

        }
    }

}
