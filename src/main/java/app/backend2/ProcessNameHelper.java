/*
 * Decides whether the code runs in the app's main process by comparing the current process name
 * with a stored name. That stored name is the override given to initPackageName when one was set,
 * and the package name otherwise. initPackageName must run first: until then both references hold
 * "", and isMainProcess returns false for any named process.
 */
package app.backend2;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ProcessNameHelper {

    public static final AtomicReference<String> packageName = new AtomicReference<>("");
    public static final AtomicReference<String> processNameOverride = new AtomicReference<>("");


    /**
     * @return True if the current process name is the main process of the app
     */
    public static boolean isMainProcess() {
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 on, the name comes from the public Application call; older versions read
            // it through reflection.
            processName = Application.getProcessName();
        } else {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method getProcessName = activityThread.getDeclaredMethod("currentProcessName");
                processName = (String) getProcessName.invoke(null);
            } catch (Exception e) {
                // The PID-based name is compared like any other, so a failed lookup counts as the
                // main process only if it matches the stored name exactly.
                processName = "PID" + android.os.Process.myPid();
            }
        }
        if (StringChecks.isNullOrEmpty(processName)) {
            // The process name could not be determined.
            return false;
        }
        if (StringChecks.isNullOrEmpty(processNameOverride.get())) {
            // Without an override the main process carries the package name
            return DateUtils.equalsNullable(processName, packageName.get());
        }
        return DateUtils.equalsNullable(processName, processNameOverride.get());
    }

    public static void initPackageName(Context context, String processNameOverride) {
        try {
            // An empty override is ignored and any earlier override is kept, so this method cannot
            // clear it.
            if (!StringChecks.isNullOrEmpty(processNameOverride)) {
                ProcessNameHelper.processNameOverride.set(processNameOverride);
            }
            ProcessNameHelper.packageName.set(context.getPackageName());
        } catch (Exception e) {
            Log2.errorWithCause("Playtime", "Exception while setting up package name", e);
        }
    }
}
