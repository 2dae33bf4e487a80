/*
 * An empty type with no members, so an instance holds no data.
 */
package com.welvozo.dq.net.entity;

public class LoginBean {
}
