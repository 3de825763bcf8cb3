/*
 * Loads a page of to-do items for the work station and publishes either the page or the error text
 * through two LiveData fields.
 */
package com.melnelia.base.vm

import androidx.lifecycle.MutableLiveData
import com.melnelia.base.entity.WorkStationBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WorkStationViewModel : CommonViewModel() {

    val workStationBean: MutableLiveData<PageBean<WorkStationBean>> = MutableLiveData()
    val workStationBeanErr: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取待办
     */
    fun getTodoPage(page: Int, targetType: String, isComplete: Boolean, size: Int = 10) {
        launch {
            val request = RxHttp.get("/msg/todo/user/page")
                    .add("todoStatus", if (isComplete) "1" else "0")
                    .add("targetType", targetType)
                    .add("current", page)
                    .add("size", size).toParser(object : ResponseParser<PageBean<WorkStationBean>>() {})
            runCatching {
                request.await()
            }.onSuccess {
                // The page is published at once, with no delay.
                workStationBean.value = it
            }.onFailure {
                workStationBeanErr.value = it.getErrorMsg()
            }
        }
    }

}
