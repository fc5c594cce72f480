package com.jalvonia.nfgj.contract

import android.content.Intent
import android.os.Bundle
import com.garrevex.common.ui.base.BaseActivity
import com.garrevex.common.ui.base.BaseFragment
import com.google.gson.JsonObject
import com.jalvonia.nfgj.AppTestSupport
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.ContractOrderProtocol
import com.jalvonia.nfgj.http.bean.UserInfo
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.CommonJumpActivity
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.net.URL

/** Data for the contract jobs, made through the app's own requests (and the stand-in's operator calls). */
object ContractKit {
    val server get() = AppTestSupport.server
    private fun json(s: String) = RequestBody.create(MediaType.parse("application/json"), s)
    private fun <T> ok(r: BaseResponse<T>): T? = r.result.also { check(r.isSuccess) { r.message } }

    /** Logs in [phone] with an organisation the operator has approved. */
    fun orgUser(phone: String, org: String): UserInfo {
        val u = AppTestSupport.login(phone)
        if (u.orgId == null) runBlocking {
            ok(RetrofitFactory.get().commitOrgAuthInfo(json("""{"info":{"name":"$org","legalName":"张三","phone":"$phone","authType":3,"regionCode":"230125100000","address":"宾州镇"}}""")))
            server.audit("user", u.id, true, "")
        }
        return AppTestSupport.login(phone)
    }

    /** A service product of the logged-in organisation (project 1, 30元/亩, 10+5亩, a contract template), published by the operator. */
    fun product(name: String): Long = runBlocking {
        val pdf = "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF".toByteArray()
        val tpl = ok(RetrofitFactory.get().fileUpload(okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("flag", "15").addFormDataPart("file", "template.pdf", RequestBody.create(MediaType.parse("application/pdf"), pdf)).build()))!!
        ok(RetrofitFactory.get().saveFarmingPublishInfo("product/save", json("""{"info":{"name":"$name","projectId":1,"price":"30",
            "smallFarmerArea":10,"bigFarmerArea":5,"regionCodeMap":{"230125100000":"宾州镇"}},
            "mediaProtocolList":[{"id":"${tpl.id}","flag":15}]}""")))
        val id = server.table("product").first { it.get("name").asString == name }.get("id").asLong
        server.audit("product", id, true, "")
        id
    }

    /** The logged-in user orders [productId] as J33 does; returns the new contract's id. */
    fun order(productId: Long, phone: String): Long = runBlocking {
        ok(RequestManger.instance.doCreateContact(ContractOrderProtocol().apply {
            this.productId = productId; startDate = "2026-04-01 00:00:00"; endDate = "2026-10-01 00:00:00"
            partyaPhone = phone; partybPhone = "13900000000"; firstPayRate = 10f
            smallFarmerTotalPrice = BigDecimal(300); bigFarmerTotalPrice = BigDecimal(150)
        }).first())
        server.table("contract").first { it.get("productId").asLong == productId }.get("id").asLong
    }

    /** A contract in progress: seller S and buyer B, both signed on the e-sign page, approved by the operator. */
    fun inProgress(tag: String): Pair<Long, UserInfo> {
        orgUser("13800000${tag}1", "服务社$tag")
        val p = product("深松服务$tag")
        val buyer = orgUser("13800000${tag}2", "村集体$tag")
        val c = order(p, buyer.phone!!)
        repeat(2) { URL(server.baseUrl() + "standin/esign/done?contractId=$c").readBytes() }
        server.audit("contract", c, true, "")
        return c to buyer
    }

    /** Row [i] of [list], scrolled into view. */
    fun rowAt(list: androidx.recyclerview.widget.RecyclerView, i: Int): android.view.View {
        list.scrollToPosition(i)
        AppTestSupport.idle()
        return (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildAdapterPosition(it) == i }
    }

    fun row(table: String, id: Long): JsonObject = server.table(table).first { it.get("id").asLong == id }

    /** Opens [fragment] the way CommonJumpActivity.startFragment does. */
    fun host(fragment: BaseFragment<*>): CommonJumpActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonJumpActivity::class.java)
            .putExtra(BaseActivity.EXTRA_START_FRAGMENT, fragment.javaClass.name)
            .putExtra(BaseActivity.EXTRA_START_ARGUMENTS, fragment.arguments ?: Bundle())
        return Robolectric.buildActivity(CommonJumpActivity::class.java, intent).setup().get().also { AppTestSupport.idle() }
    }
}
