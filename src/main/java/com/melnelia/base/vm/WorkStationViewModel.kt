package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.entity.WorkStationBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2

class WorkStationViewModel : CommonViewModel() {

    val workStationBean: MutableLiveData<PageBean<WorkStationBean>> = MutableLiveData()
    val workStationBeanErr: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取待办
     */
    fun getTodoPage(page: Int, targetType: String, isComplete: Boolean, size: Int = 10) {
        launch {
            val request = cd.b_2.n(
                b_2.K("/msg/todo/user/page")
                    .G0("todoStatus", if (isComplete) "1" else "0")
                    .G0("targetType", targetType)
                    .G0("current", page)
                    .G0("size", size),
                object : ResponseParser<PageBean<WorkStationBean>>() {}
            )
            runCatching {
                request.d()
            }.onSuccess {
                workStationBean.value = it
            }.onFailure {
                workStationBeanErr.value = getErrorMsg(it)
            }
        }
    }

}
