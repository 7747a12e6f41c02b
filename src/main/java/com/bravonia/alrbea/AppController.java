/*
 * Application subclass whose onCreate runs once per process and sets up shared services and public
 * static state before other components use them. It stores itself in instance, installs
 * MyExceptionHandler as the default uncaught handler, and reads the device model to set the two
 * Rockchip flags. It then configures Realm, the image loader, the downloader, Firebase, Hawk, the
 * root check, MainDatabase, the Oman cities data and a ScreenOrientationEnforcer. Other classes
 * read these static fields directly, so each one is only filled once onCreate reaches its
 * assignment.
 */
package com.bravonia.alrbea;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.bravonia.alrbea.UI.ScreenOrientationEnforcer;
import com.bravonia.alrbea.database.MainDatabase;
import com.bravonia.alrbea.database.OmanCitiesDb;
import com.bravonia.alrbea.features.home.model.HomeSessionState;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.IOException;

import org.sufficientlysecure.rootcommands.RootCommands;

public class AppController extends Application {

    private static final String TAG = "AppController";
    public static MainDatabase db;
    public static Context baseContext;
    public static AppController instance;
    public static ScreenOrientationEnforcer screenOrientationEnforcer;
    public static boolean isRooted = false;
    public static String roProductModel = "";
    public static boolean isRockchipDevice1 = false;
    public static boolean isRockchipDevice2 = false;
    private FirebaseCrashlytics mCrashlytics;

    public static AppController getInstance() {
        return instance;
    }

    /**
     * Compares the physical pixel width and height of the default display mode, so a 1920x1080
     * panel returns true and a 1080x1920 panel returns false. It needs baseContext from onCreate.
     * Any exception, including a null baseContext, is logged and reported as false.
     */
    public static boolean isLandscapeDevice() {
        try {
            WindowManager wm = (WindowManager) baseContext.getSystemService(Context.WINDOW_SERVICE);
            Display.Mode mode = wm.getDefaultDisplay().getMode();
            Log.e("Orientation", "isLandscapeDevice " + (mode.getPhysicalWidth() > mode.getPhysicalHeight()));
            return mode.getPhysicalWidth() > mode.getPhysicalHeight();

        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before MyExceptionHandler is built, because that constructor reads the
        // base context through getInstance.
        instance = this;

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                System.out.println(throwable);
                Toast.makeText(instance,throwable.getMessage(),Toast.LENGTH_SHORT).show();
                Toast.makeText(instance,throwable.toString(),Toast.LENGTH_SHORT).show();
                FirebaseCrashlytics.getInstance().recordException(throwable);

        });

        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler());
        baseContext = getBaseContext();
        // The model string read here decides both Rockchip flags below.
        roProductModel = Utils.getSystemProperties("ro.product.model");

        // Either spelling of the box model counts as a match, and case is ignored.
        isRockchipDevice1 = roProductModel.equalsIgnoreCase("rk322x_box") ||
                roProductModel.equalsIgnoreCase("rk322x-box");

        isRockchipDevice2 = roProductModel.equalsIgnoreCase("H96 mini V8");
        Log.i("roProductModel: ", roProductModel);
        Log.i("isRockchipDevice: ", isRockchipDevice1 + "");

        // Realm must be initialised before the configuration below is built and made the default.
        Realm.init(this);

        // Realm instances opened with the default configuration start from the bundled asset
        // database at schema version 0. They may write on the UI thread.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .assetFile("realm_alrabeea_times.realm")
                .allowWritesOnUiThread(true)
                .schemaVersion(0)
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);

        // Resets the after-prayer athkar state at each process start.
        HomeSessionState.get().isShowAthkarsAfterPrayer = false;
        HomeSessionState.get().timeOfAthkarsAfterPrayer = 0;


        //Image Loader///

        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // The 100 * 1024 * 1024 sizes below equal 104,857,600 bytes. Cached files are named by an
        // MD5 of their key.
        File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext());

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        config.threadPriority(Thread.MAX_PRIORITY);
        config.denyCacheImageMultipleSizesInMemory();
        try {
            // If the disk cache cannot be created, the IOException is logged and the rest of the
            // loader setup carries on.
            config.diskCache(new LruDiskCache(cacheDir, new Md5FileNameGenerator(), 100 * 1024 * 1024));
        } catch (IOException e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        config.defaultDisplayImageOptions(defaultOptions);
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(100 * 1024 * 1024);
        // LIFO makes the most recently requested images load first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.imageDownloader(new BaseImageDownloader(getApplicationContext()));
        ImageLoader.getInstance().init(config.build());

        // Both timeouts are 30000 ms, which is 30 seconds. The downloader keeps its state in a
        // database.
        PRDownloaderConfig config2 = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setConnectTimeout(30000)
                .setReadTimeout(30000)
                .build();
        PRDownloader.initialize(this, config2);
        // Firebase requires persistence to be enabled before any other use of this database
        // instance.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        // Root commands wait up to 120000 ms, which is 2 minutes, by default.
        RootCommands.DEFAULT_TIMEOUT = 120000;
        FirebaseApp.initializeApp(getApplicationContext());

        mCrashlytics = FirebaseCrashlytics.getInstance();
        mCrashlytics.setCrashlyticsCollectionEnabled(true);

        Hawk.init(getApplicationContext()).build();

        // Root access is checked once at startup and cached for the rest of the process.
        isRooted = Utils.hasRootPermission();
        Log.i("is Rooted : ", isRooted + "");

        // Uses baseContext, so it must stay after the assignment above.
        db = new MainDatabase(baseContext);
        OmanCitiesDb.init();

        screenOrientationEnforcer = new ScreenOrientationEnforcer();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }


}
