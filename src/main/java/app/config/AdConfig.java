/*
 * Mutable static fields hold the current open-screen values as text; they start from built-in
 * defaults, and every reader in the process sees the same values.
 */
package app.config;

/**
 * The open-screen settings in force, written by ScreenConfigManager from the store and the server.
 * COUNTDOWN_KEY is the store key of the splash's longest wait.
 */
public class AdConfig {
    public static final String COUNTDOWN_KEY = "openWaitTime";

    public static String countdownNum = "3";
    public static String openPosition = "1";
    public static String countdownShape = "2";
    public static String openShape = "1";
    public static String openWaitTime = "5";
    public static String clickButton = "0";
    public static String buttonText = "";
}
