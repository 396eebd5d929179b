/*
 * Each menu type is a singleton object, and as a PayType subclass it can be passed wherever a
 * PayType is expected.
 */
package bean

import app.model.PayType

/**
 * 设置菜单项的类型，作为菜单项的 type 决定点击后打开的页面
 */
sealed class MenuType : PayType() {
    object RemindWay : MenuType()
    object WindowAlert : MenuType()
    object AppSetting : MenuType()
    object Notification : MenuType()
}
