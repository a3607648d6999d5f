package com.app.huadaxia.app;

/**
 * 常量
 */
public class AppConstant {

    /**
     * 分页：第一页的页码
     */
    public static final int PageFirstIndex = 1;

    /**
     * 分页：每页条数
     */
    public static final int PageSize = 10;

    /**
     * 客服电话
     */
    public static final String CustomPhone = "400-000-0000";
}
