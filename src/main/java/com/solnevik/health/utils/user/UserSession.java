/*
 * Keeps the signed-in user's state in static fields backed by UserPreferences: the user object as
 * JSON, plus session id, guest id and guest flag as strings. Getters prefer a non-empty in-memory
 * value and otherwise fall back to the stored one; setters update both. The user object is loaded
 * and saved on an io thread, so getCurrentUser can return null or an older user right after init
 * or setCurrentUser. Login and logout notify analytics and LoginStateManager, and logout erases
 * the four stored keys.
 */
package com.solnevik.health.utils.user;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solnevik.health.models.User;
import com.solnevik.health.models.event.HomeRefreshEvent;
import com.solnevik.talkingdata.AnalyticsTools;
import com.selmerix.core.event.EventBusHelper;
import com.selmerix.util.JsonUtils;

/**
 * [用户登录相关工具类]
 */
public class UserSession {

    private static final String TAG = "d";

    private static User currentUser;

    private static String sessionId = "";

    private static String guestId = "";

    private static String guestFlag = "";

    /**
     * Every key is prefixed with TAG, so changing TAG would leave earlier stored values
     * unreadable.
     */
    private static final String SESSION_KEY = TAG + ":Session";

    private static final String GUEST_ID_KEY = TAG + ":Guest_user_id";

    private static final String GUEST_FLAG_KEY = TAG + ":is_guest_user_tag";

    private static final String USER_INFO_KEY = TAG + ":user_info";

    private static final String MAIN_ACTIVITY = "com.solnevik.health.ui.MainActivity";


    public static void init() {
        loadUserInfo();
    }

    private static void loadUserInfo() {
        Observable.create(emitter -> {
            // When nothing is stored, currentUser keeps whatever value it already had.
            String json = UserPreferences.getInstance().getString(USER_INFO_KEY, null);
            if (json != null) {
                currentUser = JsonUtils.fromJson(json, User.class);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public static boolean isLoggedIn() {
        // getUserId falls back to the guest id, so a guest with a session also counts as logged
        // in.
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getSessionId());
    }

    public static boolean isBodyTested() {
        return getCurrentUser() != null && getCurrentUser().isBodyTested();
    }

    public static boolean isPhysiqueTested() {
        return getCurrentUser() != null && getCurrentUser().isPhysiqueTested();
    }

    public static boolean isDietTested() {
        return getCurrentUser() != null && getCurrentUser().isDietTested();
    }

    public static boolean isMale() {
        // Code 1 matches Gender.male's code; 2, -1 or any other code give false.
        return null != getCurrentUser() && getCurrentUser().getSex() == 1;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    private static void saveUser(final User user) {
        // currentUser is assigned on the io thread, not before this method returns.
        Observable.create(emitter -> {
            currentUser = user;
            UserPreferences.getInstance().putString(USER_INFO_KEY, JsonUtils.toJson(user));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public static String getUserId() {
        // Example: a user with an empty id and a stored guest id "g" yields "g"; with both empty
        // the result is "".
        String userId = "";
        if (getCurrentUser() != null) {
            userId = getCurrentUser().getId();
        }
        if (TextUtils.isEmpty(userId)) {
            userId = getGuestId();
        }
        return userId;
    }

    public static String getSessionId() {
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }
        // The stored value is not copied into the field, so each call reads preferences until
        // setSessionId runs.
        return UserPreferences.getInstance().getString(SESSION_KEY, "");
    }

    public static void setSessionId(String sessionId) {
        UserSession.sessionId = sessionId;
        UserPreferences.getInstance().putString(SESSION_KEY, sessionId);
    }

    public static String getGuestId() {
        if (!TextUtils.isEmpty(guestId)) {
            return guestId;
        }
        return UserPreferences.getInstance().getString(GUEST_ID_KEY, "");
    }

    public static void setGuestId(String guestId) {
        UserSession.guestId = guestId;
        UserPreferences.getInstance().putString(GUEST_ID_KEY, guestId);
    }

    /**
     * The cached flag is read when set in memory. Otherwise the stored flag decides. Only "1"
     * means guest.
     */
    public static boolean isGuest() {
        if (!TextUtils.isEmpty(guestFlag)) {
            return "1".equals(guestFlag);
        }
        return "1".equals(UserPreferences.getInstance().getString(GUEST_FLAG_KEY, ""));
    }

    public static void setGuestFlag(int isGuest) {
        // Example: setGuestFlag(1) stores "1" and isGuest becomes true; setGuestFlag(0) stores
        // "0", which reads as not a guest.
        UserSession.guestFlag = "" + isGuest;
        UserPreferences.getInstance().putString(GUEST_FLAG_KEY, UserSession.guestFlag);
    }

    /**
     * The session is stored before the refresh event is posted. Every screen but MainActivity
     * finishes, then MainActivity (single task) is started or brought back to the front.
     */
    public static void onLoginSuccess(Activity activity, String userId, String sessionId) {
        // Analytics and login listeners run before the new session id is stored.
        AnalyticsTools.loginIn(userId);
        LoginStateManager.getInstance().dispatch(new LoginListener());

        UserSession.setSessionId(sessionId);
        EventBusHelper.getInstance().post(new HomeRefreshEvent());

        // Named by class name, so the session does not depend on the screens; CLEAR_TOP finishes the screens above.
        activity.startActivity(new Intent().setClassName(activity, MAIN_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }

    public static void setCurrentUser(User currentUser) {
        UserSession.saveUser(currentUser);
    }

    public static void logout(Context context) {
        // A call when nobody is logged in changes nothing, so stored guest data stays.
        if (!UserSession.isLoggedIn()) {
            return;
        }
        AnalyticsTools.loginOut();
        LoginStateManager.getInstance().dispatch(new LogoutListener());

        UserPreferences.getInstance().remove(USER_INFO_KEY);
        UserPreferences.getInstance().remove(SESSION_KEY);
        UserPreferences.getInstance().remove(GUEST_ID_KEY);
        UserPreferences.getInstance().remove(GUEST_FLAG_KEY);

        // null counts as empty for TextUtils.isEmpty, so the getters fall back to preferences,
        // which now give "".
        currentUser = null;
        sessionId = null;
        guestId = null;
        guestFlag = null;
    }

}
