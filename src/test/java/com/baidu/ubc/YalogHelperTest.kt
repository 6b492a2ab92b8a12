/*
 * Registers a recording IUbcLogStore with ServiceManager before UBCController.init. It then sends
 * two events and one runtime log through YalogHelper and compares the calls the store received, in
 * order.
 */
package com.baidu.ubc

import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.pyramid.runtime.service.ServiceManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A statistics event is handed on to the registered log store; an event of a flow is not. */
@RunWith(RobolectricTestRunner::class)
class YalogHelperTest {
    @Test
    fun eventIsSavedAndForwardedToTheLogStore() {
        val got = mutableListOf<String>()
        // Each override appends one line naming the call, the id and a field read from its JSON,
        // so the final list shows which calls came and in what order.
        ServiceManager.registerService(IUbcLogStore.SERVICE_REFERENCE, object : CachedServiceFetcher<IUbcLogStore>() {
            override fun createService() = object : IUbcLogStore {
                override fun onUbcSaveToYaLog(id: String, json: String) { got += "save $id " + JSONObject(json).getString("content") }
                override fun onUbcForward(id: String, json: String) { got += "forward $id" }
                override fun onUbcExceptionToYaLog(id: String, message: String) { got += "error $id" }
                override fun onUbcRunTimeToYalog(json: String) { got += "runtime " + JSONObject(json).getString("from") }
            }
        })
        UBCController.init(RuntimeEnvironment.getApplication(), false, BizInfoData("ubc", "zhoukou", "device"))

        YalogHelper.saveUbcToYalog(EventData("1001", "click", -1))
        // The third EventData argument is 3 here and -1 for the first event; only the -1 event
        // appears in the expected list.
        YalogHelper.saveUbcToYalog(EventData("1002", "in flow", 3))
        YalogHelper.saveRuntimeLog(com.baidu.ubc.constants.EnumConstants.RunTime.INIT)
        // The expected list holds the first event saved (content "click") and then forwarded,
        // nothing for the second event, and the runtime log with from "init".
        assertEquals(listOf("save 1001 click", "forward 1001", "runtime init"), got)
    }
}
