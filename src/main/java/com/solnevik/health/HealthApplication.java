package com.solnevik.health;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.selmerix.util.cache.CacheConfig;

import com.solnevik.health.network.QueryParamInterceptor;
import com.solnevik.health.network.SessionInterceptor;
import com.solnevik.health.share2.UShareConfig;
import com.solnevik.health.share2.UShareHolder;
import com.solnevik.health.utils.AppInitializer;
import com.solnevik.health.utils.AppLifecycleHandler;
import com.solnevik.health.utils.AppPrefs;
import com.solnevik.health.utils.AppUrls;
import com.solnevik.health.utils.GlideLoaderStrategy;
import com.solnevik.health.utils.crash.CrashHandler;
import com.solnevik.health.utils.crash.CrashReporter;
import com.solnevik.health.utils.user.UserSession;
import com.solnevik.imageloader.ImageLoaderUtil;
import com.selmerix.http.RetrofitManager;
import com.selmerix.log.Logger;
import com.selmerix.util.UserManager;
import com.selmerix.util.config.AppConfig;
import com.selmerix.util.debug.DebugFlags;

/**
 * Creates and starts the app's services: crash handling, session, network, images, share, activity tracking.
 */
public class HealthApplication extends Application {
    /** The system property the launcher or a test sets when no environment was chosen in the app. */
    public static final String SERVER_PROPERTY = "health.server";

    @Override
    public void onCreate() {
        super.onCreate();
        DebugFlags.DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        AppContextHolder.setContext(this);
        CacheConfig.init(this);
        CrashHandler.getInstance().init(this);
        CrashReporter.getInstance().init(this);
        UserSession.init();
        initNetwork(this);
        ImageLoaderUtil.getInstance().setImageLoader(new GlideLoaderStrategy());
        UShareHolder.init(this, new UShareConfig());
        registerActivityLifecycleCallbacks(AppLifecycleHandler.getInstance());
        registerActivityLifecycleCallbacks(UserManager.getInstance());
        AppInitializer.appConfig = new AppConfig();
    }

    /** The server of the environment chosen in the app, else the one the system property names. */
    public static String serverUrl() {
        String url = AppPrefs.getInstance().getServerUrl();
        return TextUtils.isEmpty(url) ? System.getProperty(SERVER_PROPERTY, "") : url;
    }

    /** Points the API, the web pages and the network stack at the chosen server (also after a switch). */
    public static void initNetwork(Application app) {
        String server = serverUrl();
        if (TextUtils.isEmpty(server)) {
            Logger.tag("HealthApplication").e("no server address set: the network stays off");
            return;
        }
        String base = server.endsWith("/") ? server : server + "/";
        AppUrls.init(base);
        AppConfig.setBaseUrl(base);
        RetrofitManager.init(app, base, new SessionInterceptor(app), new QueryParamInterceptor());
    }
}
