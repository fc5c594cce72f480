/*
 * Builds the parameters for the app's server calls and wraps each call in a cold Kotlin Flow. Most
 * methods copy their arguments into a string-keyed map, leaving out optional filters that are null
 * or hold a sentinel value, or they serialize a protocol object with Gson. toReBody or
 * RequestBody.create then turns that into a JSON body, and the service from RetrofitFactory.get()
 * is called inside a flow builder that emits the one response. Nothing is sent until a collector
 * runs, and every new collection repeats the request. A few methods pass the response through
 * another flow with flatMapConcat or forward the items of a helper flow. One shared instance is
 * reached through the companion object.
 */
package com.jalvonia.nfgj.business

import com.google.gson.Gson
import com.garrevex.zctjzgqr.utils.ImageUtils
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.http.bean.AgrialMachineDetailProtocol
import com.jalvonia.nfgj.http.bean.AgrialMachineListProtocol
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.bean.ContractLandsProtocol
import com.jalvonia.nfgj.http.bean.ContractOrderProtocol
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.http.bean.ContractStatisResProtocol
import com.jalvonia.nfgj.http.bean.EmployeeProtocol
import com.jalvonia.nfgj.http.bean.EntInfo
import com.jalvonia.nfgj.http.bean.IDCardInfo
import com.jalvonia.nfgj.http.bean.InfoProtocol
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.http.bean.LandWorkStatProtocol
import com.jalvonia.nfgj.http.bean.MessageNotifyProtocol
import com.jalvonia.nfgj.http.bean.ProductProtocol
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.bean.RefAgrialImplementMediasProtocol
import com.jalvonia.nfgj.http.bean.RefAuditMediasProtocol
import com.jalvonia.nfgj.http.bean.RefContractWithProcessRateProtocol
import com.jalvonia.nfgj.http.bean.RefContractWorkMediasProtocol
import com.jalvonia.nfgj.http.bean.RefEmployeeProtocol
import com.jalvonia.nfgj.http.bean.RefInfoMediasProtocol
import com.jalvonia.nfgj.http.bean.RefLandWithFarmersProtocol
import com.jalvonia.nfgj.http.bean.RefLandWorkWithTraceProtocol
import com.jalvonia.nfgj.http.bean.RefTownOrganizationProtocol
import com.jalvonia.nfgj.http.bean.RefWorkTypeWithLandProcessRateProtocol
import com.jalvonia.nfgj.http.bean.TownOrganizationProtocol
import com.jalvonia.nfgj.http.bean.UserInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.AppProvincesVo
import com.jalvonia.nfgj.ui.bean.BaseResponse
import com.jalvonia.nfgj.ui.bean.RefOrderProtocol

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import okhttp3.MediaType
import okhttp3.RequestBody

class RequestManger {

    /**
     * Both accessors return the same Helper.sSingle object. The property getter needs the JvmName
     * because its default JVM name, getInstance, would clash with the function above, so Java
     * callers see both instance() and getInstance().
     */
    companion object {
        fun getInstance(): RequestManger = Helper.sSingle

        @get:JvmName("instance")
        val instance: RequestManger get() = Helper.sSingle
    }

    /**
     * Holds the single RequestManger. The object is initialized on first access to Helper, so the
     * instance is created lazily and, by JVM class initialization, only once, even when several
     * callers reach it at the same time.
     */
    object Helper {
        val sSingle = RequestManger()
    }

    /**
     * Nests paging under a single page key instead of the top-level pageNumber and pageSize used
     * elsewhere in this class. For example, addPage(2, 20) sets this[page] to {pageSize: 20,
     * pageNumber: 2} and replaces any earlier page entry.
     */
    fun MutableMap<String, Any?>.addPage(page: Int, perPageNum: Int) {
        val map = mutableMapOf<String, Any?>()
        map["pageSize"] = perPageNum
        map["pageNumber"] = page
        this["page"] = map
    }

    /**
     * 登录
     */
    suspend fun login(loginType: Int, userName: String, password: String, phone: String, captcha: String): Flow<BaseResponse<UserInfo>> {
        // The map is filled when login is called, but the request is only made when the returned
        // flow is collected. Each collection sends the same five fields again.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["loginType"] = loginType
        paramMap["userName"] = userName
        paramMap["password"] = password
        paramMap["phone"] = phone
        paramMap["captcha"] = captcha
        return flow<BaseResponse<UserInfo>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().login(body))
        }
    }

    /**
     * Serializes the map with a new Gson each time and wraps the text as a JSON body. With default
     * Gson settings, entries whose value is null are dropped, so a null argument stored in a map
     * is sent as a missing field, not as null.
     */
    fun Map<String, Any?>.toReBody(): RequestBody {
        val jsonStr = Gson().toJson(this)
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonStr)
    }

    /**
     * 注册
     */
    suspend fun register(userName: String, password: String, phone: String, captcha: String): Flow<BaseResponse<UserInfo>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["userName"] = userName
        paramMap["password"] = password
        paramMap["phone"] = phone
        paramMap["captcha"] = captcha
        return flow<BaseResponse<UserInfo>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().register(body))
        }
    }

    /**
     * 找回密码
     */
    suspend fun findPassword(userName: String, password: String, phone: String, captcha: String): Flow<BaseResponse<UserInfo>> {
        var paramMap = mutableMapOf<String, Any>()
        paramMap["userName"] = userName
        paramMap["password"] = password
        paramMap["phone"] = phone
        paramMap["captcha"] = captcha
        return flow<BaseResponse<UserInfo>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().findPassword(body))
        }
    }

    /**
     * 获取手机号验证码
     */
    fun getUserPhoneCode(phone: String): Flow<BaseResponse<Any>> {
        var paramMap = mutableMapOf<String, Any>()
        paramMap["phone"] = phone
        return flow<BaseResponse<Any>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getPhoneCode(body))
        }
    }

    /**
     * 修改手机号验证
     */
    suspend fun modifyUserPhoneNumber(phone: String, captcha: String): Flow<BaseResponse<UserInfo>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["phone"] = phone
        paramMap["captcha"] = captcha
        return flow<BaseResponse<UserInfo>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().modifyPhone(body))
        }
    }

    /**
     * 修改密码
     */
    suspend fun modifyPassword(userName: String?, oldPassword: String, password: String): Flow<BaseResponse<UserInfo>> {
        // userName may be null. In that case toReBody leaves it out of the JSON, and only the two
        // password fields are sent.
        val paramMap = mutableMapOf<String, Any?>()
        paramMap["userName"] = userName
        paramMap["oldPassword"] = oldPassword
        paramMap["newPassword"] = password
        return flow<BaseResponse<UserInfo>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().modifyPassword(body))
        }
    }

    /**
     * 获取地块列表
     */
    fun getUserLandList(pageNumber: Int, pageSize: Int): Flow<BaseResponse<CommonList<LandProtocol>>> {
        // Paging values go at the top level of the body, not under the nested page key that
        // addPage would build.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        return flow<BaseResponse<CommonList<LandProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getLandList(body))
        }
    }

    /** 管地 **/
    /**
     * 管地列表
     *
     */
    fun getPlotManageLandList(pageNumber: Int, pageSize: Int): Flow<BaseResponse<CommonList<LandProtocol>>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        return flow<BaseResponse<CommonList<LandProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getLandManageList(body))
        }
    }

    /**
     * 添加或修改地块信息
     *
     */
    fun saveLandInfo(info: RefLandWithFarmersProtocol, isUpdate: Boolean): Flow<BaseResponse<Any>> {
        // The info object is serialized when this method is called, so later changes to it are not
        // seen, even if the flow is collected afterwards.
        val jsonStr = Gson().toJson(info)
        return flow<BaseResponse<Any>> {
            val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
            val url = if (!isUpdate) {
                "manageLand/save"
            } else "manageLand/update"
            // isUpdate true calls updateLandInfo and false calls addLandInfo; both get the same
            // body.
            emit(if (isUpdate) RetrofitFactory.get().updateLandInfo(body) else RetrofitFactory.get().addLandInfo(body))
        }
    }

    /**
     * 获取地块作业列表
     */
    fun getLandWorkList(
        landId: Long,
        dateFlag: Int,
        workType: Int?,
        startTime: String?,
        endTime: String?,
        machineId: Long,
    ): Flow<BaseResponse<List<LandWorkProtocol>>> {
        // landId, dateFlag and machineId are always sent. workType, startTime and endTime are
        // added only when non-null, so a null filter is missing from the body rather than sent as
        // null.
        val paramMap = mutableMapOf<String, Any?>()
        paramMap["landId"] = landId
        paramMap["dateFlag"] = dateFlag
        workType?.let {
            paramMap["workType"] = it
        }
        startTime?.let {
            paramMap["startTime"] = it
        }
        endTime?.let {
            paramMap["endTime"] = it
        }

        paramMap["machineId"] = machineId
        return flow<BaseResponse<List<LandWorkProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getAgrialWorkTrace(body))
        }
    }

    /**
     * 制定作业提交
     */
    fun getJobSubmitList(
        pageNumber: Int,
        pageSize: Int,
        reportStatus: Int?,
        signStartDate: String?,
        signEndDate: String?,
    ): Flow<BaseResponse<CommonList<ContractProtocol>>> {
        // Paging is always sent. reportStatus and the two sign dates are optional filters, each
        // added only when non-null.
        val paramMap = mutableMapOf<String, Any?>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        reportStatus?.let {
            paramMap["reportStatus"] = it
        }

        signStartDate?.let {
            paramMap["signStartDate"] = it
        }
        signEndDate?.let {
            paramMap["signEndDate"] = it
        }
        return flow<BaseResponse<CommonList<ContractProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getJobSubmitList(body))
        }
    }

    /**
     * 农事服务作业提交详情
     */
    fun getJobSubmitDetailList(
        pageNumber: Int,
        pageSize: Int,
        contractId: Long?,
    ): Flow<BaseResponse<CommonList<LandWorkProtocol>>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        contractId?.let {
            paramMap["contractId"] = it
        }
        // The service returns a page of RefWorkTypeWithLandProcessRateProtocol. flatMapConcat
        // hands each response to RequestMangerGetJobSubmitDetailList3 and emits, in order, what
        // that flow produces as the declared LandWorkProtocol page type.
        return flow<BaseResponse<CommonList<RefWorkTypeWithLandProcessRateProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getJobSubmitDetailList(body))
        }.flatMapConcat { response -> RequestMangerGetJobSubmitDetailList3()(response) }
    }

    /**
     * 农事服务作业统计
     *
     * @param year
     */
    fun getJobQueryStatis(
        year: String,
        workType: Int,
        dateFlag: Int = 1,
    ): Flow<BaseResponse<LandWorkStatProtocol>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["year"] = year
        // A workType of 0 counts as no filter and is left out. For example,
        // getJobQueryStatis(year, 0) sends only year and dateFlag 1, while workType 3 adds
        // workType: 3.
        if (workType != 0) {
            paramMap["workType"] = workType
        }
        paramMap["dateFlag"] = dateFlag
        return flow<BaseResponse<LandWorkStatProtocol>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getJobQueryStatisList(body))
        }
    }

    /**
     * 农事服务作业列表
     */
    fun getJobQueryDetailList(
        pageNumber: Int,
        pageSize: Int,
        year: String?,
        workType: Int,
        dateFlag: Int = 1,
        machineId: Long,
        startTime: String?,
        endTime: String?,
    ): Flow<BaseResponse<CommonList<LandWorkProtocol>>> {
        // Here workType, dateFlag and machineId are always sent, even when 0. getJobQueryList, by
        // contrast, drops a workType of 0.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        year?.let {
            paramMap["year"] = it
        }
        paramMap["workType"] = workType
        paramMap["dateFlag"] = dateFlag
        paramMap["machineId"] = machineId
        startTime?.let {
            paramMap["startTime"] = it
        }
        endTime?.let {
            paramMap["endTime"] = it
        }
        // The flatMapConcat step wraps each response in flowOf and re-emits it unchanged, so
        // collectors get exactly the service response.
        return flow<BaseResponse<CommonList<LandWorkProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getJobQueryDetailList(body))
        }.flatMapConcat { response ->
            flowOf(response)
        }
    }

    /**
     * 农事服务作业查询
     */
    fun getJobQueryList(
        pageNumber: Int,
        pageSize: Int,
        year: String? = null,
        workType: Int? = null,
        dateFlag: Int? = null,
        flag: Int? = null,
        projectId: Long? = null,
        landId: Int? = null,
        contractId: Long? = null,
        machineId: Long? = null,
        startTime: String? = null,
        endTime: String? = null,
        workStep: Int? =null,
    ): Flow<BaseResponse<CommonList<LandWorkProtocol>>> {
        // Every filter is optional. workType is sent only when non-null and not 0, and each other
        // filter only when non-null. For example, getJobQueryList(1, 20, workType = 0, landId = 7)
        // sends only pageNumber 1, pageSize 20 and landId 7.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        year?.let {
            paramMap["year"] = it
        }
        if (workType != null && workType != 0) {
            paramMap["workType"] = workType
        }
        flag?.let {
            paramMap["flag"] = flag
        }
        dateFlag?.let {
            paramMap["dateFlag"] = dateFlag
        }
        contractId?.let {
            paramMap["contractId"] = it
        }
        landId?.let {
            paramMap["landId"] = it
        }
        projectId?.let {
            paramMap["projectId"] = it
        }
        machineId?.let {
            paramMap["machineId"] = it
        }
        startTime?.let {
            paramMap["startTime"] = it
        }
        endTime?.let {
            paramMap["endTime"] = it
        }
        workStep?.let {
            paramMap["workStep"] =  it
        }
        return flow<BaseResponse<CommonList<LandWorkProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getJobQueryList(body))
        }
    }

    /**
     * 结算列表
     */
    fun getContractList(
        pageNumber: Int,
        pageSize: Int,
        type: Int?,
        status: Int?,
        year: String?,
        landFlag: Int? = null,
        projectId: Long? = null,
        productId: Long?,
    ): Flow<BaseResponse<CommonList<ContractProtocol>>> {
        // type, status, year, landFlag, projectId and productId are each sent only when non-null.
        // productId has no default, so callers must pass it, even if only as null.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        if (type != null) {
            paramMap["type"] = type
        }
        if (status != null) {
            paramMap["status"] = status
        }
        if (year != null) {
            paramMap["year"] = year
        }
        landFlag?.let {
            paramMap["landFlag"] = it
        }
        projectId?.let {
            paramMap["projectId"] = it
        }
        productId?.let {
            paramMap["productId"] = it
        }

        return flow<BaseResponse<CommonList<ContractProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().contractListProtocol(body))
        }
    }

    /**
     * Wraps any value, null included, in a flow that emits it once and then completes. Calls in
     * this class that pass a lambda still resolve to the kotlinx flow builder, because this
     * extension takes no block.
     */
    fun <T> T.flow(): Flow<T> = flowOf(this)

    /**
     * 结算统计
     */
    suspend fun getContractStatics(
        type: Int?,
        status: Int?,
        year: String?,
        landFlag: Int? = null,
    ): Flow<BaseResponse<ContractStatisResProtocol>> {
        // With every argument null, the body is an empty JSON object.
        val paramMap = mutableMapOf<String, Any>()
        type?.let { paramMap["type"] = it }
        status?.let { paramMap["status"] = it }
        year?.let { paramMap["year"] = it }
        landFlag?.let {
            paramMap["landFlag"] = landFlag
        }
        return flow<BaseResponse<ContractStatisResProtocol>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().contractStatis(body))
        }
    }

    /**
     * The contract id goes under the key id, together with the caller's version value.
     */
    fun contractConfirm(contractId: Long, version: Int): Flow<BaseResponse<Any>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["id"] = contractId
        paramMap["version"] = version
        return flow<BaseResponse<Any>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().doContractConfirm(body))
        }
    }

    fun endContractConfirm(contractId: Long, version: Int, isFinish: Boolean): Flow<BaseResponse<Any>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["id"] = contractId
        paramMap["version"] = version
        // isFinish selects finishContract, otherwise endContract. Both receive the same id and
        // version body, built only when the chosen flow is collected.
        return if (isFinish) {
            flow<BaseResponse<Any>> {
                val body = paramMap.toReBody()
                emit(RetrofitFactory.get().finishContract(body))
            }
        } else {
            flow<BaseResponse<Any>> {
                val body = paramMap.toReBody()

                emit(RetrofitFactory.get().endContract(body))
            }
        }
    }

    /**
     * 获取个人或组织认证信息
     */
    suspend fun getOrgOrPersionnalAuthInfo(isPersonal: Boolean, requestId: Long): Flow<BaseResponse<AuthOrgProtocol>> {
        // There is no JSON body here: requestId goes straight to the service method, and
        // isPersonal chooses between the personal and the organization lookup.
        return if (isPersonal) {
            flow<BaseResponse<AuthOrgProtocol>> {
                emit(RetrofitFactory.get().getPersonalAuthInfo(requestId))
            }
        } else flow<BaseResponse<AuthOrgProtocol>> {
            emit(RetrofitFactory.get().getOrgAuthInfo(requestId))
        }
    }

    /**
     * 机手或者自有服务组织认证信息更新
     */
    suspend fun updateAuthInfo(
        info: AuthOrgProtocol,
        isPersonal: Boolean = false,
        isUpdate: Boolean = false )
    : Flow<BaseResponse<Any>> {
        val jsonStr = Gson().toJson(info)
        return flow<BaseResponse<Any>> {
            val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
            val service = RetrofitFactory.get()
            // Two flags choose among four endpoints. Personal with isUpdate calls
            // updatePersonalAuthInfo, personal without it calls commitPersonalAuthInfo, and the
            // organization pair works the same way. With both defaults false, commitOrgAuthInfo is
            // called.
            emit(
                if (isPersonal) {
                    if (isUpdate) service.updatePersonalAuthInfo(body) else service.commitPersonalAuthInfo(body)
                } else {
                    if (isUpdate) service.updateOrgAuthInfo(body) else service.commitOrgAuthInfo(body)
                }
            )
        }
    }

    /**
     * 获取用户订单列表
     */
    fun getUserOrderList(pageNumber: Int, pageSize: Int, type: Int?, status: Int?)
    : Flow<BaseResponse<CommonList<RefOrderProtocol>>> {
        // type and status are optional filters, added only when non-null.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        type?.let {
            paramMap["type"] = it
        }
        status?.let {
            paramMap["status"] = it
        }
        return flow<BaseResponse<CommonList<RefOrderProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getMyOrderList(body))
        }
    }

    /**
     * 获取作业提交历史记录
     *
     * @param year
     */
    fun getWorkReportOrReportedList(
        pageNumber: Int,
        pageSize: Int,
        year: String? = null,
        reportFlag: Int?,
        projectId: Long? = null,
    )
    : Flow<BaseResponse<CommonList<RefContractWithProcessRateProtocol>>> {
        // year, reportFlag and projectId are each sent only when non-null. reportFlag has no
        // default and must be passed, even if only as null.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        year?.let {
            paramMap["year"] = it
        }
        reportFlag?.let {
            paramMap["reportFlag"] = reportFlag
        }

        projectId?.let {
            paramMap["projectId"] = projectId
        }
        return flow<BaseResponse<CommonList<RefContractWithProcessRateProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getWorkReportList(body))
        }
    }

    fun getWorkReportContractList()
            : Flow<BaseResponse<CommonList<RefContractWithProcessRateProtocol>>> {
        // A fixed page 1 with size 10000 asks for the list in a single response, so the result is
        // limited to what fits in that one page.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = 1
        paramMap["pageSize"] = 10000
        return flow<BaseResponse<CommonList<RefContractWithProcessRateProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getWorkAssociateContractList(body))
        }
    }

    /**
     * 绑定作业
     */
    fun workBindContractInfo(
        landWorkId: Long,
        contractId: Long,
        landWorkVersion: Int,
    ): Flow<BaseResponse<Any>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["landWorkId"] = landWorkId
        paramMap["contractId"] = contractId
        // Nothing is sent until collection. The landWorkId, contractId and landWorkVersion reach
        // the service as separate call arguments.
        return flow<BaseResponse<Any>> {
            val params = mutableMapOf<String, Any>()
            params["landWorkId"] = landWorkId
            params["contractId"] = contractId
            params["version"] = landWorkVersion
            val body = params.toReBody()
            emit(RetrofitFactory.get().doBindContract(landWorkId, contractId, landWorkVersion))
        }
    }

    /**
     * 重新绑定作业
     */
    fun workReBindContractInfo(
        landWorkId: Long,
        contractId: Long,
        landWorkVersion: Int,
    ): Flow<BaseResponse<Any>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["landWorkId"] = landWorkId
        paramMap["contractId"] = contractId
        return flow<BaseResponse<Any>> {
            val params = mutableMapOf<String, Any>()
            params["landWorkId"] = landWorkId
            params["contractId"] = contractId
            params["version"] = landWorkVersion
            val body = params.toReBody()
            emit(RetrofitFactory.get().doReBindContract(landWorkId, contractId, landWorkVersion))
        }
    }

    /**
     * 批量绑定作业
     */
    fun workBindContractInfo(
        landworkList: List<LandWorkProtocol>,
    ): Flow<BaseResponse<Any>> {
        // This overload is selected by its single list parameter. The list is serialized when the
        // method is called, so later changes to it are not sent, and every collection resends the
        // same JSON array.
        val jsonStr = Gson().toJson(landworkList)
        val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
        return flow<BaseResponse<Any>> {
            emit(RetrofitFactory.get().doBatchBindContract(body))
        }
    }

    /**
     * 签署合同
     */
    suspend fun doContractSigning(info: ContractProtocol): Flow<BaseResponse<Any>> {
        // The contract is serialized at call time; the body itself is created inside the flow on
        // each collection.
        val jsonStr = Gson().toJson(info)
        return flow<BaseResponse<Any>> {
            val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
            emit(RetrofitFactory.get().contractSigning(body))
        }
    }

    /**
     * 生成合同
     */
    fun doCreateContact(info: ContractOrderProtocol): Flow<BaseResponse<String>> {
        val paramMap = Gson().toJson(info)
        val body = RequestBody.create(
            MediaType.parse("application/json"), paramMap
        )
        return flow<BaseResponse<String>> {
            emit(RetrofitFactory.get().createContract(body))
        }
    }

    /**
     * 预览合同
     */
    suspend fun contractTemplatePreView(
        info: ContractOrderProtocol,
        filePath: String
    ): Flow<BaseResponse<String>> {
        // The body is built once, before the flow exists. Each collection runs
        // contractTemplatePreViewFlow with that body and filePath and re-emits all of its items,
        // in order.
        val jsonStr = Gson().toJson(info)
        var body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
        return flow<BaseResponse<String>> {
            contractTemplatePreViewFlow(body, filePath).collect { emit(it) }
        }
    }

    suspend fun getLicenseInfoFromEsignOcr(imageUrl: String): Flow<BaseResponse<EntInfo>> {
        val paramMap = mutableMapOf<String, Any>()
        // The image at imageUrl is encoded to Base64 while this method runs, not when the flow is
        // collected. A failure there is thrown by this call rather than through the flow.
        val img_base64 = ImageUtils.img_base64(imageUrl)
        paramMap["img"] = img_base64
        return flow<BaseResponse<EntInfo>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getLicenseInfoFromOcr(body))
        }
    }

    /**
     * 获取身份证识别信息
     */
    suspend fun getIDCardInfoFromEsignOcr(imageUrl: String): Flow<BaseResponse<IDCardInfo>> {
        val paramMap = mutableMapOf<String, Any>()
        // As with the license lookup, encoding happens at call time. Here the field name is
        // infoImg instead of img.
        val infoImg = ImageUtils.img_base64(imageUrl)
        paramMap["infoImg"] = infoImg
        return flow<BaseResponse<IDCardInfo>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getIdcardOcrInfo(body))
        }
    }

    /**
     * 购买商品
     */
    fun userPlaceAnOrder(id: Long, type: Int): Flow<BaseResponse<Any>> {
        // The id is sent under the key agrialId, along with the type.
        val params = mutableMapOf<String, Any>()
        params["agrialId"] = id
        params["type"] = type
        return flow {
            val body = params.toReBody()
            emit(RetrofitFactory.get().userPlaceOrder(body))
        }
    }

    suspend fun fileDownload(url: String, filePath: String): Flow<BaseResponse<String>> {
        // Forwards every item of fileDownloadFlow for the given url and path. An exception from
        // that flow also ends this one, because it is collected inside this builder.
        return flow<BaseResponse<String>> {
            fileDownloadFlow(url, filePath).collect { emit(it) }
        }
    }

    suspend fun pdfFileDownload(fileId: String, filePath: String): Flow<BaseResponse<String>> {
        return flow<BaseResponse<String>> {
            this.pdfFileDownload(fileId, filePath)
        }
    }


    /**************** 机手 *********************/

    /**
     * 添加农机
     */
    suspend fun agrialMachineAdd(
        info: AgrialMachineDetailProtocol,
        isUpdate: Boolean = false,
    ): Flow<BaseResponse<Any>> {
        // isUpdate false, the default, calls agrialMachineAdd. true calls agrialMachineUpdate with
        // the same serialized body.
        val jsonStr = Gson().toJson(info)
        return flow<BaseResponse<Any>> {
            val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
            emit(
                if (isUpdate) RetrofitFactory.get().agrialMachineUpdate(body)
                else RetrofitFactory.get().agrialMachineAdd(body)
            )
        }
    }

    /**
     * 获取机手农机列表
     */
    fun getAgrialMachineList(
        pageNumber: Int,
        pageSize: Int,
        status: Int?,
        type: Int?,
    ): Flow<BaseResponse<CommonList<AgrialMachineListProtocol>>> {
        // status and type are optional filters, added only when non-null.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        status?.let {
            paramMap["status"] = it
        }
        type?.let {
            paramMap["type"] = it
        }
        return flow<BaseResponse<CommonList<AgrialMachineListProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getAgrialMachineList(body))
        }
    }

    /**
     * app首页 消息列表
     */
    fun getHomeMessageList(
        pageNumber: Int,
        pageSize: Int,
    ): Flow<BaseResponse<CommonList<InfoProtocol>>> {
        val params = mutableMapOf<String, Any>()
        params["pageNumber"] = pageNumber
        params["pageSize"] = pageSize
        // The service page holds RefInfoMediasProtocol items. flatMapConcat passes each response
        // to homeMessageListFlow and emits that flow's values, in order, as the InfoProtocol page.
        return flow<BaseResponse<CommonList<RefInfoMediasProtocol>>> {
            val body = params.toReBody()
            emit(RetrofitFactory.get().getHOmeMessageList(body))
        }
            .flatMapConcat { response -> homeMessageListFlow(response) }
    }

    /**
     * 编辑服务协议
     */
    fun uploadServiceAgreementInfo(info: RefTownOrganizationProtocol): Flow<BaseResponse<Any>> {
        // The body is built at call time, so every collection sends the same snapshot of info.
        val jsonStr = Gson().toJson(info)
        val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
        return flow<BaseResponse<Any>> {
            emit(RetrofitFactory.get().doServiceAgreementUpload(body))
        }
    }

    /**
     * 获取联动省市县数据
     */
    fun getNextArea(pCode: String?, level: String): Flow<BaseResponse<List<AppProvincesVo>>>
            = flow<BaseResponse<List<AppProvincesVo>>> {
        // pCode may be null and, like level, is passed directly to getLevelArea without a JSON
        // body.
        emit(RetrofitFactory.get().getLevelArea(pCode, level))
    }

    /**
     * 添加或编辑合同地块
     */
    suspend fun addContractLands(info: ContractLandsProtocol): Flow<BaseResponse<Any>> {
        val jsonStr = Gson().toJson(info)
        return flow<BaseResponse<Any>> {
            val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
            emit(RetrofitFactory.get().doAddContractLands(body))
        }
    }

    /**
     * 获取地块作业痕迹信息
     */
    suspend fun getWorkTraceInfo(workType: Long): Flow<BaseResponse<RefLandWorkWithTraceProtocol>> {
        return flow<BaseResponse<RefLandWorkWithTraceProtocol>> {
            // workType is handed directly to getWorkTraceList, with no JSON body.
            emit(RetrofitFactory.get().getWorkTraceList(workType))
        }
    }

    /**
     * 获取合同地块作业痕迹信息
     */
    fun getContractWorkLists(landId: Long, workType: Int, contractId: Long):
            Flow<BaseResponse<List<LandWorkProtocol>>> {
        // All three values are always sent; none of them is optional here.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["landId"] = landId
        paramMap["workType"] = workType
        paramMap["contractId"] = contractId
        return flow<BaseResponse<List<LandWorkProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getContractWorkList(body))
        }
    }

    /**
     * 获取我的服务组织服务产品产品列表
     */
    fun getMyServiceProductList(
        pageNumber: Int,
        pageSize: Int,
        sortFieldName: String?,
        isAsc: Boolean,
        st: Int?,
        createUser: Long? = null,
        status: Int? = null,
    ): Flow<BaseResponse<CommonList<ProductProtocol>>> {
        // sortFieldName, status and createUser are added only when non-null, and isAsc is always
        // sent under that key. st is sent as auditStatus unless it is null or -1: st = 1 sends
        // auditStatus 1, while st = -1 sends no audit filter.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        sortFieldName?.let {
            paramMap["sortFieldName"] = it
        }
        paramMap["isAsc"] = isAsc
        status?.let {
            paramMap["status"] = status
        }
        st?.let {
            if (st != -1) {
                paramMap["auditStatus"] = st
            }
        }
        createUser?.let {
            paramMap["createUser"] = createUser
        }
        return flow<BaseResponse<CommonList<ProductProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getMyServiceProductList(body))
        }
    }

    /**
     * 获取我的服务协议列表
     */
    fun getMineServiceAgreementList(pageNumber: Int, pageSize: Int, status: Int? = null)
    : Flow<BaseResponse<CommonList<TownOrganizationProtocol>>> {
        // Unlike most methods, the map is built inside the flow, once per collection. The service
        // gets pageNumber, pageSize and status (possibly null) as direct arguments.
        return flow<BaseResponse<CommonList<TownOrganizationProtocol>>> {
            val paramMap = mutableMapOf<String, Any>()
            paramMap["pageNumber"] = pageNumber
            paramMap["pageSize"] = pageSize
            status?.let {
                paramMap["status"] = it
            }
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getServiceAgreementList(pageNumber, pageSize, status))
        }
    }

    /**
     *
     * 农事服务
     *
     **/

    /**
     * 获取农事服务列表
     */
    fun getServiceHallList(
        pageNumber: Int,
        pageSize: Int,
        orderField: String?,
        type: Int?,
        auditStatus: Int? = 2,
        createUser: Long? = null,
        isHome: Boolean = true,
    ): Flow<BaseResponse<CommonList<RefAgrialHallProtocol>>> {
        // auditStatus defaults to 2 and is sent unless it is null or -1. orderField, type and
        // createUser are sent only when non-null.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        orderField?.let {
            paramMap["orderField"] = it
        }
        type?.let {
            paramMap["type"] = it
        }

        auditStatus?.let {
            if (auditStatus != -1) {
                paramMap["auditStatus"] = auditStatus
            }
        }

        createUser?.let {
            paramMap["createUser"] = createUser
        }

        // With isHome true, GlobalVars.homeRegionCode is read now, at call time, and added as
        // regionCode when non-null, and the home endpoint is used; a region change after this call
        // is not seen. With isHome false, no region is sent and the general hall endpoint is used.
        return if (isHome) {
            GlobalVars.homeRegionCode?.let {
                paramMap["regionCode"] = it
            }
            flow<BaseResponse<CommonList<RefAgrialHallProtocol>>> {
                val body = paramMap.toReBody()
                emit(RetrofitFactory.get().getHomeServicHallList(body))
            }
        } else {
            flow<BaseResponse<CommonList<RefAgrialHallProtocol>>> {
                val body = paramMap.toReBody()
                emit(RetrofitFactory.get().getServicHallList(body))
            }
        }

    }

    /**
     * 获取农事服务产品
     */
    fun getServiceProductList(
        pageNumber: Int,
        pageSize: Int,
        sortFieldName: String?,
        asc: Boolean,
        st: Int? = 2,
        createUser: Long? = null,
    ): Flow<BaseResponse<CommonList<RefAgrialHallProtocol>>> {
        // Unlike getMyServiceProductList, the sort flag key here is asc, and st is sent as
        // auditStatus whenever it is non-null, including -1. When the caller omits st, its default
        // of 2 is sent.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        sortFieldName?.let {
            paramMap["sortFieldName"] = it
        }
        paramMap["asc"] = asc
        st?.let {
            paramMap["auditStatus"] = it
        }
        createUser?.let {
            paramMap["createUser"] = it
        }
        // The region code is added whenever it is non-null, with no home switch. It is read when
        // the method is called.
        GlobalVars.homeRegionCode?.let {
            paramMap["regionCode"] = it
        }
        return flow<BaseResponse<CommonList<RefAgrialHallProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getServiceProductList(body))
        }
    }

    /**
     * 编辑合同作业上报信息（或编辑）
     */
    fun uploadContractWorkReportInfo(info: RefContractWorkMediasProtocol)
    : Flow<BaseResponse<Any>> {
        // The info object is serialized and wrapped at call time, so each collection resends the
        // same body.
        val jsonStr = Gson().toJson(info)
        val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
        return flow<BaseResponse<Any>> {
            emit(RetrofitFactory.get().doContractWorkReport(body))
        }
    }

    /** 地块作业实施照片编辑 */
    suspend fun implementAddOrUpdate(
        info: RefAgrialImplementMediasProtocol,
        isUpdate: Boolean = false,
    ): Flow<BaseResponse<Any>> {
        // isUpdate false, the default, calls implementAdd. true calls implementUpdate with the
        // same body.
        val jsonStr = Gson().toJson(info)
        return flow<BaseResponse<Any>> {
            val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
            emit(
                if (isUpdate) RetrofitFactory.get().implementUpdate(body)
                else RetrofitFactory.get().implementAdd(body)
            )
        }
    }

    /**
     *  地块作业确认书信息
     */
    fun uploadContractLandWorkConfirmInfo(info: RefAuditMediasProtocol)
    : Flow<BaseResponse<Any>> {
        val jsonStr = Gson().toJson(info)
        // The body is created before the flow, so later changes to info are not sent.
        val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
        return flow<BaseResponse<Any>> {
            emit(RetrofitFactory.get().doContractLandWorkConfirm(body))
        }
    }

    /**
     * add update staff 添加员工信息
     */
    fun addStaff(staffInfo: EmployeeProtocol): Flow<BaseResponse<Any>> {
        val jsonStr = Gson().toJson(staffInfo)
        // A single addStaff endpoint receives the serialized staffInfo; this method has no update
        // switch.
        val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
        return flow<BaseResponse<Any>> {
            emit(RetrofitFactory.get().addStaff(body))
        }
    }

    /**
     * 获取员工列表
     */
    fun getStaffList(pageNumber: Int, pageSize: Int): Flow<BaseResponse<CommonList<RefEmployeeProtocol>>> {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["pageNumber"] = pageNumber
        paramMap["pageSize"] = pageSize
        return flow<BaseResponse<CommonList<RefEmployeeProtocol>>> {
            val body = paramMap.toReBody()
            emit(RetrofitFactory.get().getStaffList(body))
        }
    }

    /**
     * 获取通知列表
     */
    fun getNotifyList(
        pageNumber: Int,
        pageSize: Int,
        status: Int?,
    ): Flow<BaseResponse<CommonList<MessageNotifyProtocol>>> {
        // status is an optional filter, added only when non-null.
        val params = mutableMapOf<String, Any>()
        params["pageNumber"] = pageNumber
        params["pageSize"] = pageSize
        status?.let {
            params["status"] = it
        }
        return flow<BaseResponse<CommonList<MessageNotifyProtocol>>> {
            val body = params.toReBody()
            emit(RetrofitFactory.get().getUserNotifyList(body))
        }
    }

    /**
     * 发布供给信息
     */
    suspend fun publishFarmingInfo(
        info: RefAgrialHallProtocol,
        publishType: String,
        isUpdate: Boolean = false,
        uploadType: Int = 0,
    ): Flow<BaseResponse<Any>> {
        // url is chosen from uploadType, isUpdate and publishType and passed with the body to the
        // service. For uploadType 0, a publishType equal to the string 10 selects the product
        // paths and any other value the agrialHall paths, while isUpdate picks update over save.
        // For example, uploadType 0, isUpdate true and publishType 10 give product/update.
        // uploadType 1 and 2 ignore both other flags, and any other uploadType leaves url at its
        // initial value.
        var url = ""
        val typeStr = "10"
        when (uploadType) {
            0 -> {
                url = if (isUpdate) {
                    if (publishType == typeStr) {
                        "product/update"
                    } else {
                        "agrialHall/update"
                    }
                } else {
                    if (publishType == typeStr) {
                        "product/save"
                    } else {
                        "agrialHall/save"

                    }

                }
            }
            1 -> url = "contract/uploadContractImg"
            2 -> url = "feedback/save"
        }
        // The info object is serialized after url is chosen and before the flow is built, so every
        // collection sends the same body to the same url.
        var jsonStr = Gson().toJson(info)
        var body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
        return flow<BaseResponse<Any>> {
            emit(RetrofitFactory.get().saveFarmingPublishInfo(url, body))
        }
    }

}
