/*
 * An empty class with no members of its own.
 */
package com.solnevik.talkingdata.util;

public class NULL {
}
