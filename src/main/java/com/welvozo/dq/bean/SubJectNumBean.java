/*
 * Declares a type with no fields or methods; an instance holds nothing.
 */
package com.welvozo.dq.bean;

public class SubJectNumBean {
}
