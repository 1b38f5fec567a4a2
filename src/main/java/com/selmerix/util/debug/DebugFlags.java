package com.selmerix.util.debug;

/**
 * Debug switch; the Application sets DEBUG from its build type at start.
 */
public class DebugFlags {
    public static boolean DEBUG = false;
}
