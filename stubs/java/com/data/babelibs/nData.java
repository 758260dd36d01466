// Stand-in for the maker's own library com.data.babelibs (not served): the one constant the app reads.
package com.data.babelibs;

public class nData {
    public static int NATIVE_AD_LIST_INTERVAL_ADDON = 3;
}
