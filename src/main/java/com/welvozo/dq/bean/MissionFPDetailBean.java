package com.welvozo.dq.bean;

public class MissionFPDetailBean {
}
