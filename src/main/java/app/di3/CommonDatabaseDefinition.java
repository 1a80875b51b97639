/*
 * Builds the Room database behind a storage object for a Koin single definition. It takes the
 * Android context from the scope, picks a journal mode from the device's memory class, and finds
 * the generated CommonDatabase implementation by its naming convention. It then initialises that
 * implementation with the configuration and wraps it, together with a CreditTypeMaps from the same
 * scope, in a CommonRoomDbStorage. The shared INSTANCE holds no state, so one object serves every
 * call to invoke.
 */
package app.di3;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.playback.state.CommonRoomDbStorage;
import app.playback.state.CreditTypeMaps;
import org.koin.android.ext.koin.ModuleExtKt;

import builders.StringBuilders;

import com.torvevo.show4me.common.sdk.local.room.CommonDatabase;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CommonDatabaseDefinition extends Lambda implements Function2 {

    public static final CommonDatabaseDefinition INSTANCE = new CommonDatabaseDefinition();

    public CommonDatabaseDefinition() {
        // The arity given to Lambda is 2, matching the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext(single);
        RoomDatabase.JournalMode mode = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        // The check runs before context is first used, so a missing context fails with this
        // message and not with a later NullPointerException.
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // mode is AUTOMATIC, so the first branch is never taken. A device that is not low-RAM gets
        // WRITE_AHEAD_LOGGING, and a low-RAM device or a null ActivityManager gets TRUNCATE.
        RoomDatabase.JournalMode journalMode = mode != RoomDatabase.JournalMode.AUTOMATIC ? mode : activityManager != null && !androidx.core.app.ActivityManagerCompat.isLowRamDevice(activityManager) ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
        // The same IO executor fills both executor slots, and the name playlist.db fixes which
        // on-disk database file is opened.
        DatabaseConfiguration databaseConfiguration = new DatabaseConfiguration(context, "playlist.db", openHelperFactory, migrationContainer, null, false, journalMode, executor, executor, false, false, true, null, null, null);
        String packageName = CommonDatabase.class.getPackage().getName();
        String canonicalName = CommonDatabase.class.getCanonicalName();
        // This strips the package and its trailing dot. For example, a canonical name of
        // com.torvevo.show4me.common.sdk.local.room.CommonDatabase becomes CommonDatabase.
        if (!packageName.isEmpty()) {
            canonicalName = canonicalName.substring(packageName.length() + 1);
        }
        // Any nested-class dots become underscores before the _Impl suffix, so CommonDatabase maps
        // to CommonDatabase_Impl in the same package.
        String implName = canonicalName.replace('.', '_') + "_Impl";
        RoomDatabase database;
        try {
            // The generated class is loaded reflectively and built through its no-argument
            // constructor. Each failure below is rethrown as an unchecked RuntimeException that
            // names the database class.
            database = (RoomDatabase) Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException unused) {
            StringBuilder m = StringBuilders.of("cannot find implementation for ");
            m.append(CommonDatabase.class.getCanonicalName());
            m.append(". ");
            m.append(implName);
            m.append(" does not exist");
            throw new RuntimeException(m.toString());
        } catch (IllegalAccessException unused2) {
            StringBuilder m2 = StringBuilders.of("Cannot access the constructor");
            m2.append(CommonDatabase.class.getCanonicalName());
            throw new RuntimeException(m2.toString());
        } catch (InstantiationException unused3) {
            StringBuilder m3 = StringBuilders.of("Failed to create an instance of ");
            m3.append(CommonDatabase.class.getCanonicalName());
            throw new RuntimeException(m3.toString());
        }
        // init applies the configuration built above, and it runs before the database is handed to
        // the storage wrapper.
        database.init(databaseConfiguration);
        // CreditTypeMaps is resolved from the same scope with no qualifier and no parameters.
        return new CommonRoomDbStorage((CommonDatabase) database, (CreditTypeMaps) single.get(Reflection.getOrCreateKotlinClass(CreditTypeMaps.class), null, null));
    }
}
