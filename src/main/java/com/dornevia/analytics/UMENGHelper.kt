/*
 * Wraps the Umeng analytics SDK in one stateless object. Start-up calls configure the SDK, and the
 * other methods forward events, page views, sign-in state and preset properties to MobclickAgent.
 * initUMENGSDK first tags the SDK with a wrapper type through reflection, then initialises it with
 * logging off and automatic page collection. Every trackEvent overload catches any Throwable, so a
 * failed event is dropped and never reaches the caller. The preset-property, profile and page
 * methods let SDK exceptions propagate.
 */
package com.dornevia.analytics

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.lang.reflect.InvocationTargetException
import org.json.JSONObject

object UMENGHelper {
    /**
     * 40 seconds in milliseconds: 40 * 1000 = 40000.
     */
    const val SESSION_GAP = 40 * 1000L

    /**
     * Takes the same app key and channel that initUMENGSDK later passes to UMConfigure.init.
     */
    fun preInitSDK(app: Application, umengAppKey: String, channelID: String) {
        UMConfigure.preInit(app, umengAppKey, channelID)
    }

    fun initUMENGSDK(app: Application, umengAppKey: String, channelID: String) {
        // Runs before UMConfigure.init so the wrapper type and version are already set when the
        // SDK initialises.
        initRN("react-native", "2.0")
        UMConfigure.init(
            app,
            umengAppKey,
            channelID,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    fun trackAppInstall() {
    }

    /**
     * Looks up setWraperType(String, String) on UMConfigure by name and invokes it as a static
     * method. Only the four listed reflection exceptions are caught and printed; anything else
     * propagates out of initUMENGSDK.
     */
    private fun initRN(wrapperType: String, wrapperVersion: String) {
        try {
            val clazz = Class.forName("com.umeng.commonsdk.UMConfigure")//获取类java.lang.Class 对象
            val method =
                clazz.getDeclaredMethod(
                    "setWraperType",
                    String::class.java,
                    String::class.java
                )
            // Allows the call even when the method is not public.
            method.isAccessible = true
            // 静态方法，反射调用时不需要实例
            method.invoke(null, wrapperType, wrapperVersion)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    fun checkPermissionAndTagUniqueInstalled() {
        // Requests the phone-state permission at runtime; request() shows the prompt only after
        // the callback is attached.
        PermissionUtils.permission("android.permission.READ_PHONE_STATE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                }

                override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                }
            })
            .request()
    }

    fun trackEvent(app: Application, eventId: String) {
        try {
            MobclickAgent.onEvent(app, eventId)
        } catch (e: Throwable) {
        }
    }

    fun trackEvent(app: Application, eventId: String, label: String) {
        try {
            MobclickAgent.onEvent(app, eventId, label)
        } catch (e: Throwable) {
        }
    }

    /**
     * Round-trips the JSONObject through its string form into a HashMap, so onEventObject receives
     * a Map. Null data sends nothing, and a failed conversion is swallowed by the catch.
     */
    fun trackEvent(app: Application, eventName: String, data: JSONObject?) {
        try {
            if (data != null) {
                val jsonData = data.toString()
                val map = GsonUtils.fromJson<HashMap<String, Any>>(
                    jsonData,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                ) as HashMap<String, Any>
                MobclickAgent.onEventObject(app, eventName, map)
            }
        } catch (e: Throwable) {
        }
    }

    fun trackEvent(app: Application, eventName: String, data: Map<String, Any>?) {
        try {
            if (data != null) {
                MobclickAgent.onEventObject(app, eventName, data)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Sends a numeric value together with string-only attributes. With null data, neither the
     * event nor its value is sent.
     */
    fun trackEvent(app: Application, eventName: String, data: Map<String, String>?, value: Int) {
        try {
            if (data != null) {
                MobclickAgent.onEventValue(app, eventName, data, value)
            }
        } catch (e: Throwable) {
        }
    }

    fun registerPreProperties(app: Application, json: JSONObject) {
        MobclickAgent.registerPreProperties(app, json)
    }

    fun unregisterPreProperty(app: Application, propertyName: String) {
        MobclickAgent.unregisterPreProperty(app, propertyName)
    }

    /**
     * Returns the SDK's current preset properties as their toString text.
     */
    fun getPreProperties(app: Application): String {
        return MobclickAgent.getPreProperties(app).toString()
    }

    fun clearPreProperties(app: Application) {
        MobclickAgent.clearPreProperties(app)
    }

    fun setFirstLaunchEvent(app: Application, list: List<String>) {
        MobclickAgent.setFirstLaunchEvent(app, list)
    }

    /**
     * An empty provider selects the single-argument sign-in, so onProfileSignIn("", "u1") becomes
     * MobclickAgent.onProfileSignIn("u1").
     */
    fun onProfileSignIn(provider: String, puid: String) {
        if (!TextUtils.isEmpty(provider)) {
            MobclickAgent.onProfileSignIn(provider, puid)
        } else {
            MobclickAgent.onProfileSignIn(puid)
        }
    }

    fun onProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }

    fun onPageEnd(pageName: String) {
        MobclickAgent.onPageEnd(pageName)
    }

    /**
     * Pair with onPageEnd using the same pageName string.
     */
    fun onPageStart(pageName: String) {
        MobclickAgent.onPageStart(pageName)
    }

}
