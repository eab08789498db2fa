/*
 * Sets up analytics and install attribution behind one singleton that the rest of the app calls.
 * preInit stores the Application and the keys in lateinit fields. init and enableAnalyticDataTrack
 * then pass those stored values to UMENGHelper, and enableAnalyticDataTrack also starts
 * OpenInstall. Every other method forwards straight to UMENGHelper, most of them with the stored
 * Application. preInit must therefore run first, or reading an unset lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.dornevia.analytics

import android.app.Application

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.model.AppData

import org.json.JSONObject

object AnalyticsManager{
    /**
     * Assigned only in preInit and read by init and enableAnalyticDataTrack, so both of those
     * throw if called before preInit.
     */
    private lateinit var channelID:String
    private lateinit var umeng_key:String
    private lateinit var apmInsightId:String
    const val ANALYSIS_TAG = "ANALYSIS_TAG"
    lateinit var app: Application

    fun preInit(app: Application, umengKey:String,channelID:String,apmInsightId:String){
        this.app = app
        this.channelID = channelID
        this.umeng_key = umengKey
        this.apmInsightId = apmInsightId
    }

    fun init(){
        UMENGHelper.preInitSDK(app,this.umeng_key,this.channelID)
    }

    /**
     * init only passes the key and channel to preInitSDK. This method runs initUMENGSDK, then the
     * permission and unique-install check, then OpenInstall.init, in that order.
     */
    fun enableAnalyticDataTrack(){
        LogUtils.i(ANALYSIS_TAG, "enableAnalyticDataUpload")
        UMENGHelper.initUMENGSDK(app,this.umeng_key,this.channelID)
        UMENGHelper.checkPermissionAndTagUniqueInstalled()
        OpenInstall.init(app)
    }

    fun showInstallDialog(data: AppData, title: String = "OpenInstall") {
        // Attaches to whatever activity ActivityUtils reports as on top. Because
        // setCanceledOnTouchOutside(false), a tap outside does not close it; the 确定 button just
        // dismisses it.
        val builder = AlertDialog.Builder(ActivityUtils.getTopActivity())
        builder.setTitle(title)
        // The fixed text and data's toString are joined first, and trimIndent then runs over the
        // whole message, dropping blank first and last lines and indentation common to all lines.
        builder.setMessage(("我是来自那个集成了 openinstall JS SDK 页面的安装，请根据你的需求将我计入统计数据或是根据贵公司App的业务流程处理（如免填邀请码建立邀请关系、自动加好友、自动进入某个群组或房间等\n" + data).trimIndent())
        builder.setPositiveButton("确定") { dialog, which -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun showWakeUpDialog(data: AppData, title: String = "OpenInstall") {
        val builder = AlertDialog.Builder(ActivityUtils.getTopActivity())
        builder.setTitle(title)
        builder.setMessage("这是App被拉起获取的数据\n$data")
        builder.setPositiveButton("确定") { dialog, which -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * A call such as trackEvent("id") resolves here rather than to the JSONObject overload,
     * because Kotlin prefers the candidate that needs no default argument.
     */
    fun trackEvent(eventId: String){
        UMENGHelper.trackEvent(app,eventId)
    }

    fun trackEvent(eventId: String, label: String) {
        UMENGHelper.trackEvent(app,eventId,label)
    }

    fun trackEvent(eventName: String, data: JSONObject? = null) {
        UMENGHelper.trackEvent(app,eventName,data);
    }

    fun trackEvent(eventId: String, event: Map<String, Any>) {
        UMENGHelper.trackEvent(app,eventId,event)
    }


    /**
     * Unlike the Map<String, Any> overload, map values must be String, and count is passed on to
     * UMENGHelper.trackEvent.
     */
    fun trackEventWithCount(eventId: String, event: Map<String, String>,count:Int) {
        UMENGHelper.trackEvent(app,eventId,event,count)
    }

    fun registerPreProperties(json: JSONObject) {
        UMENGHelper.registerPreProperties(app, json)
    }

    fun unregisterPreProperty(propertyName: String) {
        UMENGHelper.unregisterPreProperty(app, propertyName)
    }

    fun getPreProperties(): String { //获取预置属性 properties
        return UMENGHelper.getPreProperties(app).toString()
    }

    fun clearPreProperties() {
        UMENGHelper.clearPreProperties(app)
    }

    fun setFirstLaunchEvent(
        list: List<String>
    ) {
        UMENGHelper.setFirstLaunchEvent(app,list)
    }


    /**
     * 用户登录的时候设置登录ID
     * @param provider : 用于标识用户账号的来源或渠道，例如 wechat 等
     * @param puid : 用于标识用户的唯一 ID
     */
    fun onProfileSignIn(
        provider: String, puid: String
    ) {
        UMENGHelper.onProfileSignIn(provider,puid)
    }

    fun onProfileSignOff(){
        UMENGHelper.onProfileSignOff()
    }

    //统计页面(手动)：
    fun onPageEnd(pageName: String) {
        UMENGHelper.onPageEnd(pageName)
    }

    fun onPageStart(pageName: String) {
        UMENGHelper.onPageStart(pageName)
    }

}
