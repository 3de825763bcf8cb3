/*
 * Edits one profile field on a single screen: user name, nickname, gender, birthday or region,
 * picked by infoType. initView shows the matching section and fills it from the values saved in
 * SPHelper. onClick wires the gender rows and the title's right-hand button, which checks the
 * input and sends it through CommonViewModel. startObserve handles the success and error results.
 * The new value is written back to SPHelper only after a success result, using gender, birthday
 * and region, which onClick must set before it sends the request.
 */
package com.melnelia.mine.activity

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.op.GenderOp
import com.melnelia.base.util.CityListLoader
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isGone
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postUserInfoUpdate
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityModifyPersonBinding
import com.melnelia.mine.adapter.CityAdapter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter
import viewhelper.ViewUtil
import kotlin.jvm.JvmField

@Route(path = "/app/personModify")
class ModifyPersonActivity : BaseActivity<ActivityModifyPersonBinding, CommonViewModel>() {
    /**
     * Filled from the route parameter modifyPersonInfoType. Any value other than the five strings
     * handled below makes no section visible, and the save button then does nothing.
     */
    @Autowired(name = "modifyPersonInfoType")
    @JvmField
    var infoType: String = ""

    private var gender: Int = 3
    /**
     * The saved region is read as "province-city". For example, "A-B" gives province "A" and city
     * "B". With nothing saved, the split yields one empty part, so province is "". With one part,
     * or more than two, city is "".
     */
    var province: String = (SPHelper.userRegion ?: "").split("-")[0]
    var city: String = if ((SPHelper.userRegion ?: "").split("-").size == 2)
        (SPHelper.userRegion ?: "").split("-")[1] else ""
    /**
     * Holds the value sent in the last request, so the success observer can store exactly what the
     * server accepted.
     */
    private var birthday = ""
    private var region = ""

    /**
     * Both adapters are created on first use. Their selection state is what the region save reads.
     */
    private val provinceAdapter by lazy { CityAdapter(false) }
    private val cityAdapter by lazy { CityAdapter(true) }
    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        when (infoType) {
            "modifyUserName" -> {
                binding.modifyTitle.setTitle(getString(R.string.common_modify) + getString(R.string.user_name))
                binding.userNameLl.visible()
                ViewUtil.setEdHintAndTextSize(binding.userName, ModifyHintWatcher(binding, this))
                binding.userName.setText(SPHelper.userName)
            }

            "modifyUserNickName" -> {
                binding.modifyTitle.setTitle(getString(R.string.common_modify) + getString(R.string.user_nick_name))
                binding.userNickNameLl.visible()
                ViewUtil.setEdHintAndTextSize(binding.userNickName, ModifyNickNameHintWatcher(binding, this))
                binding.userNickName.setText(SPHelper.userNickName)
            }

            "modifyUseSex" -> {
                binding.modifyTitle.setTitle(getString(R.string.common_modify) + getString(R.string.user_sex))
                binding.userSexLl.visible()
                when(GenderOp.typeOf(SPHelper.userGender)){
                    GenderOp.MAN -> {
                        binding.manIv.visible()
                        binding.womanIv.gone()
                    }
                    GenderOp.WOMAN -> {
                        binding.manIv.gone()
                        binding.womanIv.visible()
                    }
                    else ->{
                        binding.manIv.gone()
                        binding.womanIv.gone()
                    }
                }

            }

            "modifyUseBirthday" -> {
                binding.modifyTitle.setTitle(getString(R.string.common_modify) + getString(R.string.user_birthday))
                binding.userBirthday.visible()
                binding.userBirthday.setDateFormatter(BirthdayFormatter())
                val birthdayStr = SPHelper.userBirthday ?: ""
                val birthdayList = birthdayStr.split("-")
                if (birthdayList.size == 3) {
                    // The picker allows dates from 1962-01-01 up to today. It starts on the saved
                    // date only when that date splits into exactly three dash-separated parts;
                    // otherwise it starts on today.
                    binding.userBirthday.setRange(DateEntity.target(1962, 1, 1), DateEntity.today(), DateEntity.target(birthdayList[0].changeInt(), birthdayList[1].changeInt(), birthdayList[2].changeInt()))
                } else {
                    binding.userBirthday.setRange(DateEntity.target(1962, 1, 1), DateEntity.today(), DateEntity.today())
                }
            }

            "modifyUseRegion" -> {
                binding.modifyTitle.setTitle(getString(R.string.common_modify) + getString(R.string.user_region))
                binding.userRegion.visible()
                // Must run before the getCityList and getProvinceList calls below, which read the
                // loaded data.
                CityListLoader.initJsonData(this)
                // no saved region: start from a default one
                if (province.isEmpty()) {
                    province = "北京市"
                    city = "东城区"
                }

                // The first city list is built from both the current province and city names.
                binding.cityRv.linearLayoutVertical().bindAdapter(cityAdapter)
                    .addOnItemClickListener { _, _, pos ->
                        cityAdapter.changeSel(pos)
                    }.setList(CityListLoader.getCityList(province, city))

                binding.provinceRv.linearLayoutVertical().bindAdapter(provinceAdapter)
                    .addOnItemClickListener { _, _, pos->
                        provinceAdapter.changeSel(pos)
                        // Picking a province replaces the whole city list with that province's
                        // cities. The list is looked up by province name alone.
                        cityAdapter.setList(CityListLoader.getCityList(provinceAdapter.data[pos].cityName))
                    }.setList(CityListLoader.getProvinceList(province))
            }
        }
    }

    override fun onClick() {
        // Tapping a row shows its check mark and hides the other one, so at most one check is ever
        // visible. The save handler reads this visibility as the chosen gender.
        binding.manLl.invoke {
            binding.manIv.visible()
            binding.womanIv.gone()
        }
        binding.womanLl.invoke {
            binding.manIv.gone()
            binding.womanIv.visible()
        }
        binding.modifyTitle.getRightView().invoke {
            if (infoType == "modifyUserName") {
                showLoadingDialog()
                mViewModel.updateUserName(binding.userName.obtainText())
            }

            if (infoType == "modifyUserNickName") {
                showLoadingDialog()
                mViewModel.updateUserInfo("nickname", binding.userNickName.obtainText())
            }

            if (infoType == "modifyUseSex") {
                // Both check marks are hidden when the saved gender is neither MAN nor WOMAN and
                // the user has not tapped a row yet.
                if (binding.manIv.isGone && binding.womanIv.isGone) {
                    "请选择性别".toast()
                    return@invoke
                }
                if (binding.manIv.isVisible) {
                    showLoadingDialog()
                    // Kept in the field so the success observer can save this exact id.
                    gender = GenderOp.MAN.genderId
                    mViewModel.updateUserInfo("gender", gender)
                } else {
                    showLoadingDialog()
                    gender = GenderOp.WOMAN.genderId
                    mViewModel.updateUserInfo("gender", gender)
                }
            }

            if (infoType == "modifyUseBirthday") {
                showLoadingDialog()
                // The parts are joined as year-month-day, the same dash layout that initView
                // splits when it restores the saved birthday.
                birthday = "${binding.userBirthday.selectedYear}-${TimeUtil.formatMonthOrDay(binding.userBirthday.selectedMonth)}-${TimeUtil.formatMonthOrDay(binding.userBirthday.selectedDay)}"
                mViewModel.updateUserInfo("birthday", birthday)
            }

            if (infoType == "modifyUseRegion") {
                if (provinceAdapter.data.any { it.isSelected } && cityAdapter.data.any { it.isSelected }) {
                    // Takes the first selected item of each list and joins them as
                    // "province-city". For example, "A" and "B" give "A-B", which the province and
                    // city fields split apart again on the next launch.
                    region = "${provinceAdapter.data.filter { it.isSelected }[0].cityName}-${cityAdapter.data.filter { it.isSelected }[0].cityName}"
                    showLoadingDialog()
                    mViewModel.updateUserInfo("region", region)
                } else {
                    // Cleared so that no half-chosen region can be saved.
                    region = ""
                    "请选择所在地区".toast()
                }
            }
        }
    }

    override fun startObserve() {
        // A name change stores the new name and raises the modify counter by one. It then
        // broadcasts the update, opens the login route, and finishes with RESULT_OK.
        mViewModel.updateUserNameSuc.observe(this) {
            dismissLoadingDialog()
            SPHelper.userName = binding.userName.obtainText()
            SPHelper.userNameModifyCount = SPHelper.userNameModifyCount + 1
            postUserInfoUpdate()
            ARouter.getInstance().build("/app/login").navigation()
            "修改成功，请重新登录".toast()
            setResult(Activity.RESULT_OK)
            finish()
        }
        mViewModel.updateUserNameErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }

        // One shared success path serves every updateUserInfo call, and infoType decides which
        // saved value is overwritten. The nickname is read again from the text field at this
        // point, not from the request.
        mViewModel.updateUserInfoSuc.observe(this) {
            dismissLoadingDialog()
            if (infoType == "modifyUserNickName") {
                SPHelper.userNickName = binding.userNickName.obtainText()
            }
            if (infoType == "modifyUseSex") {
                SPHelper.userGender = gender
            }
            if (infoType == "modifyUseBirthday") {
                SPHelper.userBirthday = birthday
            }
            if (infoType == "modifyUseRegion") {
                SPHelper.userRegion = region
            }
            postUserInfoUpdate()
            finish()
        }
        // On failure, the loading dialog closes and the message is shown. Any field set in onClick
        // keeps its value but is not saved.
        mViewModel.updateUserInfoErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
    }
}
