/*
 * Declares an empty class with no fields, accessors or behavior.
 */
package com.welvozo.dq.bean;

public class VideoBean {
}
