/*
 * Builds a form for reporting an exception with a photo and the current address. Tapping the image
 * takes a photo, uploads it through CommonViewModel, and the upload-success observer stores the
 * returned path and shows the delete button. Each resume re-runs the location step: it checks GPS,
 * takes one location fix, stores the coordinates and asks for the address, which the listener set
 * in initView writes into the address field. completeCallback receives true after a successful
 * save and false on cancel.
 */
package com.melnelia.common.fragment

import androidx.core.os.bundleOf
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.GpsUtils
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.bdmap.LocationUtil
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentSaveExceptionBinding

class SaveExceptionFragment :
    BaseLazyFragment<FragmentSaveExceptionBinding, CommonViewModel>() {

    /**
     * Each argument is read once on first use, and a missing bundle or key gives an empty string.
     */
    internal val exceptionType by lazy { arguments?.getString(EXTRA_EXCEPTION_TYPE, "") ?: "" }
    internal val planNo by lazy { arguments?.getString(EXTRA_PLAN_NO, "") ?: "" }
    internal val targetId by lazy { arguments?.getString(EXTRA_TARGET_ID, "") ?: "" }

    /**
     * This starts as a no-op, so a save success or cancel has no effect outside the fragment until
     * a caller sets a callback.
     */
    internal var completeCallback: (Boolean) -> Unit = {}

    /**
     * It returns this so the call can be chained onto newInstance.
     */
    fun setCompleteCallback(completeBlock: (Boolean) -> Unit): SaveExceptionFragment {
        completeCallback = completeBlock
        return this
    }

    internal val geocodeSearch by lazy { GeocodeSearch(context) }
    internal var locationClient: AMapLocationClient? = null
    /**
     * Both coordinates stay 0.0 until the first location fix arrives in resetLocation.
     */
    internal var latitude: Double = 0.0
    internal var longitude: Double = 0.0
    /**
     * An empty path means no photo has been uploaded, and addPic uses this to choose between
     * taking a photo and showing a preview.
     */
    internal var imagePath: String = ""

    override fun initView() {
        // Both callbacks close the loading dialog that was shown before the geocode request.
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
                dismissLoadingDialog()
            }

            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, p1: Int) {
                dismissLoadingDialog()
                // If the result or its address is null, a fixed placeholder text is shown instead.
                binding.address.setText(
                    regeocodeResult?.regeocodeAddress?.formatAddress ?: "无名道路"
                )
            }

        })
    }


    override fun onClick() {
        binding.run {
            addPic.invoke {
                if (imagePath.isEmpty()) {
                    PicSelectUtil.openTakePhoto(requireActivity()) {
                        showLoadingDialog()
                        mViewModel.uploadFile(it, UploadPicOp.EXCEPTION)
                    }
                } else {
                    PreviewUtil.singlePreview(addPic, imagePath)
                }
            }
            del.invoke {
                // Clearing the path puts addPic back into photo-taking mode.
                imagePath = ""
                addPic.setImageResource(R.mipmap.ic_upload_img_add)
                del.gone()
            }
            openGpsCsl.invoke {
                GpsUtils.openGPS(requireActivity())
            }
            resetLocation.invoke {
                // When GPS is off, the open-GPS row replaces the location row and no location is
                // requested.
                if (!GpsUtils.isOPen(requireContext())) {
                    openGpsCsl.visible()
                    locationCsl.gone()
                    return@invoke
                } else {
                    openGpsCsl.gone()
                    locationCsl.visible()
                    // onLocation stops the client after its first fix, so each click produces one
                    // fix and one reverse-geocode request. The request uses a 200-metre radius
                    // with the "autonavi" coordinate type.
                    LocationUtil.initLocation(requireActivity(), false, onClient = {
                        locationClient = it
                        locationClient?.startLocation()
                    }, onLocation = {
                        locationClient?.stopLocation()
                        latitude = it.latitude
                        longitude = it.longitude
                        showLoadingDialog()
                        geocodeSearch.getFromLocationAsyn(
                            RegeocodeQuery(
                                LatLonPoint(
                                    it.latitude,
                                    it.longitude
                                ), 200f, "autonavi"
                            )
                        )
                    })
                }
            }
            makeSure.invoke(block = ExceptionSubmitClick(this, this@SaveExceptionFragment))
            cancel.invoke {
                completeCallback.invoke(false)
            }
        }
    }

    override fun startObserve() {
        // The uploaded path becomes imagePath, so the next tap on addPic opens a preview instead
        // of the camera.
        mViewModel.uploadSuc.observe(this) {
            dismissLoadingDialog()
            imagePath = it
            GlideUtil.loadUrl(binding.addPic, imagePath)
            binding.del.visible()
        }
        mViewModel.uploadErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        // A successful save reports true to the caller, and cancel reports false.
        mViewModel.saveExceptionSuc.observe(this) {
            dismissLoadingDialog()
            toast("上报异常成功")
            completeCallback.invoke(true)
        }
        mViewModel.saveExceptionErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Simulating the click repeats the GPS check and the location request on every resume, for
        // example after the user returns from the GPS settings opened by openGpsCsl.
        binding.resetLocation.performClick()
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    companion object {
        const val EXTRA_EXCEPTION_TYPE = "exceptionType"
        const val EXTRA_PLAN_NO = "planNo"
        const val EXTRA_TARGET_ID = "targetId"

        /**
         * The three values are stored under the keys that the lazy properties read.
         */
        fun newInstance(
            exceptionType: String,
            planNo: String,
            targetId: String
        ): SaveExceptionFragment {
            val fragment = SaveExceptionFragment()
            fragment.arguments = bundleOf(
                EXTRA_EXCEPTION_TYPE to exceptionType,
                EXTRA_PLAN_NO to planNo,
                EXTRA_TARGET_ID to targetId
            )
            return fragment
        }
    }

}
