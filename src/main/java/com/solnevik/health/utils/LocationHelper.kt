/*
 * Looks up the device location once the lifecycle reaches ON_CREATE and hands a province-and-city
 * string to the callback. onCreated picks the best enabled provider through buildCriteria.
 * loadLastLocation tries that provider's cached fix, then one fallback provider, and
 * reverseGeocode turns the fix into text. With no cached fix it registers locationListener, whose
 * onLocationChanged feeds the same geocoding path. ON_DESTROY removes the listener and the
 * observer and clears locationManager.
 */
package com.solnevik.health.utils

import android.Manifest
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import com.solnevik.health.utils.helper.IDataCallBack
import com.selmerix.log.Logger
import java.io.IOException
import java.util.Locale

/**
 * 调取手机定位
 *
 * 支持生命周期
 */
class LocationHelper(
        private val context: Context,
        private val lifecycle: Lifecycle?,
        private val callBack: IDataCallBack<String>?) : LifecycleObserver {

    companion object {
        private const val TAG = "LocationHelper"
    }

    private var locationManager: LocationManager? = null

    /**
     * Only onLocationChanged does work; the other callbacks just log. It can fire repeatedly, so
     * the callback may receive several results until onDestroy removes the listener.
     */
    private val locationListener = object : LocationListener {

        override fun onLocationChanged(location: Location) {
            // 位置发生变化
            reverseGeocode(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Logger.log(TAG, "onStatusChanged$provider===status$status")
        }

        override fun onProviderEnabled(provider: String) {
            Logger.log(TAG, "onProviderEnabled$provider")
        }

        override fun onProviderDisabled(provider: String) {
            Logger.log(TAG, "onProviderDisabled$provider")
        }
    }

    /**
     * A newly added observer is brought up to the lifecycle's current state, so onCreated still
     * runs when the lifecycle is past ON_CREATE. With a null lifecycle nothing here starts the
     * lookup. It comes after the fields, because onCreated may then run at once and use them.
     */
    init {
        lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal fun onCreated() {

        // Set here rather than at construction, so it is null before ON_CREATE and after
        // onDestroy. The !! uses in loadLastLocation hold because it is only called right after
        // this assignment.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //构建位置查询条件
        val criteria = buildCriteria()
        //获取最佳服务对象 true-只能返回用户允许使用的定位方式
        val provider = locationManager?.getBestProvider(criteria, true)
        //获取定位
        loadLastLocation(provider)
    }

    private fun buildCriteria(): Criteria {
        val criteria = Criteria()
        //设置低耗电
        criteria.powerRequirement = Criteria.POWER_LOW
        //设置方向精度
        criteria.bearingAccuracy = Criteria.ACCURACY_MEDIUM
        //设置不要求海拔
        criteria.isAltitudeRequired = false
        //设置不要求方位
        criteria.isBearingRequired = false
        //设置高精度
        criteria.accuracy = Criteria.ACCURACY_FINE
        //设置不允许产生资费
        criteria.isCostAllowed = false
        return criteria
    }

    /**
     * 加载最新位置
     *  true-只能返回用户允许使用的定位方式，比如”设置“中提供给给用户关闭了采用移动网络辅助定位
     * @param provider
     */
    private fun loadLastLocation(provider: String?) {
        // Returns silently when neither fine nor coarse permission is granted, so the callback
        // never fires. Either one of the two is enough to go on.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return
        }
        var location: Location?

        //4。根据最佳匹配的位置提供器，得到最新的位置信息
        location = if (!TextUtils.isEmpty(provider)) locationManager?.getLastKnownLocation(provider!!) else null
        //5。如果provider获取的最新位置为空
        if (location == null) {
            //则利用GPS获取最新的位置
            location = when {
                // The fallback order is GPS, then network, then passive. Only the first enabled
                // one is asked, so a null fix from an enabled GPS does not fall through to
                // network.
                locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) ->
                    locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ->
                    locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                locationManager!!.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) ->
                    locationManager?.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                else -> null
            }
        }
        //6。如果最新的位置信息不为空，则反向地理编码，得到位置的名称信息，如果location 为空 让系统再根据 gps网络基站等信息来再次定位
        if (location == null) {
            //注册一个定位的监听器，监听位置的变化
            locationManager?.requestLocationUpdates(
                    provider ?: LocationManager.GPS_PROVIDER, //提供器 (the best enabled one)
                    3000, // 间隔
                    10f, //距离间隔
                    //p3 3秒更新一次或者 最小位移变化超过10米
                    locationListener)
            Logger.log(TAG, "获取定位失败!")
            return
        }

        //7。利用反向地理编码获取位置的名称信息
        reverseGeocode(location)

    }

    /**
     * 获取地址的名称等信息
     * @param location
     */
    private fun reverseGeocode(location: Location?) {
        //1.获取地址编码的工具类
        val geocode = Geocoder(context, Locale.CHINESE)
            //GPS 就是经纬度
        try {
            //根据经纬度，获取地址名称
            val fromLocation = geocode.getFromLocation(location!!.latitude, location.longitude, 1)
            if (fromLocation.isNullOrEmpty()) {
                Logger.log(TAG, "获取地址失败!")
                return
            }
            val address = fromLocation[0]
            val locality = address.locality
            // The text is "adminArea,locality", a province and city joined by a comma. Either part
            // prints as "null" when the address lacks it.
            var locationDesc = "${address.adminArea},$locality"
            callBack?.onSuccess(locationDesc)
            Logger.log(TAG, "====locality===>" + locality)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onDestroy() {
        // detach
        // 取消监听器
        locationManager?.removeUpdates(locationListener)
        lifecycle?.removeObserver(this)
        locationManager = null
    }

}
