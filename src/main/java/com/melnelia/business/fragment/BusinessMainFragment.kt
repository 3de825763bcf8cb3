/*
 * Shows one merchant's profile. newInstance stores a MerchantBean in the arguments, and initView
 * reads it back under the same key. initView then fills the header texts, builds a three-column
 * archives grid and a four-column services grid, and shows or hides the safety-license row.
 * Without a MerchantBean, the merchant layout is hidden and merchant stays null, so nothing is
 * filled and every click block in onClick does nothing.
 */
package com.melnelia.business.fragment

import androidx.core.os.bundleOf
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.BusinessArchivesEntity
import com.melnelia.base.entity.BusinessServicesEntity
import com.melnelia.base.entity.MerchantBean
import com.melnelia.base.op.BusinessServeOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.business.adapter.BusinessArchivesAdapter
import com.melnelia.business.adapter.BusinessServicesAdapter
import com.melnelia.databinding.FragmentBusinessMainBinding

class BusinessMainFragment : BaseLazyFragment<FragmentBusinessMainBinding, CommonViewModel>() {

    /**
     * Stays null until initView finds a MerchantBean in the arguments. The click blocks read this
     * field when they are clicked, not when they are registered.
     */
    private var merchant: MerchantBean? = null

    /**
     * Created by ArchivesAdapterFactory on first access, which happens when initView binds the
     * archives grid.
     */
    private val archivesAdapter: BusinessArchivesAdapter by lazy(ArchivesAdapterFactory)

    private val servicesAdapter: BusinessServicesAdapter by lazy(ServicesAdapterFactory)

    override fun initView() {
        val serializable = arguments?.getSerializable(ARG_MERCHANT_BEAN)
        if (serializable is MerchantBean) {
            merchant = serializable
        } else {
            // No merchant passed in: hide the merchant section
            binding.businessLayout.gone()
        }
        binding.run {
            merchant?.let { info ->
                GlideUtil.loadUrl(personIcon, info.logo)
                companyNameText.text = info.name
                addressName.text = info.address
                companyCodeText.text = info.creditcode
                companyDateText.text = info.registTime
                companyMoneyText.text = "${info.registCapital}万"

                // Four fixed cells go into a three-column grid, so three fill the first row and
                // the fourth wraps alone onto the second row.
                archivesList.gridLayoutManager(3).bindAdapter(archivesAdapter).setList(
                    arrayListOf(
                        BusinessArchivesEntity("${info.comArea}㎡", "公司面积"),
                        BusinessArchivesEntity("${info.memberCount}人", "员工人数"),
                        BusinessArchivesEntity("${info.productCount}条", "生产设备线"),
                        BusinessArchivesEntity("${info.deviceCount}台", "加工设备")
                    )
                )

                // service is a comma-separated string. Each piece goes through typeOf, and any
                // piece that yields DEFAULT is dropped. For example, three pieces with one DEFAULT
                // give a grid of two cells, each showing its type's res icon and des text.
                serveList.gridLayoutManager(4).bindAdapter(servicesAdapter).setList(
                    info.service.split(",").map {
                        BusinessServeOp.typeOf(it)
                    }.filter { it != BusinessServeOp.DEFAULT }.map {
                        BusinessServicesEntity(it.res, it.des)
                    }
                )

                // The divider and the button use the same condition, so they show or hide together
                // depending on whether productionLicense is non-empty.
                safetyLicenseDivider.root.isVisible = info.productionLicense.isNotEmpty()
                safetyLicense.isVisible = info.productionLicense.isNotEmpty()
            }
        }
    }

    override fun onClick() {
        binding.run {
            phoneIcon.invoke {
                merchant?.let {
                    it.phone.callPhone(requireContext())
                }
            }

            license.invoke {
                merchant?.let {
                    PreviewUtil.singlePreview(this, it.businessLicense, requireContext())
                }
            }

            safetyLicense.invoke {
                merchant?.let {
                    PreviewUtil.singlePreview(this, it.productionLicense, requireContext())
                }
            }
        }
    }

    companion object {
        const val ARG_MERCHANT_BEAN = "merchantBean"

        /**
         * Stores the bean under ARG_MERCHANT_BEAN, the key that initView reads. A fragment created
         * any other way shows no merchant.
         */
        fun newInstance(merchantBean: MerchantBean): BusinessMainFragment = BusinessMainFragment().apply {
            arguments = bundleOf(ARG_MERCHANT_BEAN to merchantBean)
        }
    }
}
