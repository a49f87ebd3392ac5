// Stand-in for the Blankj ALog library, which no registry serves. Logs to the
// console (android.util.Log) only; the file settings are kept and shown by Config.toString().
package com.blankj;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

public final class ALog {
    private static final Config CONFIG = new Config();

    public interface IFormatter<T> {
        String format(T t);
    }

    /**
     * The context is ignored and the one shared Config returned, where the real ALog keeps the
     * context for its defaults.
     */
    public static Config init(Context context) {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    @SuppressWarnings("unchecked")
    private static void log(int level, Object... contents) {
        // Output goes to the console only: log2FileSwitch, dir, filePrefix, fileFilter and
        // saveDays are stored but never read, whereas the real ALog writes a log file when
        // log2FileSwitch is on.
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch || level < CONFIG.consoleFilter) {
            return;
        }
        StringBuilder msg = new StringBuilder();
        for (Object content : contents) {
            IFormatter<Object> formatter = content == null ? null : CONFIG.formatters.get(content.getClass());
            msg.append(msg.length() > 0 ? " " : "").append(formatter != null ? formatter.format(content) : String.valueOf(content));
        }
        String tag = CONFIG.globalTag == null || CONFIG.globalTag.trim().isEmpty() ? "ALog" : CONFIG.globalTag;
        if (CONFIG.logHeadSwitch) {
            // The head is one thread-and-frame line; borderSwitch and stackDeep are ignored, so no
            // border box or deeper stack is drawn as in the real ALog.
            msg.insert(0, Thread.currentThread().getName() + " " + new Throwable().getStackTrace()[2 + CONFIG.stackOffset] + "\n");
        }
        Log.println(level, tag, msg.toString());
    }

    public static final class Config {
        private boolean logSwitch = true, consoleSwitch = true, logHeadSwitch = true, log2FileSwitch, borderSwitch = true, singleTagSwitch = true;
        private String globalTag, dir, filePrefix = "alog";
        private int consoleFilter = Log.VERBOSE, fileFilter = Log.VERBOSE, stackDeep = 1, stackOffset, saveDays = -1;
        private final Map<Class<?>, IFormatter<Object>> formatters = new HashMap<>();

        private Config() {
        }

        public Config setLogSwitch(boolean logSwitch) { this.logSwitch = logSwitch; return this; }

        public Config setConsoleSwitch(boolean consoleSwitch) { this.consoleSwitch = consoleSwitch; return this; }

        public Config setGlobalTag(String globalTag) { this.globalTag = globalTag; return this; }

        public Config setLogHeadSwitch(boolean logHeadSwitch) { this.logHeadSwitch = logHeadSwitch; return this; }

        public Config setLog2FileSwitch(boolean log2FileSwitch) { this.log2FileSwitch = log2FileSwitch; return this; }

        public Config setDir(String dir) { this.dir = dir; return this; }

        public Config setFilePrefix(String filePrefix) { this.filePrefix = filePrefix; return this; }

        public Config setBorderSwitch(boolean borderSwitch) { this.borderSwitch = borderSwitch; return this; }

        public Config setSingleTagSwitch(boolean singleTagSwitch) { this.singleTagSwitch = singleTagSwitch; return this; }

        public Config setConsoleFilter(int consoleFilter) { this.consoleFilter = consoleFilter; return this; }

        public Config setFileFilter(int fileFilter) { this.fileFilter = fileFilter; return this; }

        public Config setStackDeep(int stackDeep) { this.stackDeep = stackDeep; return this; }

        public Config setStackOffset(int stackOffset) { this.stackOffset = stackOffset; return this; }

        public Config setSaveDays(int saveDays) { this.saveDays = saveDays; return this; }

        /** Registers the formatter for the exact class named as its type argument. */
        @SuppressWarnings("unchecked")
        public <T> Config addFormatter(IFormatter<T> formatter) {
            Object type = ((ParameterizedType) formatter.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
            formatters.put((Class<?>) type, (IFormatter<Object>) formatter);
            return this;
        }

        @Override
        public String toString() {
            return "switch: " + logSwitch + "\nconsole: " + consoleSwitch + "\ntag: " + globalTag + "\nhead: " + logHeadSwitch
                    + "\nfile: " + log2FileSwitch + "\ndir: " + dir + "\nfilePrefix: " + filePrefix + "\nborder: " + borderSwitch
                    + "\nsingleTag: " + singleTagSwitch + "\nconsoleFilter: " + consoleFilter + "\nfileFilter: " + fileFilter
                    + "\nstackDeep: " + stackDeep + "\nstackOffset: " + stackOffset + "\nsaveDays: " + saveDays
                    + "\nformatter: " + formatters.keySet();
        }
    }
}
