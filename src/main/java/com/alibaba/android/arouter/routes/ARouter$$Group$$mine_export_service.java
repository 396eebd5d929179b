package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "mine_export_service" (what arouter-compiler generates). */
public class ARouter$$Group$$mine_export_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine_export_service/app_setting", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.AppSettingServiceImpl.class, "/mine_export_service/app_setting", "mine_export_service", null, -1, -2147483648));
    atlas.put("/mine_export_service/get_floating_info", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.RemindWayServiceImpl.class, "/mine_export_service/get_floating_info", "mine_export_service", null, -1, -2147483648));
    atlas.put("/mine_export_service/notification_setting", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.NotificationSettingServiceImpl.class, "/mine_export_service/notification_setting", "mine_export_service", null, -1, -2147483648));
    atlas.put("/mine_export_service/time_count_setting_info", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.TimeCountSettingInfoServiceImpl.class, "/mine_export_service/time_count_setting_info", "mine_export_service", null, -1, -2147483648));
    atlas.put("/mine_export_service/time_lock_setting_info", RouteMeta.build(RouteType.PROVIDER, com.seltarel.mine.arouter.TimeLockSettingInfoServiceImpl.class, "/mine_export_service/time_lock_setting_info", "mine_export_service", null, -1, -2147483648));
  }
}
