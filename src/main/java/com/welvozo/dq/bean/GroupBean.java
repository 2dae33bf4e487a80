/*
 * Declares a class with no fields or methods; its instances carry no data.
 */
package com.welvozo.dq.bean;

public class GroupBean {
}
