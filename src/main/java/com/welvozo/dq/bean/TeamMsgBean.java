/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.welvozo.dq.bean;

public class TeamMsgBean {
}
