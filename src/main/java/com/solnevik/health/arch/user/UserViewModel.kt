/*
 * Exposes UserApiService calls to the user screens. Each call registers its subscription through
 * add when it subscribes. editUserInfo flattens a User into the JSON body that the save endpoint
 * takes.
 */
package com.solnevik.health.arch.user

import android.app.Application
import com.solnevik.health.models.User
import com.solnevik.health.utils.toRequestBody
import com.selmerix.http.arch.BaseViewModel
import org.json.JSONObject

class UserViewModel(application: Application) : BaseViewModel<UserApiService>(application) {

    /**
     * Nothing is sent until a caller subscribes; doOnSubscribe then hands the Disposable to add.
     */
    fun getUserInfo() = mService.getUserInfo().doOnSubscribe { add(it) }

    fun getUploadToken() = mService.getUploadToken().doOnSubscribe { add(it) }

    /**
     * 编辑用户信息
     * @param user 用户信息
     */
    fun editUserInfo(user: User) = mService.editUserInfo(
            JSONObject().put("HeadPortraitUrl", user.headPortraitUrl)
                    .put("NickName", user.nickName)
                    .put("Sex", user.sex)
                    .put("Birthday", user.birthday)
                    .put("ProvinceId", user.provinceId)
                    .put("CityId", user.cityId)
                    .put("IsBirthdayDefaultUnixTime", if (user.birthday == 0L) 1 else 0)
                    .toRequestBody()
    ).doOnSubscribe { add(it) }
}
