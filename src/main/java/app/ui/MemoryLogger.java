/*
 * Writes a debug snapshot of memory use to the log. It logs device-wide figures from
 * ActivityManager.MemoryInfo and the app and VM heap limits, then per-category totals for this
 * app's process from Debug.MemoryInfo. The process is found by matching running process names
 * against the package name. The method returns early, with nothing further logged, whenever a
 * service, the process list or the memory record is unavailable.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.util.List;

public class MemoryLogger {

    private static MemoryLogger instance = new MemoryLogger();
    private boolean reported = false;

    private MemoryLogger() {
    }
    public static MemoryLogger getInstance() {
        return instance;
    }

    public void logMemoryInfo() {

        ActivityManager acm = (ActivityManager) AppContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (acm == null)
            return;

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        acm.getMemoryInfo(mi);
        Logger.debug("Memory Info ", "-Device------------------");
        // availMem and threshold are in bytes, so dividing by 1024 logs kB. getMemoryClass is in
        // MB, so multiplying by 1024 also gives kB; for example, a class of 256 logs 262144.
        Logger.debug("Memory Info ", "-Available memory:" + mi.availMem/1024);
        Logger.debug("Memory Info ", "-Threshold memory:" + mi.threshold/1024);
        Logger.debug("Memory Info ", "-App memory limit:" + (acm.getMemoryClass()) * 1024);

        Runtime runtime = Runtime.getRuntime() ;
        if(runtime != null)
            Logger.debug("Memory Info ", "-VM memory limit:" + runtime.maxMemory()/1024);

        Logger.debug("Memory Info ", "-Low memory:" + mi.lowMemory);

        List<ActivityManager.RunningAppProcessInfo> procs;
        procs = acm.getRunningAppProcesses();
        if (procs == null)
        {
            Logger.warning("Memory Info ", "No running processes!");
            return;
        }

        int pid = -1;
        for (int i = 0; i < procs.size(); i++)
        {
            ActivityManager.RunningAppProcessInfo pi;
            pi = procs.get(i);
            // The first process whose name equals the package name is used. Processes of the same
            // app that run under other names are not matched.
            if (!pi.processName.equals(AppContext.getContext().getPackageName()))
                continue;

            pid = pi.pid;
            break;
        }

        // own process not among the running processes
        if (pid == -1)
            return;

        Debug.MemoryInfo dmis[];

        dmis = acm.getProcessMemoryInfo(new int[]{pid});
        if (dmis == null)
        {
            Logger.warning("Memory Info ", "No MemoryInfo received!");
            return;
        }

        if (dmis.length <= 0)
            return;

        Debug.MemoryInfo dmi;
        dmi = dmis[0];
        // Each total adds private dirty, PSS and shared dirty for one category. These
        // Debug.MemoryInfo fields are in kB.
        int dalvik = dmi.dalvikPrivateDirty + dmi.dalvikPss + dmi.dalvikSharedDirty;
        int natMemory = dmi.nativePrivateDirty + dmi.nativePss + dmi.nativeSharedDirty;
        int othMemory = dmi.otherPrivateDirty + dmi.otherPss + dmi.otherSharedDirty;

        // This figure adds only private dirty and PSS, leaving out shared dirty.
        int dirty = dmi.dalvikPrivateDirty + dmi.dalvikPss;

        Logger.debug("Memory Info ", "-App--------------------");
        Logger.debug("Memory Info ", "-dalvik memory total     :" + dalvik);
        Logger.debug("Memory Info ", "-dalvik memory dedicated :" + dirty);
        Logger.debug("Memory Info ", "-dalvik memory private   :" + dmi.dalvikPrivateDirty);
        Logger.debug("Memory Info ", "-dalvik memory Pss       :" + dmi.dalvikPss);
        Logger.debug("Memory Info ", "-dalvik memory Shared    :" + dmi.dalvikSharedDirty);
        Logger.debug("Memory Info ", "-native memory\t\t\t:" + natMemory);
        Logger.debug("Memory Info ", "-other  memory\t\t\t:" + othMemory);

    }

}
