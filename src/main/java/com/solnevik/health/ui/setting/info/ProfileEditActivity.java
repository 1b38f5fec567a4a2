/*
 * Shows the signed-in user's profile and lets the user edit avatar, nickname, gender, birthday and
 * location, then saves it in one request. `loadUserInfo` fills the labels from the session user,
 * or from a blank `User`, and keeps that object in `profileUser`. `loadProvinces` loads the
 * province/city tree from prefs or the server, then tries to fill an empty location from the
 * device. Picker and editor results update labels, `profileUser`, or `cityId`/`provinceId`.
 * `saveProfile` builds a new `User` from those sources, sends it, and finishes on success.
 */
package com.solnevik.health.ui.setting.info;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.permission.PermissionCallback;
import com.solnevik.health.R;
import com.solnevik.health.databinding.ActivityProfileEditBinding;
import com.solnevik.health.arch.user.UserApiService;
import com.solnevik.health.arch.user.UserViewModel;
import com.solnevik.health.models.UploadModel;
import com.solnevik.health.models.User;
import com.solnevik.health.utils.LocationHelper;
import com.solnevik.health.utils.user.UserSession;
import com.solnevik.health.utils.constants.Gender;
import com.solnevik.health.utils.AppPrefs;
import com.solnevik.health.utils.helper.IDataCallBack;
import com.solnevik.health.utils.upload.UploadHelper;
import com.solnevik.health.utils.crash.CrashReporter;
import com.solnevik.health.widgets.dialog.GenderPicker;
import com.solnevik.health.widgets.dialog.PhotoPicker;
import com.solnevik.imageloader.ImageLoaderUtil;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.log.Logger;
import com.selmerix.core.arch.BaseBindingActivity;
import com.selmerix.http.RetrofitManager;
import com.selmerix.http.arch.ApiObserver;
import com.selmerix.http.arch.ViewModelExtentionKt;
import com.selmerix.http.bean.BaseResponse;
import com.selmerix.util.ToastUtils;
import com.selmerix.util.date.DateFormatter;
import com.selmerix.util.picker.AddressPicker;
import com.selmerix.util.picker.DatePicker;
import com.selmerix.util.JsonUtils;
import com.selmerix.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 个人资料编辑
 */
@Page(titleRes = R.string.activity_info_title)
public class ProfileEditActivity extends BaseBindingActivity<ActivityProfileEditBinding> {


    /**
     * `onActivityResult` matches this code to pick out the nickname editor's result.
     */
    private static final int REQUEST_CODE_INFO_EDIT = 4001;

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, ProfileEditActivity.class);
        context.startActivity(intent);
    }

    private PhotoPicker imagePicker = null;
    private GenderPicker genderPicker = null;
    private UserViewModel userViewModel;
    /** The user shown: the session's, or a blank one while the session has none. Edits go to it. */
    private User profileUser;

    @Override
    protected void initWidgets(View root) {
        super.initWidgets(root);
        // This activity is set as the layout binding's profile variable.
        mBinding.setProfile(this);
        genderPicker = new GenderPicker(getActivityContext());
        imagePicker = new PhotoPicker(getActivityContext());
        userViewModel = ViewModelExtentionKt.getViewModel(this, UserViewModel.class);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    protected boolean checkData(Bundle args) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        imagePicker.dispatchCreate(savedInstanceState);
        // User info is loaded before provinces, so a stored city is already in `locationTv` when
        // `requestLocation` runs and the device location is then skipped.
        loadUserInfo();
        loadProvinces();
    }

    private void loadUserInfo() {
        User user;
        if (UserSession.getCurrentUser() == null) {
            user = new User();
        } else {
            user = UserSession.getCurrentUser();
        }
        profileUser = user;
        loadAvatar(user.getHeadPortraitUrl());
        String defaultNickname = getString(R.string.app_name_main);
        // An empty nickname shows the app name, and that label is what `openNicknameEdit` passes
        // to the editor.
        String nickName = (!TextUtils.isEmpty(user.getNickName())) ? user.getNickName() : defaultNickname;
        mBinding.nickNameTv.setText(nickName);
        mBinding.genderTv.setText(Gender.fromCode(user.getSex()).getLabel());
        // A birthday of 0 is treated as unset and shows today's date. Because `saveProfile` parses
        // this label, saving without picking a date sends today's date.
        mBinding.birthTv.setText(DateFormatter.format(user.getBirthday() == 0 ? System.currentTimeMillis() : user.getBirthday(), "yyyy-MM-dd"));
        // The ids are copied only with a city name; otherwise they stay 0 unless `matchAddress`
        // sets them.
        if (!TextUtils.isEmpty(user.getCity())) {
            mBinding.locationTv.setText(user.getCity());
            cityId = user.getCityId();
            provinceId = user.getProvinceId();
        }
    }

    private void requestLocation() {
        String locationText = mBinding.locationTv.getText().toString();
        // An empty label means neither the user's city nor an earlier match has set a location
        // yet.
        if (!TextUtils.isEmpty(locationText)) { //已有位置信息
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put(Manifest.permission.ACCESS_FINE_LOCATION, getString(R.string.permissions_denied_location, getString(R.string.app_name_main)));
        getPermissionHelper().request(map, new PermissionCallback() {
            @Override
            public void onGranted() {
                // The location string is split on commas, and the first two parts are matched as
                // province and city; a string with fewer than two parts is ignored.
                new LocationHelper(getActivity(), getLifecycle(), location -> {
                    String[] sList = location.split(",");
                    if (sList.length > 1) {
                        matchAddress(sList[0], sList[1]);
                    }
                });
            }

            @Override
            public void onDenied(String permission, String reason) {
                super.onDenied(permission, reason);
                ToastUtils.show(getActivity(), reason);
            }
        });

    }

    private void loadAvatar(String avatarUrl) {
        // Loading is posted to the UI thread, so the upload callback can call this method too.
        UiThreadUtils.runOnUiThread(() -> ImageLoaderUtil.getInstance().with(getActivity()).load(avatarUrl)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(mBinding.headImage));
    }


    public void openImagePicker() {
        //头像选择器 ！
        imagePicker.showPicker(new IDataCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                handleImageReady(data);
            }
        });
    }

    private void handleImageReady(String path) {
        if (path == null) return;
        Logger.d("onImageReady: " + path);
        uploadAvatar(path);
    }

    private void uploadAvatar(String path) {
        setLoadingText(R.string.upload_head_msg);
        // An upload runs in two steps: first an upload token is fetched, then `UploadHelper` sends
        // the file using that token.
        userViewModel.getUploadToken()
                .subscribe(new ApiObserver() {

                    @Override
                    public void onSuccess(@NonNull Object data) {
                        handleResponse((BaseResponse<UploadModel>) data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        UiThreadUtils.runOnUiThread(() -> showLoading());
                    }

                    public void handleResponse(@NonNull BaseResponse<UploadModel> baseResponse) {

                        UploadHelper.getInstance().upload(path, baseResponse.getData().getToken(), new UploadHelper.UploadCallback() {
                            @Override
                            public void onFailure(int generateCode) {
                                UiThreadUtils.runOnUiThread(() -> hideLoading());
                                //上传出错
                                CrashReporter.getInstance().reportMessage("[Upload Head generateCode]" + generateCode);
                            }

                            @Override
                            public void onSuccess(String key) {
                                // The public URL is the domain from the token response followed by
                                // the returned key, so domain "d/" and key "k" give "d/k".
                                String avatarUrl = baseResponse.getData().getDomain() + key;
                                // The new avatar only reaches the shown (session) user here. It is
                                // sent to the server only when the profile is saved.
                                profileUser.setHeadPortraitUrl(avatarUrl);
                                loadAvatar(avatarUrl);
                                UiThreadUtils.runOnUiThread(() -> hideLoading());
                            }
                        });
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        UiThreadUtils.runOnUiThread(() -> hideLoading());
                        // The error message is shown when present, otherwise a generic
                        // upload-failure string.
                        ToastUtils.show(getActivity(), TextUtils.isEmpty(e.getMessage()) ? getString(R.string.profile_upload_avatar_fail) : e.getMessage());
                    }

                });
    }

    /**
     * Avatar and nickname are taken from the shown (session) user, where upload and nickname edits
     * already put them. Gender and birthday are read back from their labels, so those labels must stay in the
     * formats Gender and the parse pattern accept.
     */
    private void saveProfile() {
        setLoadingText(R.string.loading_msg);
        showLoading();
        // A fresh `User` carries only the fields set below, not a copy of the session user.
        User user = new User();
        user.setHeadPortraitUrl(profileUser.getHeadPortraitUrl());
        // The gender label is mapped back to its code, so it must be a label `Gender` knows.
        user.setSex(Gender.codeFromLabel(mBinding.genderTv.getText().toString()));
        user.setNickName(profileUser.getNickName());
        // Dates written by `openDatePicker` are year-month-day joined by "-", which fits this
        // pattern.
        user.setBirthday(DateFormatter.parse(mBinding.birthTv.getText().toString(), "yyyy-MM-dd").getTime());
        // The ids are still 0 if no stored city or match ever set them.
        user.setCityId(cityId);
        user.setProvinceId(provinceId);
        userViewModel.editUserInfo(user).subscribe(new ApiObserver() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleResponse((BaseResponse<String>) data);
            }

            public void handleResponse(@NonNull BaseResponse<String> baseResponse) {
                ToastUtils.show(getActivity(), R.string.profile_upload_user_info_success);
                // The activity closes only on success; `onComplete` hides the loading view.
                finish();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                ToastUtils.show(getActivity(), R.string.profile_upload_user_info_fail);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                UiThreadUtils.runOnUiThread(() -> hideLoading());

            }

        });
    }

    private void loadProvinces() {
        // The province list is cached as JSON in prefs; when the cache is empty it is fetched from
        // the server and then stored.
        String cityString = AppPrefs.getInstance().getProfileCites();
        Log.e(TAG, "cityString--->" + cityString);
        if (!TextUtils.isEmpty(cityString)) {
            // The cached list is appended to `provinces`, while the server path below replaces the
            // list instead.
            provinces.addAll(JsonUtils.fromJson(cityString, new TypeToken<List<AddressPicker.Province>>() {
            }));
            requestLocation();
        } else {
            RetrofitManager.getService(UserApiService.class).getCitys().subscribe(new ApiObserver(true) {

                @Override
                public void onSuccess(@NonNull Object o) {
                    handleResponse((BaseResponse<ArrayList<AddressPicker.Province>>) o);
                }

                public void handleResponse(@NonNull BaseResponse<ArrayList<AddressPicker.Province>> baseResponse) {
                    provinces = baseResponse.getData();
                    String s = JsonUtils.toJson(baseResponse.getData());
                    AppPrefs.getInstance().setProfileCites(s);
                    // The location request waits until provinces are loaded, because
                    // `matchAddress` searches that list.
                    requestLocation();
                }
            });
        }
    }

    public void openNicknameEdit() {
        // The editor starts from the current label with a 16-unit limit.
        InfoEditActivity.start(this,
                getString(R.string.activity_info_edit_title),
                mBinding.nickNameTv.getText().toString(),
                16,
                REQUEST_CODE_INFO_EDIT);
    }

    public void openGenderPicker() {
        // The initial selection comes from the session user's sex, not from the label, so a gender
        // picked earlier is not preselected when the dialog reopens.
        String label = Gender.fromCode((UserSession.getCurrentUser() == null ? new User() : UserSession.getCurrentUser()).getSex()).getLabel();
        genderPicker.showDialog(label, gender -> mBinding.genderTv.setText(gender.getLabel()));
    }

    public void openDatePicker() {
        DatePicker picker = new DatePicker(this);
        // Years run from 1970 to 2019, with the picker starting at 1989, month 4.
        picker.setRange(1970, 2019);
        picker.setSelectedItem(1989, 4);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String birth = year + "-" + month + "-" + day;
                mBinding.birthTv.setText(birth);
            }
        });
        picker.show();
    }

    private ArrayList<AddressPicker.Province> provinces = new ArrayList<>();

    public void openAddressPicker() {
        // Nothing opens until the province list has loaded.
        if (provinces.isEmpty()) {
            return;
        }
        AddressPicker picker = new AddressPicker(getActivity(), provinces);
        picker.setHideCounty(true);
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(String province, String city, String county) {
                if (city == null || province == null) {
                    return;
                }
                matchAddress(province, city);
            }
        });
        picker.show();
    }

    private void matchAddress(String province, String city) {
        // Matching runs on a computation thread. A province passes when its name equals, or is
        // contained in, the given text, so "Hebei Province" matches "Hebei". Its cities are then
        // tested the same way, and each passing item overwrites `provinceId` or `cityId`, so the
        // last match wins.
        Observable.from(provinces)
                .subscribeOn(Schedulers.computation())
                .filter(level -> {
                    if (province.equals(level.getAreaName()) || province.contains(level.getAreaName())) {
                        provinceId = level.ProvinceId;
                        return true;
                    }
                    return false;
                })
                .flatMap(level -> Observable.from(level.getCities()))
                .filter(level -> {
                    if (city.equals(level.getAreaName()) || city.contains(level.getAreaName())) {
                        cityId = level.CityId;
                        return true;
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(matched -> {
                    // The label uses the strings passed in, not the matched area names, and is set
                    // once for each matching city.
                    mBinding.locationTv.setText(getString(R.string.desire_label_label, province, city));
                }, Throwable::printStackTrace);
    }

    /**
     * 市id
     */
    private int cityId;
    /**
     * 省id
     */
    private int provinceId;

    /**
     * The name goes into both the label and `profileUser`, because `saveProfile` reads the
     * nickname from `profileUser`.
     */
    private void setNickname(String name) {
        mBinding.nickNameTv.setText(name);
        profileUser.setNickName(name);
    }

    private static final String TAG = ProfileEditActivity.class.getSimpleName();

    @Override
    public int requestMenuId() {
        return R.menu.menu_my_info_edit;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_info_save) {
            saveProfile();
            return true;
        }
        return super.onMenuItemClick(item);
    }

    /**
     * Picker state is saved here and restored in setViewData, so a pending photo survives the
     * activity being recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        imagePicker.dispatchSaveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the photo picker first, and only `RESULT_OK` results are handled
        // here.
        imagePicker.dispatchActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_INFO_EDIT: {
                // The result can be an empty string, which the nickname editor allows when the
                // session user already has a nickname.
                String result = data.getStringExtra(InfoEditActivity.RESULT_KEY);
                setNickname(result);
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the photo picker.
        imagePicker.handlePermissionResult(requestCode, permissions, grantResults);
    }
}
