package com.welvozo.dq.application;

/**
 * 功 能：Activity创建初始化接口
 */
public interface IActivity {

    // 初始化数据
    void initData();

    // 初始化布局
    int initLayout();

    // 初始化视图
    void initView();
}
