/*
 * Collects device identifiers from the Umeng common SDK at init and caches them, with MD5 hashes,
 * in process-wide fields. The getters return them with null mapped to an empty string. The OAID
 * arrives through a callback while the other identifiers are read synchronously, so the two paths
 * can finish in either order.
 */
package com.dornevia.device

import android.app.Application
import android.text.TextUtils
import com.dornevia.device.util.MD5Utils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.config.FieldManager
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.umeng.commonsdk.statistics.common.a

object DeviceManager {
    private var deviceId = ""
    private var oaid : String? = null
    private var imei : String? = null
    private var mac : String? = null
    private var adid : String? = null
    private var serialNo : String? = null
    private var idfa : String? = null

    private var oaid_md5 : String? = null
    private var imei_md5 : String? = null
    private var mac_md5 : String? = null
    private var adid_md5 : String? = null
    private var serialNo_md5 : String? = null
    private var idfa_md5 : String? = null

    private fun getDeviceId(): String{
        return deviceId
    }

    fun init(app: Application){
        // If this callback has not fired by the time initOthers runs, oaid_md5 is first hashed
        // from an empty string. It is overwritten here once a non-empty OAID arrives.
        UMConfigure.getOaid(app){ oaid ->
            handleOaid(oaid)
        }
        initOthers(app)
    }

    private fun handleOaid(oaid: String?) {
        // A null or empty OAID is ignored, and whatever was stored before is kept.
        if (!TextUtils.isEmpty(oaid)){
            this.oaid = oaid
            oaid_md5 = MD5Utils.encrypt(oaid!!.toByteArray())
        }
    }

    private fun initOthers(app: Application) {
        // A throw at any step leaves that field and every later one at its previous value.
        try {
            deviceId = DeviceConfig.getDeviceIdForGeneral(app)
            mac = DeviceConfig.getMac(app)
            mac_md5 = MD5Utils.encrypt((mac?: "").toByteArray())
            // Falls back to getImeiNew when getImei returns null or empty.
            imei = if (TextUtils.isEmpty(DeviceConfig.getImei(app))) DeviceConfig.getImeiNew(app) else DeviceConfig.getImei(app)
            imei_md5 = MD5Utils.encrypt((imei?: "").toByteArray())
            adid = DeviceConfig.getAndroidId(app)
            oaid_md5 = MD5Utils.encrypt((oaid?: "").toByteArray())
            serialNo = DeviceConfig.getSerial()
            serialNo_md5 = MD5Utils.encrypt((serialNo?: "").toByteArray())
            idfa = getIdfa(app)
            idfa_md5 = MD5Utils.encrypt((idfa?: "").toByteArray())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun getIdfa(app: Application): String? {
        var idfa: String?
        try {
            // Gated by the header_tracking_idfa field switch; when that is disallowed, or on any
            // throw, the result is an empty string.
            idfa = if (FieldManager.allow("header_tracking_idfa")) {
                a.a(app)
            } else ""
        } catch (t: Throwable) {
            idfa =  ""
        }
        return idfa
    }

    fun getOAID(): String{
        return oaid?: ""
    }

    fun getIMEI(): String{
        return imei?: ""
    }

    fun getMAC(): String{
        return mac?: ""
    }

    fun getADID(): String{
        return adid?: ""
    }

    fun getDeviceUniqueId(): String{
        return getDeviceId()
    }

    /**
     * Renames the Java getter so it does not clash with the JVM signature of the
     * getDeviceUniqueId() function.
     */
    @get:JvmName("deviceUniqueId")
    val deviceUniqueId get() = getDeviceUniqueId()
}
