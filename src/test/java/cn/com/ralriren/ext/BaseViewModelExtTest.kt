package cn.com.ralriren.ext

import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.com.ralriren.base.activity.BaseVmActivity
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.network.AppException
import cn.com.ralriren.network.BaseResponse
import cn.com.ralriren.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelExtTest {

    /** The app's envelope shape: success when code == 1. */
    private class Envelope<T>(val code: Int, val message: String, val data: T) : BaseResponse<T>() {
        override fun isSucces() = code == 1
        override fun getResponseData() = data
        override fun getResponseCode() = code
        override fun getResponseMsg() = message
    }

    private fun <T> await(liveData: MutableLiveData<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    private fun requestInto(block: suspend () -> BaseResponse<String>): ResultState<String> {
        val state = MutableLiveData<ResultState<String>>()
        BaseViewModel().request(block, state)
        return await(state)
    }

    @Test
    fun requestTurnsEnvelopesAndExceptionsIntoStates() {
        assertEquals(ResultState.Success("news"), requestInto { Envelope(1, "ok", "news") })

        val failed = requestInto { Envelope(0, "用户不存在", "") } as ResultState.Error
        assertEquals(0, failed.error.errCode)
        assertEquals("用户不存在", failed.error.errorMsg)

        val thrown = requestInto { throw AppException(7, "签名错误") } as ResultState.Error
        assertEquals("签名错误", thrown.error.errorMsg)
        val offline = requestInto { throw IOException("socket closed") } as ResultState.Error
        assertEquals("请求失败，请稍后再试", offline.error.errorMsg)
        assertEquals("socket closed", offline.error.errorLog)
    }

    @Test
    fun requestWithCallbacksCallsSuccessOrError() {
        val outcome = MutableLiveData<String>()
        val vm = BaseViewModel()
        vm.request({ Envelope(1, "ok", "data") }, { outcome.value = "success $it" }, { outcome.value = "error" })
        assertEquals("success data", await(outcome))
        outcome.value = null
        vm.request({ Envelope(-1, "未登录", "") }, { outcome.value = "success" }, { outcome.value = "error ${it.errorMsg}" })
        assertEquals("error 未登录", await(outcome))
    }

    private class RecordingActivity : BaseVmActivity<BaseViewModel>() {
        val calls = mutableListOf<String>()
        override fun initDataBind() = View(this)
        override fun initView(savedInstanceState: android.os.Bundle?) {}
        override fun showLoading(message: String) { calls += "show $message" }
        override fun dismissLoading() { calls += "dismiss" }
    }

    @Test
    fun parseStateDispatchesEachState() {
        val activity = RecordingActivity()
        val seen = activity.calls
        val onSuccess = { data: String -> seen += "success $data"; Unit }
        val onError = { e: AppException -> seen += "error ${e.errorMsg}"; Unit }
        activity.parseState(ResultState.onAppLoading("加载中"), onSuccess, onError)
        activity.parseState(ResultState.onAppSuccess("a"), onSuccess, onError)
        activity.parseState(ResultState.onAppError(AppException(2, "失败")), onSuccess, onError)
        // without an error handler an error only closes the dialog; a loading handler replaces the dialog
        activity.parseState(ResultState.onAppError<String>(AppException(2, "失败")), onSuccess)
        activity.parseState(ResultState.onAppLoading<String>("x"), onSuccess, onError) { seen += "own loading" }
        assertEquals(
            listOf("show 加载中", "dismiss", "success a", "dismiss", "error 失败", "dismiss", "own loading"),
            seen
        )
    }
}
