/*
 * Holds the text keys under which the open-screen settings are stored, and each constant's value
 * equals its own name.
 */
package app.ad.config;

/**
 * Store keys of the open-screen settings, read through SpUtils (the values live in
 * app.config.AdConfig).
 */
public class AdConfig {
    public static final String countdownNum = "countdownNum";
    public static final String openPosition = "openPosition";
    public static final String countdownShape = "countdownShape";
    public static final String openShape = "openShape";
    public static final String clickButton = "clickButton";
}
