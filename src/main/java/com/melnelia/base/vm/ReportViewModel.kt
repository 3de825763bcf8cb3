package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.entity.ReportBean
import com.melnelia.base.entity.ReportPreviewBean
import com.melnelia.base.entity.UserEmailBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 报表：列表、详情、预览明细与发送邮箱
 */
class ReportViewModel : CommonViewModel() {
    val reportBeanPage = MutableLiveData<PageBean<ReportBean>>()
    val reportBeanPageErr = MutableLiveData<String>()
    val reportBean = MutableLiveData<ReportBean>()
    val reportBeanErr = MutableLiveData<String>()
    val reportPreviewBeanPage = MutableLiveData<PageBean<ReportPreviewBean>>()
    val reportPreviewBeanPageErr = MutableLiveData<String>()
    val email = MutableLiveData<UserEmailBean>()
    val emailErr = MutableLiveData<String>()
    val sendEmail = MutableLiveData<Boolean>()
    val sendEmailErr = MutableLiveData<String>()

    /**
     * 报表分页列表
     * @param reportCategory 报表分类
     */
    fun getReportViewList(page: Int, reportCategory: String, size: Int = 10) {
        launch {
            runCatching {
                RxHttp.get("/order/report/view/page")
                    .add("current", page)
                    .add("size", size)
                    .add("reportCategory", reportCategory)
                    .toParser(object : ResponseParser<PageBean<ReportBean>>() {})
                    .await()
            }.onSuccess {
                reportBeanPage.value = it
            }.onFailure {
                reportBeanPageErr.value = it.getErrorMsg()
            }
        }
    }

    /**
     * 报表详情
     */
    fun getReportDetail(reportId: String) {
        launch {
            runCatching {
                RxHttp.get("/order/report/view/{reportId}").addPath("reportId", reportId)
                    .toParser(object : ResponseParser<ReportBean>() {})
                    .await()
            }.onSuccess {
                reportBean.value = it
            }.onFailure {
                reportBeanErr.value = it.getErrorMsg()
            }
        }
    }

    /**
     * 报表预览明细
     */
    fun getPreviewReportDetail(page: Int, reportType: String, reportMonth: String, size: Int = 10) {
        launch {
            runCatching {
                RxHttp.get("/order/report/view/preview/page")
                    .add("current", page)
                    .add("size", size)
                    .add("reportType", reportType)
                    .add("reportMonth", reportMonth)
                    .toParser(object : ResponseParser<PageBean<ReportPreviewBean>>() {})
                    .await()
            }.onSuccess {
                reportPreviewBeanPage.value = it
            }.onFailure {
                reportPreviewBeanPageErr.value = it.getErrorMsg()
            }
        }
    }

    /**
     * 当前用户的接收邮箱
     */
    fun getUserMail() {
        launch {
            runCatching {
                RxHttp.get("/order/report/view/mail")
                    .toParser(object : ResponseParser<UserEmailBean>() {})
                    .await()
            }.onSuccess {
                email.value = it
            }.onFailure {
                emailErr.value = it.getErrorMsg()
            }
        }
    }

    /**
     * 发送报表到邮箱
     */
    fun setReportEmail(reportId: String, email: String) {
        launch(ReportViewModelSetReportEmailClosure(reportId, email, this))
    }
}
