/*
 * Puts the three service providers of group main_export_service into the route table, keyed by
 * path. The provider table lists the same classes under their interface names with the same paths,
 * so a lookup by path or by type reaches the same implementation class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "main_export_service" (what arouter-compiler generates). */
public class ARouter$$Group$$main_export_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The user_info path leads to UserServiceImpl, while the provider table files it under
    // UserInfoService.
    atlas.put("/main_export_service/agreement", RouteMeta.build(RouteType.PROVIDER, com.seltarel.main.arouter.serviceimpl.AgreementServiceImpl.class, "/main_export_service/agreement", "main_export_service", null, -1, -2147483648));
    atlas.put("/main_export_service/app_info", RouteMeta.build(RouteType.PROVIDER, com.seltarel.main.arouter.serviceimpl.AppInfoServiceImpl.class, "/main_export_service/app_info", "main_export_service", null, -1, -2147483648));
    atlas.put("/main_export_service/user_info", RouteMeta.build(RouteType.PROVIDER, com.seltarel.main.arouter.serviceimpl.UserServiceImpl.class, "/main_export_service/user_info", "main_export_service", null, -1, -2147483648));
  }
}
