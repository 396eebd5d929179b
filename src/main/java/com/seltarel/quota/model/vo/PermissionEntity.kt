package com.seltarel.quota.model.vo

/**
 * 功能描述：app需要动态申请的权限列表
 */
data class PermissionEntity(
    val permissionName:String,
    val code:Int,
    val isGranted:Boolean,
    val permissionDesc:String)
