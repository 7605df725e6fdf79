/*
 * Empty subclass adding no members to AlmostOriginalUnityPlayerActivity.
 */
package com.brivinex.unity.test;

public class GenericActivity extends AlmostOriginalUnityPlayerActivity {
}
