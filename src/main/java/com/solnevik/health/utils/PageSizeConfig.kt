package com.solnevik.health.utils

/*
 * 分页大小
 */

/** 收藏列表的默认分页 **/
const val PAGE_COLLECT_SIZE = 10
//发现页面的分页
const val PAGE_FINDS_SIZE = 20
