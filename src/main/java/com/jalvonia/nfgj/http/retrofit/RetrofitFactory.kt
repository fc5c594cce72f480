/*
 * Builds one shared OkHttp client and Retrofit service, and provides pipelines that turn API
 * results into a `BaseResponse` instead of an error. Each request passes through the header
 * interceptor and then the logging interceptor. The coroutine `transform` throws an unsuccessful
 * response as `ServerException`. Its `catch` then converts that, or any transport error, into a
 * response carrying a status and message. A 401 clears the session and opens the login screen;
 * other errors show a toast when asked. The `ApiFlowable` path does the same check on the io
 * scheduler and recovers errors through `dealError`.
 */
package com.jalvonia.nfgj.http.retrofit

import android.content.Intent
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.http.bean.ErrorException
import com.jalvonia.nfgj.http.server.RetrofitService
import com.jalvonia.nfgj.ui.bean.BaseResponse
import com.jalvonia.nfgj.ui.fragment.login.LoginActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiFlowable
import unnamed.ApiPublisher
import unnamed.ApiTransformer
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.DebugConfig
import unnamed.ErrorHelper
import unnamed.FileUrlHelper
import unnamed.SchedulerProvider
import unnamed.ServerException
import unnamed.LoginSession
import unnamed.ToastUtil
import java.util.concurrent.TimeUnit

object RetrofitFactory {
    private const val TIMEOUT = 10L
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
             val url = chain.request().url().toString()
            // Added before the logging interceptor, so the logger sees these headers; that is why
            // `social_token` is redacted there.
            val builder = addHeader(chain, url)
            // `addHeader` as shown always returns a builder, so the `!!` does not throw.
            chain.proceed(builder!!.build())
        }
        // Bodies go to the log in debug builds only, and the token header never does.
        .addInterceptor(HttpLoggingInterceptor().setLevel(
            if (DebugConfig.isDebugBuild(false)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        ).apply { redactHeader("social_token") })
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS).build()

    /**
     * The object initialises fields in declaration order, so `httpClient` exists here, and
     * `FileUrlHelper.baseUrl()` is read only once, at first access.
     */
    private var retrofitService: RetrofitService = Retrofit.Builder()
        .baseUrl(FileUrlHelper.baseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClient)
        .build().create(RetrofitService::class.java)

    /**
     * Status starts at `Integer.MIN_VALUE`, and only a `ServerException` replaces it. Other errors
     * keep that marker and get just a message. If the mapping itself throws, the partly filled
     * response is still returned.
     */
    private fun <T> dealError(e: Throwable): BaseResponse<T>? {
        val respInfo = BaseResponse<T>()
        respInfo.setStatus(Integer.MIN_VALUE)
        try {
            "dealError e=$e"

            if (e is ServerException) {
                respInfo.setStatus(e.code)
                respInfo.setMessage(e.msg)
            } else {
                val ex: ErrorException = ErrorHelper.getErrorException(e)
                respInfo.setMessage(ex.error)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return respInfo
    }

    /**
     * A response whose `isSuccess` is false becomes an error carrying its own status and message,
     * so a later `onErrorReturn` can rebuild it.
     */
    private fun <T> transformCheck(flowable: ApiFlowable<BaseResponse<T>>): ApiFlowable<BaseResponse<T>>? {
        return flowable.subscribeOn(SchedulerProvider.io()).flatMap( { b ->
            if (b.isSuccess) {
                ApiFlowable.just(b)
            } else ApiFlowable.error(ServerException(b.status, b.message))
        })
    }

    /**
     * Works on a copy of the request, and the bearer token is read from `LoginSession` on every
     * call, so a new token applies to the next request.
     */
    fun addHeader(chain: Interceptor.Chain, url: String): Request.Builder? {
        val builder = chain.request().newBuilder()
        builder.addHeader("social_token", "Bearer " + LoginSession.instance().token())
        builder.addHeader("Accept", "application/json")
        builder.addHeader("Content-Type", "application/json; charset=UTF-8")
        builder.addHeader("platform-type", "1")

        return builder
    }

    fun get(): RetrofitService {
        return retrofitService
    }

    /**
     * 校验返回结果，出错时转为错误响应，并按需提示错误信息
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> transform(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        showErrorMessage: Boolean = false
    ): (Flow<BaseResponse<T>>) -> Flow<BaseResponse<T>> = { flow ->
        flow
            .flatMapConcat { response ->
                if (response.isSuccess) {

                    // Throwing here routes server-side failures into the same `catch` as network
                    // errors.
                    flowOf(response)
                } else
                    throw ServerException(response.status, response.message)
            }
            .catch { e ->
                val response = BaseResponse<T>()
                // Stays `Integer.MIN_VALUE` for non-server errors unless the message reveals a
                // 401.
                response.status = Integer.MIN_VALUE
                try {
                    AppLogger.error("zctj.api", "dealError e=$e")
                    if (e is ServerException) {
                        response.status = e.code
                        response.message = e.msg

                    } else {
                        val ex = ErrorHelper.getErrorException(e)
                        if (ex != null) {
                            response.message = ex.error
                            // For example, an error whose converted text contains "401" gets
                            // status 401 and takes the same logout path as a `ServerException`
                            // with code 401.
                            if (ex.error.contains("401")) {
                                response.status = 401
                            }
                        } else {
                            response.message = "接口请求错误"
                        }
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }

                if (response.status == 401) {
                    // Skips the logout when the login screen is already on top, so it is not
                    // launched from itself.
                    if (AppContextHolder.topActivity().localClassName != "ui.fragment.login.LoginActivity") {
                        // Session, token, user info and the logout signal are all reset before the
                        // login screen starts.
                        LoginSession.instance().clear()
                        LoginSession.instance().saveToken("")
                        GlobalVars.userInfo = null
                        GlobalVars.logoutSuccess.postValue(true)
                        AppContextHolder.topActivity().startActivity(Intent(AppContextHolder.topActivity(), LoginActivity::class.java))
                    }
                } else if (showErrorMessage) {
                    // A 401 never produces a toast, because the login screen is shown instead.
                    ToastUtil.show(response.message)
                }
                // Emitting from `catch` ends the flow with one response, so collectors never
                // receive the exception.
                emit(response)
            }
            .flowOn(dispatcher)
    }

    /**
     * 检测返回结果，不抛出错误
     */
    fun <T> transformCheckNoError(): ApiTransformer<BaseResponse<T>, BaseResponse<T>>? {
        // Subscribers get failures as a `BaseResponse` from `dealError`, not as an error signal.
        return ApiTransformer { flowable -> checkThenRecover(flowable) }
    }

    private fun <T> errorToResponse(throwable: Throwable): BaseResponse<T> {
        // `dealError` as shown never returns null.
        return dealError<T>(throwable)!!
    }

    private fun <T> checkThenRecover(flowable: ApiFlowable<BaseResponse<T>>): ApiPublisher<BaseResponse<T>> {
        val tApiFlowable = transformCheck(flowable)
        // Recovery sits after the success check, so both server failures and upstream errors are
        // converted.
        return tApiFlowable!!.onErrorReturn { throwable -> errorToResponse<T>(throwable) }
    }

    /**
     * 出错时显示错误信息
     */
    @Suppress("UNCHECKED_CAST")
     fun <T> transformShowError(
         dispatcher: CoroutineDispatcher = Dispatchers.IO
     ): (Flow<BaseResponse<T>>) -> Flow<BaseResponse<T>> = transform(dispatcher, true)
}
