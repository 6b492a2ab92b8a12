package com.baidu.swan.apps.adaptation.interfaces;

import android.app.Application;

import java.util.Map;

import org.json.JSONObject;

/**
 * IUbc
 *
 */
public interface IUbcStat {

    void initUbc(Application application);

    /**
     * 开始记录一个UBC流程
     *
     * @param flowId 一个 UBC flow id
     * @return 宿主 返回flow对象，是个单例，仅仅对应一个flow
     */
    Object beginFlow(String flowId);

    /**
     * 如果获取的flow对象时非法的的就直接丢弃
     *
     * @param flow flow
     */
    void cancelFlow(Object flow);

    /**
     * 结束一个flow的记录
     *
     * @param flow flow
     */
    void endFlow(Object flow);

    /**
     * 加入一个UBC事件
     *
     * @param flow     flow
     * @param eventId  eventId
     * @param eventMsg json格式字符 msg
     */
    void flowAddEvent(Object flow, String eventId, String eventMsg);

    /**
     * Takes the opaque flow object from beginFlow, like the other flow methods here.
     */
    void flowSetValueWithDuration(Object flow, String value);

    void flowAddEventWithDate(Object flow, String eventId, String eventMsg, long delta);

    /**
     * 是否开启了Ubc
     *
     * @return true 开启了ubc
     */
    boolean isUbcEnable();

    /**
     * 直接写一条String类型数据的ubc到ubc的consumer中
     *
     * @param id id
     * @param ext ext 内容
     */
    void recordUbcEvent(String id, String ext);

    /**
     * 直接写一条Json类型数据的ubc到ubc的consumer中
     *
     * @param id         id
     * @param jsonObject jsonObject
     */
    void recordUbcEvent(String id, JSONObject jsonObject);

    /**
     * Third overload of recordUbcEvent. A call passing a bare null as the second argument matches
     * the String, JSONObject and Map versions at once, so it will not compile without a cast.
     */
    void recordUbcEvent(String id, Map<String, String> ubcData);

    void setUbcConfigData(JSONObject data);

}
