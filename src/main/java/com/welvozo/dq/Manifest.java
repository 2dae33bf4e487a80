package com.welvozo.dq;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * A custom permission string named after the app package.
     */
    public static final String JPUSH_MESSAGE = "com.welvozo.dq.permission.JPUSH_MESSAGE";
  }
}
