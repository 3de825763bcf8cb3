package com.melnelia.base.entity

/**
 * Every property is a non-null var with no default, so each of the 52 values must be supplied when
 * constructing, and null is rejected. The generated equals, hashCode and copy cover all of them;
 * changing one after the bean is used as a map key or set element changes its hash. Counts, prices
 * and times are Strings, so arithmetic needs parsing first.
 */
data class WorkStationBean(
    var todoId: String      ,//    待办ID
    var userIds: String     ,//    用户集合
    var targetType: Int     ,//    业务类型
    var userRoleCode: String    ,//用户角色
    var logisticsType: String    ,//ToD单类型
    var targetId: String        ,//业务ID
    var targetStatus: String    ,//业务执行状态
    var todoStep: String        ,//待办步骤
    var todoStatus: String      ,//待办状态
    var promoterId: String      ,//发起人
    var promoterName: String    ,//发起人
    var orderId: String         ,//    订单ID
    var orderNo: String         ,//    订单编号
    var productType: String     ,//    品类
    var colorType: String       ,//    颜色
    var projectName: String     ,//    项目名称
    var productId: String         ,//    产品　
    var productName: String     ,//    商品名称
    var productCount: String    ,//    商品数量
    var productCurrentPrice: String ,//    商品单价
    var orderPrice: String        ,//    订单总价
    var orderStatus: String         ,//    订单状态
    var planNo: String              ,//更货编号
    var arrivalTime: String         ,//更货日期
    var planCount: String           ,//　提货数量
    var planStatus: String          ,// 计划状态
    var buyerId: String             ,//　订单发起人
    var planDispatchId: String       ,//调度反馈id
    var transportCount: String       ,//　调度提货数量
    var dispatchStatus: String      ,//　调度状态
    var processStatus: String       ,//　计划反馈
    var processRecord: String        ,//　流程记录
    var createBy: String            ,//    创建人
    var createTime: String          ,//    创建时间
    var updateBy: String           ,//    更新人
    var updateTime: String          ,//    更新时间
    var userId: String              ,//    发起人id
    var userNickname: String       ,//    发起人
    var paymentCompanyId: String    ,//回款公司
    var paymentCompanyName: String    ,//付款公司
    var deptId: String                ,//部门
    var merchantName: String,//　商户
    var balanceType: String,//　订单类型
    var withdrawAmount: String,//　货款
    var discountAmount: String,//尾款
    var planSchedulesId: String,//调度计划ID
    var scheduleCount: String,//调度提货数量
    var receiveAddress: String,//送货地址
    var reason: String,//提货说明
    var photo: String,//图片
    //重定向id
    var redirectId:String,
    var UIType: Int,//界面类型

    ) {
}
