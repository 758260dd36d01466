// Stand-in for the Appodeal SDK (not rebuilt): no ad ever loads.
package com.appodeal.ads.utils;

public class Log {
    public enum LogLevel { verbose }
}
