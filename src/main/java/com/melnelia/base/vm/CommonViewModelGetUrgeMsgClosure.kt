/*
 * Looks up urge information for one target, with the UrgeTypeOp type and the target id put into
 * the URL path. The body is read as a raw string and checked for code 200, then its data field
 * becomes an UrgeBean for the view model. Request failures post an error message instead.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.UrgeTypeOp
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 按 [UrgeTypeOp] 和 target id 获取被催办信息。
 */
internal class CommonViewModelGetUrgeMsgClosure(
    private val urgeTypeOp: UrgeTypeOp,
    private val targetId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp.get("/msg/urging/target/{targetType}/{targetId}")
            .addPath("targetType", urgeTypeOp.type)
            .addPath("targetId", targetId).toParser(object : SimpleParser<String>() {}).runCatching {
            await()
        }.onSuccess {
            // A body with any other code sets neither urgeBeanSuc nor urgeBeanErr, so observers
            // see no change.
            if (GsonUtil.GsonToBean(it, BaseResponse::class.java).code == 200) {
                // The string is parsed a second time here; JSONObject.getString throws if data is
                // absent, and because this runs in onSuccess, runCatching does not catch it.
                model.urgeBeanSuc.value = GsonUtil.GsonToBean(JSONObject(it).getString("data"), UrgeBean::class.java)
            }
        }.onFailure {
            model.urgeBeanErr.value = it.getErrorMsg()
        }
    }
}
