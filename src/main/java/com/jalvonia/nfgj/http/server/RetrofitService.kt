/*
 * Declares the HTTP contract the app uses to reach its backend, and Retrofit turns it into a
 * working client. Each suspend method maps to one endpoint path resolved against the client's base
 * URL. Arguments are encoded according to their annotations: a prebuilt request body, form fields,
 * query parameters, path segments or multipart parts. Most replies are converted into a
 * BaseResponse envelope whose data type is given per method. A few methods instead return the raw
 * Response so callers can read bytes and status themselves. The interface holds no state, so calls
 * may be made in any order from any coroutine; the identity-card OCR call is the one method whose
 * path starts with a slash, so it resolves from the host root and carries its own Authorization
 * header.
 */
package com.jalvonia.nfgj.http.server

import com.jalvonia.nfgj.http.bean.AgrialMachineDetailProtocol
import com.jalvonia.nfgj.http.bean.AgrialMachineListProtocol
import com.jalvonia.nfgj.http.bean.AgrialMachineProtocol
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.http.bean.ContractStatisResProtocol
import com.jalvonia.nfgj.http.bean.EntInfo
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.IDCardInfo
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.http.bean.LandWorkStatProtocol
import com.jalvonia.nfgj.http.bean.MessageNotifyProtocol
import com.jalvonia.nfgj.http.bean.OrganizationProtocol
import com.jalvonia.nfgj.http.bean.ProductProtocol
import com.jalvonia.nfgj.http.bean.ProjectProtocol
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.bean.RefAgrialImplementMediasProtocol
import com.jalvonia.nfgj.http.bean.RefContractWithMediasProtocol
import com.jalvonia.nfgj.http.bean.RefContractWithProcessRateProtocol
import com.jalvonia.nfgj.http.bean.RefEmployeeProtocol
import com.jalvonia.nfgj.http.bean.RefInfoMediasProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithFarmersProtocol
import com.jalvonia.nfgj.http.bean.RefLandWorkWithTraceProtocol
import com.jalvonia.nfgj.http.bean.RefProductProtocol
import com.jalvonia.nfgj.http.bean.RefStatusLogMediasProtocol
import com.jalvonia.nfgj.http.bean.RefTownOrganizationProtocol
import com.jalvonia.nfgj.http.bean.RefWorkTypeWithLandProcessRateProtocol
import com.jalvonia.nfgj.http.bean.TownOrganizationProtocol
import com.jalvonia.nfgj.http.bean.UserInfo
import com.jalvonia.nfgj.ui.bean.AppProvincesVo
import com.jalvonia.nfgj.ui.bean.BaseResponse
import com.jalvonia.nfgj.ui.bean.RefOrderProtocol
import com.jalvonia.nfgj.upgrade.AppVersionProtocol

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Callers get an implementation from a configured Retrofit instance, and every method must be
 * called from a coroutine because each one is suspend. For methods returning BaseResponse or
 * another converted type, a non-2xx HTTP status surfaces as a thrown exception instead of a
 * returned value. The methods returning Response<ResponseBody> hand back the status and body
 * untouched. For form and query arguments declared nullable, a null value leaves that field or
 * parameter out of the request entirely rather than sending an empty value.
 */
interface RetrofitService {

    /********************************************** 公共 **************************************************/
    @FormUrlEncoded
    @POST("area/getAreaByPCode")
    suspend fun getLevelArea(
        @Field("pCode") pCode: String?,
        @Field("level") level: String?
    ): BaseResponse<List<AppProvincesVo>>

    /**
     * Sends a multipart request in which each map entry becomes one form-data part. The map key is
     * used as the part name, and the RequestBody supplies the content and its media type, so
     * callers must build each body with the right type. This method posts to the same path as
     * fileUpload but expects the reply's data to be a list of FileInfo, one per uploaded part,
     * instead of a single one. A null key or value in the map makes Retrofit reject the call
     * before anything is sent.
     */
    @Multipart
    @POST("media/uploadPic")
    suspend fun multiFileUpload(
        @PartMap params: Map<String, RequestBody>
    ): BaseResponse<List<FileInfo>>

    @GET("v1/rest/annexes/show")
    suspend fun fileDownload(@Query("fileId") fileId: String): Response<ResponseBody>

    /**
     * Sends the id as a query parameter on an HTTP DELETE, which has no body. The reply is typed
     * BaseResponse<Any>, so callers can rely only on the envelope's own fields and cannot get a
     * typed data payload from this call.
     */
    @DELETE("v1/rest/annexes/delete")
    suspend fun fileDelete(@Query("fileId") fileId: String): BaseResponse<Any>

    /**
     * 字典表的统一查询接口
     */
    @FormUrlEncoded
    @POST("dict/listByType")
    suspend fun getCommonSelectList(
        @Field("type") type: String,
    ): BaseResponse<MutableList<CommonPopwuInfo>>

    /********************************************** Basic妯″潡 **************************************************/
    /**
     * 获取ES认证地址
     */
    @POST("esign/authUrl")
    suspend fun getEsignAddress(): BaseResponse<String>

    /**
     * 公共文件上传
     */
    @Headers("head_log:canLogRequestBody")
    @POST("media/uploadPic")
    suspend fun fileUpload(@Body requestBody: RequestBody): BaseResponse<FileInfo>

    /**
     * 获取版本
     */
    @GET("appVersion/getLatest")
    suspend fun getAppVersion(): BaseResponse<AppVersionProtocol>

    /**
     * 获取短信
     */
    @POST("sendCaptcha")
    suspend fun getPhoneCode(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 提交个人认证数据
     */
    @POST("user/commitAuthInfo")
    suspend fun commitPersonalAuthInfo(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 获取自己的个人认证信息
     */
    @HTTP(method = "GET", path = "user/details/{id}", hasBody = false)
    suspend fun getPersonalAuthInfo(
        @Path("id") id: Long,
    ): BaseResponse<AuthOrgProtocol>

    /**
     * 更新个人认证数据
     */
    @POST("user/updatePersonData")
    suspend fun updatePersonalAuthInfo(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 获账户号信息
     */
    @HTTP(method = "GET", path = "getAuthInfo/{id}", hasBody = false)
    suspend fun getPersonalAccountInfo(
        @Path("id") id: Long,
    ): BaseResponse<UserInfo>
    /********************************************** BasicServer扮 **************************************************/
    /**
     * 注册新用户
     */
    @POST("register")
    suspend fun register(@Body requestBody: RequestBody): BaseResponse<UserInfo>

    /**
     * 登陆
     */
    @POST("login")
    suspend fun login(@Body requestBody: RequestBody): BaseResponse<UserInfo>

    /**
     * 退出登陆
     */
    @GET("logout")
    suspend fun logout(): BaseResponse<UserInfo>

    /**
     * 注销
     */
    @GET("logoff")
    suspend fun logoff(): BaseResponse<Any>

    /**
     * 修改手机号
     */
    @POST("user/modifyPhone")
    suspend fun modifyPhone(@Body requestBody: RequestBody): BaseResponse<UserInfo>

    /**
     * 找回密码
     */
    @POST("retrievePassword")
    suspend fun findPassword(@Body requestBody: RequestBody): BaseResponse<UserInfo>


    /**
     * 修改密码
     */
    @POST("modifyPassword")
    suspend fun modifyPassword(@Body requestBody: RequestBody): BaseResponse<UserInfo>


    /**
     * 通知 的统一查询接口
     */
    @POST("messageNotify/page")
    suspend fun getUserNotifyList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<MessageNotifyProtocol>>

    /**
     * 通知查看 的统一查询接口
     */
    @HTTP(method = "GET", path = "messageNotify/readMessage/{id}", hasBody = false)
    suspend fun readNotify(
        @Path("id") id: Long,
    ): BaseResponse<Any>


    /**
     * 通知readall 的统一查询接口
     */
    @GET("messageNotify/readAllMessage")
    suspend fun readAllNotify(): BaseResponse<Any>

    /********************************************** Farming妯″潡 **************************************************/
    /**
     * 服务产品的统一查询（产品市场）
     */
    @POST("product/homePage")
    suspend fun getServiceProductList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<RefAgrialHallProtocol>>

    /**
     * 首页服务大厅的统一查询
     */
    @POST("agrialHall/homePage")
    suspend fun getHomeServicHallList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<RefAgrialHallProtocol>>

    /**
     * 首页资讯 的统一查询
     */
    @POST("info/page")
    suspend fun getHOmeMessageList(@Body requestBody: RequestBody): BaseResponse<CommonList<RefInfoMediasProtocol>>

    /**
     * 服务产品查看详情的统一查询（产品市场）
     */
    @HTTP(method = "GET", path = "product/details/{id} ", hasBody = false)
    suspend fun getServiceProductDetailInfo(
        @Path("id") id: Long,
    ): BaseResponse<RefProductProtocol>

    /**
     * 服务协议详情的统一查询（产品市场）
     */
    @HTTP(method = "GET", path = "org/agreementDetails/{id}", hasBody = false)
    suspend fun getAgreementDetail(
        @Path("id") id: Long,
    ): BaseResponse<RefTownOrganizationProtocol>

    /**
     * 生产产品查看详情的统一查询（产品市场）
     */
    @GET("implement/getInfo")
    suspend fun getImplementDetailInfo(
        @Query("id") type: Long,
    ): BaseResponse<RefAgrialImplementMediasProtocol>

    @HTTP(method = "GET", path = "project/listByOrgId/{id}", hasBody = false)
    suspend fun getAboutProjectInfo(
        @Path("id") id: Long,
    ): BaseResponse<MutableList<ProjectProtocol>>

    /**
     * 我发起的订单
     */
    @POST("order/page")
    suspend fun getMyOrderList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<RefOrderProtocol>>
    /********************************************** Farming妯″潡 **************************************************/


    /********************************************** Business妯″潡 **************************************************/
    /**
     * 我的服务产品 的统一查询
     */
    @POST("product/page")
    suspend fun getMyServiceProductList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<ProductProtocol>>

    /**
     * 我的服务大厅 的统一查询
     */
    @POST("agrialHall/page")
    suspend fun getServicHallList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<RefAgrialHallProtocol>>

    /**
     * 下架当前产品    产品市场删除内容
     */
    @HTTP(method = "GET", path = "product/offShelf/{id}", hasBody = false)
    suspend fun offShelfServiceProducet(
        @Path("id") id: Long,
    ): BaseResponse<Any>


    /**
     * 下架当前产品    产品市场删除内容
     */
    @HTTP(method = "GET", path = "agrialHall/offShelf/{id}", hasBody = false)
    suspend fun offShelfFarmingProducet(
        @Path("id") id: Long,
    ): BaseResponse<Any>

    /**
     * 身份证OCR识别
     */
    @POST("/rest/160601/ocr/ocr_idcard.json")
    suspend fun getIdenInfo(
        @Body requestBody: RequestBody,
        @Header("Authorization") authorization: String
    ): IDCardInfo
    /********************************************** Business妯″潡 **************************************************/

    /********************************************** Alliance妯″潡 **************************************************/
    /**
     * 我的员工 的统一查询
     */
    @POST("employee/page")
    suspend fun getStaffList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<RefEmployeeProtocol>>

    /**
     * 新增员工 的统一查询
     */
    @POST("employee/save")
    suspend fun addStaff(
        @Body requestBody: RequestBody
    ): BaseResponse<Any>

    /**
     * 我的服务协议 的统一查询
     */
    @GET("org/agreementPage")
    suspend fun getServiceAgreementList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int?
    ): BaseResponse<CommonList<TownOrganizationProtocol>>
    /********************************************** Alliance妯″潡 **************************************************/


    /********************************************** Planting 妯″潡 **************************************************/
    /**
     * 地的统一查询
     */
    @POST("land/pageManage")
    suspend fun getLandManageList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<LandProtocol>>

    /**
     * 地的统一查询
     */
    @GET("land/getInfo")
    suspend fun getLandDetailInfo(@Query("id") id: Long): BaseResponse<RefLandWithFarmersProtocol>

    /**
     * 地的统一查询
     */
    @POST("land/page")
    suspend fun getLandList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<LandProtocol>>


    /**
     * 增加地
     */
    @POST("land/save")
    suspend fun addLandInfo(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 更新地
     */
    @POST("land/update")
    suspend fun updateLandInfo(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 删除地
     */
    @FormUrlEncoded
    @POST(" land/remove")
    suspend fun landDelete(
        @Field("id") landId: Long,
        @Field("version") version: Int,
    ): BaseResponse<Any>

    /********************************************** Planting 妯″潡 **************************************************/

    /********************************************** Query妯″潡 **************************************************/
    /**
     * 作业统计查询
     */
    @POST("landWork/statisLandWork")
    suspend fun getJobQueryStatisList(@Body requestBody: RequestBody): BaseResponse<LandWorkStatProtocol>

    /**
     * 作业节点查询
     */
    @GET("landWork/traceByLandWorkId")
    suspend fun getWorkTraceList(@Query("landWorkId") workId: Long): BaseResponse<RefLandWorkWithTraceProtocol>
    /********************************************** Query妯″潡 **************************************************/

    /********************************************** Queryoutline())  **************************************************/
    /**
     * 作业质量详情 的统一查询
     */
    @POST("landWork/landWorkDetailPage")
    suspend fun getJobQueryDetailList(
        @Body requestBody: RequestBody
    ): BaseResponse<CommonList<LandWorkProtocol>>

    /********************************************** Queryoutline())  **************************************************/

    /********************************************** 合作社) **************************************************/
    /**
     * 提交合作社认证数据
     */
    @POST("org/save")
    suspend fun commitOrgAuthInfo(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 获自己的合作社认证信息
     */
    @HTTP(method = "GET", path = "org/detailsByUserId/{id}", hasBody = false)
    suspend fun getOrgAuthInfo(
        @Path("id") id: Long,
    ): BaseResponse<AuthOrgProtocol>

    /**
     * 根据组织ID获取合作社认证信息
     */
    @HTTP(method = "GET", path = "org/details/{id}", hasBody = false)
    suspend fun getOrgAuthInfoByORGID(
        @Path("id") id: Long,
    ): BaseResponse<AuthOrgProtocol>

    /**
     * 更新合作社认证数据
     */
    @POST("org/update")
    suspend fun updateOrgAuthInfo(@Body requestBody: RequestBody): BaseResponse<Any>
    /********************************************** 合作社妯(leader)) **************************************************/

    /********************************************** 农机产品专用妯俊** **************************************************/

    /**
     * 查询全部农机列表
     */
    @POST("agrialMachine/page")
    suspend fun getAgrialMachineList(@Body requestBody: RequestBody): BaseResponse<CommonList<AgrialMachineListProtocol>>

    /**
     * 获取农机工作轨迹
     */
    @POST("agrialMachine/landWorkList")
    suspend fun getAgrialWorkTrace(@Body requestBody: RequestBody): BaseResponse<List<LandWorkProtocol>>


    /**
     * 根据ID获取农机详情
     */
    @GET("agrialMachine/getDetail")
    suspend fun getAgrialMachineDetailInfo(@Query("id") type: Long): BaseResponse<AgrialMachineProtocol>

    /**
     * 根据ID获取农机更新时详情
     */
    @GET("agrialMachine/getUptInfo")
    suspend fun getAgrialMachineUpdateDetailInfo(@Query("id") type: Long): BaseResponse<AgrialMachineDetailProtocol>


    /**
     * 增加农机
     */
    @POST("agrialMachine/save")
    suspend fun agrialMachineAdd(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 更新农机
     */
    @POST("agrialMachine/update")
    suspend fun agrialMachineUpdate(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 增加农机服务信息
     */
    @POST("implement/save")
    suspend fun implementAdd(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 更新农机服务信息
     */
    @POST("implement/update")
    suspend fun implementUpdate(@Body requestBody: RequestBody): BaseResponse<Any>
    /********************************************** 农机产品专用妯俊** **************************************************/


    /********************************************** 订单专用妯俊** **************************************************/
    /**
     * 用户下单
     */
    @POST("order/save")
    suspend fun userPlaceOrder(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 用户下单完成
     */
    @HTTP(method = "GET", path = "order/finish/{id}", hasBody = false)
    suspend fun userOrderComplete(
        @Path("id") id: Long,
    ): BaseResponse<Any>

    /********************************************** 订单专用妯俊** **************************************************/


    /********************************************** 组织服务协议模**************************************************/
    /**
     * 提交协议
     */
    @POST("org/signAgreement")
    suspend fun doServiceAgreementUpload(@Body requestBody: RequestBody): BaseResponse<Any>

    /********************************************** 组织服务协议模**************************************************/


    /********************************************** 工作**************************************************/
    /**
     * 工作报告列表
     */
    @POST("workReport/contractReportPage")
    suspend fun getJobSubmitList(@Body requestBody: RequestBody): BaseResponse<CommonList<ContractProtocol>>

    /**
     * 工作报告详情
     */
    @POST("workReport/landReportPage")
    suspend fun getJobSubmitDetailList(@Body requestBody: RequestBody): BaseResponse<CommonList<RefWorkTypeWithLandProcessRateProtocol>>


    /********************************************** 工作**************************************************/


    /********************************************** 合同模块 **************************************************/
    /**
     * 查询合同详情，包括过程状态信息
     */
    @FormUrlEncoded
    @POST("contract/getInfo")
    suspend fun getContractDetailInfo(
        @Field("contractId") contractId: Long,
    ): BaseResponse<RefContractWithProcessRateProtocol>

    /**
     * 查询工作汇报合同详情，包括过程状态信息
     */
    @GET("contract/detailReportContractWork")
    suspend fun getContractWorkReportDetail(@Query("contractId") id: Long): BaseResponse<RefContractWithProcessRateProtocol>

    /**
     * 查询汇报状态列表  realtedId
     */
    @GET("contract/reportStatusLog")
    suspend fun getReportStaqtusLog(@Query("contractId") contractId: Long): BaseResponse<MutableList<RefStatusLogMediasProtocol>>

    /**
     * 查询工作中合同列表
     */
    @POST("contract/contractLandWorkList")
    suspend fun getContractWorkList(@Body requestBody: RequestBody): BaseResponse<List<LandWorkProtocol>>


    /**
     * 批量绑定合同
     */
    @POST("landWork/batchBindContract")
    suspend fun doBatchBindContract(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 查询合同的查询
     */
    @POST("contract/page")
    suspend fun contractListProtocol(@Body requestBody: RequestBody): BaseResponse<CommonList<ContractProtocol>>

    /**
     * 查询所有待签合同的数量 未签、待雇主、承包确认
     */
    @POST("contract/stat")
    suspend fun contractStatis(@Body requestBody: RequestBody): BaseResponse<ContractStatisResProtocol>

    /**
     * Takes a caller-built request body, typically carrying paging and filter values, and returns
     * one page of contracts with their process-rate details wrapped in CommonList. The reply has
     * the same shape as getWorkReportList, and the two methods differ only in the endpoint they
     * hit.
     */
    @POST("contract/listReportContract")
    suspend fun getWorkAssociateContractList(@Body requestBody: RequestBody): BaseResponse<CommonList<RefContractWithProcessRateProtocol>>

    /**
     * Uses the same body and reply types as getWorkAssociateContractList but posts to a different
     * endpoint. Callers that switch between the two lists can therefore reuse one adapter and one
     * paging routine for both.
     */
    @POST("contract/listReportContractWork")
    suspend fun getWorkReportList(@Body requestBody: RequestBody): BaseResponse<CommonList<RefContractWithProcessRateProtocol>>
    /********************************************** 合同模块 **************************************************/

    /********************************************  act*********************************************************/
    //签名确认
    @POST("contract/contractConfirm")
    suspend fun doContractConfirm(@Body requestBody: RequestBody): BaseResponse<Any>

    //创建合同
    @POST("contract/orderProduct")
    suspend fun createContract(@Body requestBody: RequestBody): BaseResponse<String>

    //合同作业确认
    @POST("contract/contractLandWorkConfirm")
    suspend fun doContractLandWorkConfirm(@Body requestBody: RequestBody): BaseResponse<Any>


    //合同作业汇报
    @POST("contract/contractLandWorkReport")
    suspend fun doContractWorkReport(@Body requestBody: RequestBody): BaseResponse<Any>

    /********************************************  act*********************************************************/

    /********************************************  Esign 流程 *********************************************************/
    /**
     * 根据contractID查询ES等合同信息
     */
    @GET("esign/getSignUrl")
    suspend fun getSignUrl(@Query("contractId") contractId: Long): BaseResponse<String>

    /**
     * 根据contractID查询ES下载合同地址
     */
    @FormUrlEncoded
    @POST("esign/getContractDownloadUrl")
    suspend fun getContractESignUrl(@Field("contractId") contractId: Long): BaseResponse<String>

    /**
     * 根据fileId查询ES下载地址
     */
    @FormUrlEncoded
    @POST("esign/getDownloadUrl")
    suspend fun getContractTemplateESignUrl(@Field("fileId") fileId: String): BaseResponse<String>


    /**
     * 根据文件下载ES模板文件
     */
    @FormUrlEncoded
    @POST("esign/downloadPdf")
    suspend fun downloadPdf(@Field("fileId") fileId: String?): Response<ResponseBody>

    /**
     * 根据contractID获取合同签署信息
     */
    @GET("contract/getDetail")
    suspend fun getContractSignDetailInfo(@Query("id") id: Long): BaseResponse<ContractProtocol>

    /**
     * 根据productID获取合同签署信息
     */
    @GET("contract/getDetailByProductId")
    suspend fun getContractSignDetailInfoByOrderId(@Query("productId") id: Long): BaseResponse<ContractProtocol>

    /**
     * The whole relative path comes from the caller, and it is inserted with encoded set to true.
     * Slashes in the value are therefore kept as path separators: a value such as "x/y" posts to
     * base URL plus x/y. Without encoded set to true, the slash would be escaped to %2F and the
     * request would target a single segment. Because nothing is escaped, the caller must pass an
     * already-encoded path. A value starting with a slash would resolve from the host root rather
     * than from the base URL's path.
     */
    @POST("{requestpath}")
    suspend fun saveFarmingPublishInfo(
        @Path(value = "requestpath", encoded = true) path: String,
        @Body requestBody: RequestBody
    ): BaseResponse<Any>

    /**
     * 根据合同号 获取更多图片信息
     */
    @GET("contract/getContractMedias")
    suspend fun getContractMedias(
        @Query("contractId") contractId: Long
    ): BaseResponse<RefAgrialHallProtocol>

    /**
     * 获取合同里所有的地 详情
     */
    @GET("contract/getContractMedias")
    suspend fun getContractAllInfo(
        @Query("contractId") contractId: Long
    ): BaseResponse<RefContractWithMediasProtocol>

    /**
     * 获取合同地块列表
     */
    @GET("contract/listLandByUser")
    suspend fun getContractLandsList(
        @Query("contractId") contractId: Long
    ): BaseResponse<MutableList<LandProtocol>>

    /********************************************  Esign 流程 *********************************************************/


    /********************************************  巡查 *********************************************************/

    /**
     * 申请备案 点击提交
     */
    @FormUrlEncoded
    @POST("landWork/bindContract")
    suspend fun doBindContract(
        @Field("landWorkId") landWorkId: Long,
        @Field("contractId") contractId: Long,
        @Field("landWorkVersion") landWorkVersion: Int,
    ): BaseResponse<Any>

    /**
     * 申请备案 点击提交
     */
    @FormUrlEncoded
    @POST("landWork/reBindContract")
    suspend fun doReBindContract(
        @Field("landWorkId") landWorkId: Long,
        @Field("contractId") contractId: Long,
        @Field("landWorkVersion") landWorkVersion: Int,
    ): BaseResponse<Any>

    /**
     * 申请备案 点击提交  反之这里  取消
     */
    @FormUrlEncoded
    @POST("landWork/cancelBindContract")
    suspend fun doCancelBindContract(
        @Field("landWorkId") landWorkId: Long,
        @Field("contractId") contractId: Long,
        @Field("landWorkVersion") landWorkVersion: Int,
    ): BaseResponse<Any>

    /**
     * 巡查提交
     */
    @GET("landWork/landWorkReport")
    suspend fun doReportJobInfo(@Query("landWorkId") landworkId: Long): BaseResponse<Any>

    /**
     * 巡查->根据人员获取工作列表
     */
    @POST("landWork/landWorkPage")
    suspend fun getJobQueryList(@Body requestBody: RequestBody): BaseResponse<CommonList<LandWorkProtocol>>
    /********************************************  巡查 *********************************************************/

    /********************************************  签章 *********************************************************/
    //身份证OCR识别
    @POST("esign/idCardOcr")
    suspend fun getIdcardOcrInfo(@Body requestBody: RequestBody): BaseResponse<IDCardInfo>

    //获取营业执照
    @POST("esign/licenseOcr")
    suspend fun getLicenseInfoFromOcr(@Body requestBody: RequestBody): BaseResponse<EntInfo>
    /********************************************  签章 *********************************************************/

    /********************************************  Agri_logic_Hall_Setting *********************************************************/
    @GET("org/listOrgNames")
    suspend fun getOrgList(): BaseResponse<MutableList<OrganizationProtocol>>

    /********************************************  Agri_logic_Hall_Setting *********************************************************/
    /********************************************  安徽 Esign 合同 *********************************************************/
    /**
     * 签署合同
     */
    @POST("contract/signContractNonElec")
    suspend fun contractSigning(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 完成合同
     */
    @POST("contract/contractFinished")
    suspend fun finishContract(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 结束合同
     */
    @POST("contract/contractTerminated")
    suspend fun endContract(@Body requestBody: RequestBody): BaseResponse<Any>


    /**
     * 获取合同模板预览地址
     */
    @POST("contract/preview")
    suspend fun getContractTemplatePreviewUrl(@Body requestBody: RequestBody): Response<ResponseBody>
    /********************************************  安徽 Esign 合同 *********************************************************/

    /********************************************  作业添加登记 *********************************************************/
    /**
     * 作业添加 添加 地 !!!!! 此处也用到了合同ID
     */
    @POST("contract/completeContractLands")
    suspend fun doAddContractLands(@Body requestBody: RequestBody): BaseResponse<Any>
/********************************************  作业添加登记 *********************************************************/

/********************************************  公共*********************************************************/

    @GET
    suspend fun download(
        @Url fileUrl: String?
    ): Response<ResponseBody>

/********************************************  公共*********************************************************/

}
